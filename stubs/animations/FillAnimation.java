// Stand-in for PageIndicatorView's FillAnimation: unselected dots are rings of the stroke width; the
// newly selected ring fills up (stroke grows to the radius) and the one left empties (value:
// ExtendedPoint color, colorReverse, radius, radiusReverse, stroke, strokeReverse).
package animations;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.animation.AnimatorCache;
import app.model.ExtendedPoint;

public class FillAnimation extends ColorAnimation {

    static final String RADIUS = "ANIMATION_RADIUS";
    static final String RADIUS_REVERSE = "ANIMATION_RADIUS_REVERSE";
    static final String STROKE = "ANIMATION_STROKE";
    static final String STROKE_REVERSE = "ANIMATION_STROKE_REVERSE";

    public int radius;
    public int stroke;

    public FillAnimation(AnimatorCache.Callback owner) {
        super(owner);
    }

    @Override
    protected ValueAnimator createAnimator() {
        ValueAnimator animator = valueAnimator();
        animator.setValues(createColorPropertyHolder(false), createColorPropertyHolder(true),
                createRadiusPropertyHolder(false), createRadiusPropertyHolder(true),
                createStrokePropertyHolder(false), createStrokePropertyHolder(true));
        return animator;
    }

    /** Both dots keep their outer radius while they fill or empty. */
    public PropertyValuesHolder createRadiusPropertyHolder(boolean reverse) {
        return PropertyValuesHolder.ofInt(reverse ? RADIUS_REVERSE : RADIUS, radius, radius);
    }

    public PropertyValuesHolder createStrokePropertyHolder(boolean reverse) {
        return reverse ? PropertyValuesHolder.ofInt(STROKE_REVERSE, radius, stroke)
                : PropertyValuesHolder.ofInt(STROKE, stroke, radius);
    }

    @Override
    protected void onUpdate(ValueAnimator animation) {
        ExtendedPoint value = new ExtendedPoint();
        value.first = (int) animation.getAnimatedValue(COLOR);
        value.second = (int) animation.getAnimatedValue(COLOR_REVERSE);
        value.third = (int) animation.getAnimatedValue(RADIUS);
        value.fourth = (int) animation.getAnimatedValue(RADIUS_REVERSE);
        value.fifth = (int) animation.getAnimatedValue(STROKE);
        value.sixth = (int) animation.getAnimatedValue(STROKE_REVERSE);
        update(value);
    }
}
