/*
 * Video lifecycle callback attached by populateNativeAdView. It does nothing when a video ends and
 * keeps no reference to its manager argument.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public class EmptyVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public EmptyVideoCallback(AdManager adManager){
    }

    @Override
    public void onVideoEnd() {

    }
}
