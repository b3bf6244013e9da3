/*
 * Extends BasePair with a third public int, three in total.
 */
package app.model;

public class ExtendedRecord extends BasePair {
    public int third;
}
