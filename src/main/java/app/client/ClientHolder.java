package app.client;

import app.animation.AnimationDispatcher;
import app.animation.AnimatorCache;
import indicator.IndicatorParams;

public class ClientHolder {

    public AnimationDispatcher delegate;


    /**
     * The dispatcher is built here once; this class never reassigns it.
     */
    public ClientHolder(IndicatorParams _params, AnimatorCache.Callback _callback) {
        this.delegate = new AnimationDispatcher(_params, _callback);
    }
}
