// Stand-in for PageIndicatorView's IndicatorManager (com.rd.IndicatorManager): holds the
// indicator's params and its animation manager (app.animation.AnimationManager), and takes each animation
// value for the view to draw.
package com.rd;

import android.view.View;

import app.animation.AnimatorCache;
import app.animation.AnimationManager;
import app.records.AnimationValue;
import indicator.IndicatorParams;

public class IndicatorManager implements AnimatorCache.Callback {

    public final IndicatorParams params = new IndicatorParams();
    public final AnimationManager animationManager = new AnimationManager(params, this);
    /** The last value an animation gave, null when none (no animation). */
    public AnimationValue value;
    private final View view;

    public IndicatorManager(View view) {
        this.view = view;
    }

    public void onValueUpdated(AnimationValue value) {
        this.value = value;
        view.invalidate();
    }
}
