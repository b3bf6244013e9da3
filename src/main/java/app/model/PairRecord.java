/*
 * Standalone mutable pair of public ints implementing AnimationValue, unrelated to BasePair.
 */
package app.model;

import app.records.AnimationValue;

public class PairRecord implements AnimationValue {
    public int first;
    public int second;
}
