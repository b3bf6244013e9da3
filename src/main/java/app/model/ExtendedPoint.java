/*
 * Extends PointPair with four more public ints, six in total.
 */
package app.model;

public class ExtendedPoint extends PointPair {
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
}
