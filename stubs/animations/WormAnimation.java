// Stand-in for PageIndicatorView's WormAnimation: a pill from the page left to the page selected, its
// leading end stretching to the target in the first half and its trailing end following in the
// second (value: BasePair rectStart, rectEnd along the axis).
package animations;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.animation.AnimatorCache;
import app.model.BasePair;

public class WormAnimation extends BaseAnimation<ValueAnimator> {

    static final String RECT_START = "ANIMATION_RECT_START";
    static final String RECT_END = "ANIMATION_RECT_END";

    public WormAnimation(AnimatorCache.Callback owner) {
        super(owner);
    }

    @Override
    protected ValueAnimator createAnimator() {
        return valueAnimator();
    }

    public WormAnimation with(int fromX, int toX, int radius, boolean isRightSide) {
        int startFrom = fromX - radius;
        int startTo = toX - radius;
        int endFrom = fromX + radius;
        int endTo = toX + radius;
        // Three keyframes: start, half way, end.
        if (isRightSide) {
            animator.setValues(PropertyValuesHolder.ofInt(RECT_START, startFrom, startFrom, startTo),
                    PropertyValuesHolder.ofInt(RECT_END, endFrom, endTo, endTo));
        } else {
            animator.setValues(PropertyValuesHolder.ofInt(RECT_START, startFrom, startTo, startTo),
                    PropertyValuesHolder.ofInt(RECT_END, endFrom, endFrom, endTo));
        }
        return this;
    }

    public WormAnimation withDuration(long duration) {
        setDuration(duration);
        return this;
    }

    @Override
    protected void onUpdate(ValueAnimator animation) {
        BasePair value = new BasePair();
        value.first = (int) animation.getAnimatedValue(RECT_START);
        value.second = (int) animation.getAnimatedValue(RECT_END);
        update(value);
    }
}
