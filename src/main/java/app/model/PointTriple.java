/*
 * Mutable triple of public ints implementing AnimationValue, with no superclass.
 */
package app.model;

import app.records.AnimationValue;

public class PointTriple implements AnimationValue {
    public int first;
    public int second;
    public int third;
}
