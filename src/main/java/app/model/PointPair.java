/*
 * Mutable pair of public ints, the superclass of ExtendedPair and ExtendedPoint.
 */
package app.model;

import app.records.AnimationValue;

public class PointPair implements AnimationValue {
    public int first;
    public int second;
}
