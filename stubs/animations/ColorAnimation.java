// Stand-in for PageIndicatorView's ColorAnimation: the newly selected dot takes the selected colour
// while the one left takes the unselected colour (value: PointPair color, colorReverse).
package animations;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.animation.AnimatorCache;
import app.model.PointPair;

public class ColorAnimation extends BaseAnimation<ValueAnimator> {

    static final String COLOR = "ANIMATION_COLOR";
    static final String COLOR_REVERSE = "ANIMATION_COLOR_REVERSE";

    public int unselectedColor;
    public int selectedColor;

    public ColorAnimation(AnimatorCache.Callback owner) {
        super(owner);
    }

    @Override
    protected ValueAnimator createAnimator() {
        ValueAnimator animator = valueAnimator();
        // Runs inside the base constructor, before any colour is assigned, so both holders go 0 to
        // 0; the library sets the colours later in with.
        animator.setValues(createColorPropertyHolder(false), createColorPropertyHolder(true));
        return animator;
    }

    public PropertyValuesHolder createColorPropertyHolder(boolean reverse) {
        PropertyValuesHolder holder = reverse
                ? PropertyValuesHolder.ofInt(COLOR_REVERSE, selectedColor, unselectedColor)
                : PropertyValuesHolder.ofInt(COLOR, unselectedColor, selectedColor);
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    @Override
    protected void onUpdate(ValueAnimator animation) {
        PointPair value = new PointPair();
        value.first = (int) animation.getAnimatedValue(COLOR);
        value.second = (int) animation.getAnimatedValue(COLOR_REVERSE);
        update(value);
    }
}
