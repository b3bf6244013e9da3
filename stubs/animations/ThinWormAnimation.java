// Stand-in for PageIndicatorView's ThinWormAnimation: the worm, thinning to half its height half way
// (value: ExtendedRecord rectStart, rectEnd, height).
package animations;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.animation.AnimatorCache;
import app.model.ExtendedRecord;

public class ThinWormAnimation extends WormAnimation {

    static final String HEIGHT = "ANIMATION_HEIGHT";

    public ThinWormAnimation(AnimatorCache.Callback owner) {
        super(owner);
    }

    @Override
    public WormAnimation with(int fromX, int toX, int radius, boolean isRightSide) {
        super.with(fromX, toX, radius, isRightSide);
        PropertyValuesHolder[] worm = animator.getValues();
        animator.setValues(worm[0], worm[1], PropertyValuesHolder.ofInt(HEIGHT, radius * 2, radius, radius * 2));
        return this;
    }

    public void setThinProgress(float progress) {
        // Only forwards to setProgress; here height is a holder of the same animator, so one seek
        // moves the rect ends and the height together.
        setProgress(progress);
    }

    @Override
    protected void onUpdate(ValueAnimator animation) {
        ExtendedRecord value = new ExtendedRecord();
        value.first = (int) animation.getAnimatedValue(RECT_START);
        value.second = (int) animation.getAnimatedValue(RECT_END);
        value.third = (int) animation.getAnimatedValue(HEIGHT);
        update(value);
    }
}
