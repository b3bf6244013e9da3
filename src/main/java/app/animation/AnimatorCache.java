/*
 * Holds at most one instance of each animation kind for AnimationDispatcher, which creates each on
 * first use and reuses it afterwards; all fields start null.
 */
package app.animation;

import animations.ColorAnimation;
import animations.DropAnimation;
import animations.FillAnimation;
import animations.ScaleAnimation;
import animations.ScaleDownAnimation;
import animations.SlideAnimation;
import animations.SwapAnimation;
import animations.ThinWormAnimation;
import animations.WormAnimation;

public class AnimatorCache {
    public Callback owner;

    public ColorAnimation colorAnimation;
    public WormAnimation wormAnimation;
    public SlideAnimation slideAnimation;
    public FillAnimation fillAnimation;
    public ThinWormAnimation thinWormAnimation;
    public DropAnimation dropAnimation;
    public SwapAnimation swapAnimation;
    public ScaleAnimation scaleAnimation;
    public ScaleDownAnimation scaleDownAnimation;

    public AnimatorCache(Callback callback) {
        this.owner = callback;
    }

    /**
     * Declares no methods. AnimationDispatcher passes the owner to each animation's constructor.
     */
    public interface Callback {
    }
}
