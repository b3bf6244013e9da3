// Stand-in for PageIndicatorView's Orientation (com.rd.draw.data.Orientation): the axis the dots run along.
package indicator;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
