// Stand-in for the animation the first commit names animations.DropAnimation: its callers give it
// PageIndicatorView's swap (the selected dot and the dot at the target trade places; value:
// PairRecord coordinate, coordinateReverse).
package animations;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.animation.AnimatorCache;
import app.model.PairRecord;

public class DropAnimation extends BaseAnimation<ValueAnimator> {

    static final String COORDINATE = "ANIMATION_COORDINATE";
    static final String COORDINATE_REVERSE = "ANIMATION_COORDINATE_REVERSE";

    public int coordinateStart;
    public int coordinateEnd;

    public DropAnimation(AnimatorCache.Callback owner) {
        super(owner);
    }

    @Override
    protected ValueAnimator createAnimator() {
        ValueAnimator animator = valueAnimator();
        // Runs inside the base constructor, so both coordinates are still 0, and nothing here
        // rebuilds the holders, unlike the library's swap, whose with sets them.
        animator.setValues(createPropertyHolder(COORDINATE, coordinateStart, coordinateEnd),
                createPropertyHolder(COORDINATE_REVERSE, coordinateEnd, coordinateStart));
        return animator;
    }

    public PropertyValuesHolder createPropertyHolder(String name, int start, int end) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    @Override
    protected void onUpdate(ValueAnimator animation) {
        PairRecord value = new PairRecord();
        value.first = (int) animation.getAnimatedValue(COORDINATE);
        value.second = (int) animation.getAnimatedValue(COORDINATE_REVERSE);
        update(value);
    }
}
