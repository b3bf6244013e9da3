// Stand-in for the Google Mobile Ads SDK's MediaContent (not on the registries): a native ad's
// main image or video.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
