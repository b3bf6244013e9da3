/*
 * Follows the premium screen's ViewPager: each selected page index is written to the activity's
 * selectedIndex, and the visibility of featureIcon2 and featureIcon3 is switched to match.
 */
package app.ui.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

public final class PremiumPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PremiumActivity activity;

    public PremiumPageChangeListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i2, float f4, int i9) {
    }

    @Override
    public void onPageScrollStateChanged(int i2) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.selectedIndex = position;
        // Page 0 shows only featureIcon2, page 1 only featureIcon3, and any other index shows
        // both; INVISIBLE keeps the hidden icon's space, so the layout does not shift.
        if (position == 0) {
            this.activity.getBinding().featureIcon2.setVisibility(View.VISIBLE);
            this.activity.getBinding().featureIcon3.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            this.activity.getBinding().featureIcon2.setVisibility(View.INVISIBLE);
            this.activity.getBinding().featureIcon3.setVisibility(View.VISIBLE);
        } else {
            this.activity.getBinding().featureIcon2.setVisibility(View.VISIBLE);
            this.activity.getBinding().featureIcon3.setVisibility(View.VISIBLE);
        }
    }
}
