/*
 * Extends PointPair with two more public ints, four in total.
 */
package app.model;

public class ExtendedPair extends PointPair {
    public int third;
    public int fourth;
}
