// Stand-in for PageIndicatorView's ScaleAnimation: as the colours change, the newly selected dot grows
// from radius * scaleFactor to radius and the one left shrinks back (value: ExtendedPair color,
// colorReverse, radius, radiusReverse).
package animations;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import app.animation.AnimatorCache;
import app.model.ExtendedPair;

public class ScaleAnimation extends ColorAnimation {

    static final String SCALE = "ANIMATION_SCALE";
    static final String SCALE_REVERSE = "ANIMATION_SCALE_REVERSE";

    int radius;
    float scaleFactor;

    public ScaleAnimation(AnimatorCache.Callback owner) {
        super(owner);
    }

    public void with(int unselectedColor, int selectedColor, int radius, float scaleFactor) {
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
        this.radius = radius;
        this.scaleFactor = scaleFactor;
        // Replaces all four holders on every call, with no check for unchanged values such as the
        // library's with makes, and returns nothing rather than the animation.
        animator.setValues(createColorPropertyHolder(false), createColorPropertyHolder(true),
                createScalePropertyHolder(false), createScalePropertyHolder(true));
    }

    protected PropertyValuesHolder createScalePropertyHolder(boolean reverse) {
        int scaled = (int) (radius * scaleFactor);
        return reverse ? PropertyValuesHolder.ofInt(SCALE_REVERSE, radius, scaled)
                : PropertyValuesHolder.ofInt(SCALE, scaled, radius);
    }

    @Override
    protected void onUpdate(ValueAnimator animation) {
        ExtendedPair value = new ExtendedPair();
        value.first = (int) animation.getAnimatedValue(COLOR);
        value.second = (int) animation.getAnimatedValue(COLOR_REVERSE);
        value.third = (int) animation.getAnimatedValue(SCALE);
        value.fourth = (int) animation.getAnimatedValue(SCALE_REVERSE);
        update(value);
    }
}
