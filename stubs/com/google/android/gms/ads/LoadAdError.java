// Stand-in for the Google Mobile Ads SDK's LoadAdError (not on the registries): the error an ad load
// reports. The stand-in never fills, so every load ends with one of these.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
