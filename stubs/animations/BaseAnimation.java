// Stand-in for PageIndicatorView's BaseAnimation (com.rd.animation.type): one kind of dot animation
// whose animator hands every frame's value to the indicator manager (com.rd.IndicatorManager).
package animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.animation.AnimatorCache;
import app.records.AnimationValue;

public abstract class BaseAnimation<T extends Animator> {

    public final AnimatorCache.Callback owner;
    public long duration;
    public T animator;

    public BaseAnimation(AnimatorCache.Callback owner) {
        this.owner = owner;
        this.animator = createAnimator();
    }

    protected abstract T createAnimator();

    public void setDuration(long duration) {
        this.duration = duration;
        animator.setDuration(duration);
    }

    public void start() {
        // Starts even when already running; the library skips a running animator.
        animator.start();
    }

    /** Shows the frame at progress (0..1) of the duration. */
    public void setProgress(float progress) {
        long playTime = (long) (progress * duration);
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).setCurrentPlayTime(playTime);
        } else {
            ((AnimatorSet) animator).setCurrentPlayTime(playTime);
        }
    }

    /** A ValueAnimator whose every frame goes to onUpdate. */
    protected ValueAnimator valueAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::onUpdate);
        return animator;
    }

    protected void onUpdate(ValueAnimator animation) {
    }

    protected void update(AnimationValue value) {
        ((com.rd.IndicatorManager) owner).onValueUpdated(value);
    }
}
