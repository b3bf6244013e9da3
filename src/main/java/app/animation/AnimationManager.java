/*
 * Wraps an AnimationDispatcher built from the indicator parameters and callback; callers reach it
 * through delegate.
 */
package app.animation;

import indicator.IndicatorParams;

public class AnimationManager {

    public AnimationDispatcher delegate;


    public AnimationManager(IndicatorParams params, AnimatorCache.Callback callback) {
        this.delegate = new AnimationDispatcher(params, callback);
    }
}
