// Stand-in for PageIndicatorView's ScaleDownAnimation: the scale animation the other way round, the
// newly selected dot shrinks to radius * scaleFactor and the one left grows back to radius.
package animations;

import android.animation.PropertyValuesHolder;

import app.animation.AnimatorCache;

public class ScaleDownAnimation extends ScaleAnimation {

    public ScaleDownAnimation(AnimatorCache.Callback owner) {
        super(owner);
    }

    @Override
    protected PropertyValuesHolder createScalePropertyHolder(boolean reverse) {
        int scaled = (int) (radius * scaleFactor);
        return reverse ? PropertyValuesHolder.ofInt(SCALE_REVERSE, scaled, radius)
                : PropertyValuesHolder.ofInt(SCALE, radius, scaled);
    }
}
