// Stand-in for the Google Mobile Ads SDK's AdListener (not on the registries): the outcome of a
// banner or native ad load.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
