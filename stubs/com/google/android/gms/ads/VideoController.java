// Stand-in for the Google Mobile Ads SDK's VideoController (not on the registries): the video of a
// loaded ad. The stand-in never fills, so it never makes one.
package com.google.android.gms.ads;

public abstract class VideoController {

    public abstract boolean hasVideoContent();

    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
