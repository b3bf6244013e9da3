// Stand-in for PageIndicatorView's Indicator (com.rd.draw.data.Indicator), also imported as
// app.indicator.IndicatorParams: the dots' count, sizes, colours and selection, read by the animations.
package indicator;

public class IndicatorParams {

    /** Order as the animation dispatcher's switch reads the ordinals. */
    public enum AnimationType {
        NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
    }

    public int count;
    public int radius;
    public int padding;
    public int stroke;
    public float scaleFactor;
    public int selectedColor;
    public int unselectedColor;
    public long animationDuration;
    public boolean interactiveAnimation;
    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;
    public int paddingTop;
    public int paddingLeft;
    public AnimationType animationType = AnimationType.NONE;
    public Orientation orientation = Orientation.HORIZONTAL;

    public AnimationType getAnimationType() {
        return animationType;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}
