/*
 * Plain mutable pair of public ints, implementing AnimationValue directly.
 */
package app.model;

import app.records.AnimationValue;

public class BasePair implements AnimationValue {
    public int first;
    public int second;
}
