// Stand-in for the Google Mobile Ads SDK's AdView (not on the registries): a banner that never
// fills, so it stays a plain empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * No once-only check; the SDK throws when an AdView's size is set a second time.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad server can be reached, so no banner arrives and the view stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
