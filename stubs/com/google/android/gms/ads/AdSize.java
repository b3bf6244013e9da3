// Stand-in for the Google Mobile Ads SDK's AdSize (not on the registries): a banner's width and
// height in dp, with the fixed medium rectangle, the fluid size and the anchored adaptive banner size.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AdSize {

    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    /**
     * The SDK's FLUID has height -4, not 0.
     */
    public static final AdSize FLUID = new AdSize(-3, 0);
    private static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFluid() {
        return this == FLUID;
    }

    /**
     * The anchored adaptive banner for this width (dp): its height follows the width band, capped
     * at 15% of the screen height and at 90dp, and never below 50dp. INVALID when the screen height
     * cannot be read.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = app.getResources();
        DisplayMetrics metrics = resources == null ? null : resources.getDisplayMetrics();
        if (metrics == null || resources.getConfiguration() == null) {
            return INVALID;
        }
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f));
        int height = width <= 655 ? width <= 632 ? width <= 526 ? width <= 432
                ? Math.round(50 * (width / 320f)) : 68 : Math.round(60 * (width / 468f)) : 81
                : Math.round(90 * (width / 728f));
        return new AdSize(width, Math.max(Math.min(height, maxHeight), 50));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
