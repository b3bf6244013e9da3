// Stand-in for PageIndicatorView's SlideAnimation: the selected dot slides along the axis from the
// page left to the page selected (value: SinglePoint coordinate).
package animations;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.animation.AnimatorCache;
import app.model.SinglePoint;

public class SlideAnimation extends BaseAnimation<ValueAnimator> {

    static final String COORDINATE = "ANIMATION_COORDINATE";

    public int coordinateStart;
    public int coordinateEnd;

    public SlideAnimation(AnimatorCache.Callback owner) {
        super(owner);
    }

    @Override
    protected ValueAnimator createAnimator() {
        ValueAnimator animator = valueAnimator();
        animator.setValues(PropertyValuesHolder.ofInt(COORDINATE, coordinateStart, coordinateEnd));
        return animator;
    }

    @Override
    protected void onUpdate(ValueAnimator animation) {
        SinglePoint value = new SinglePoint();
        value.value = (int) animation.getAnimatedValue(COORDINATE);
        update(value);
    }
}
