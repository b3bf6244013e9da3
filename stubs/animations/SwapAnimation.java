// Stand-in for the animation the first commit names animations.SwapAnimation: its callers give it
// PageIndicatorView's drop (a dot travels to the target while it rises and shrinks, then falls back
// and regrows; value: PointTriple width, height, radius).
package animations;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.AnimatorCache;
import app.model.PointTriple;

public class SwapAnimation extends BaseAnimation<AnimatorSet> {

    public int coordinateStart;
    public int coordinateEnd;
    public int heightStart;
    public int heightEnd;
    public int radius;
    private final PointTriple value = new PointTriple();

    public SwapAnimation(AnimatorCache.Callback owner) {
        super(owner);
    }

    @Override
    protected AnimatorSet createAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    /** type 1 animates the width (axis coordinate), 2 the height, 3 the radius. */
    public ValueAnimator createValueAnimator(int from, int to, long duration, int type) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            int animated = (int) animation.getAnimatedValue();
            if (type == 1) {
                value.first = animated;
            } else if (type == 2) {
                value.second = animated;
            } else {
                value.third = animated;
            }
            update(value);
        });
        return animator;
    }
}
