/*
 * Drives the premium screen under Robolectric: the two-page pager with its indicator, the plan
 * cards, and the texts and icon that close the screen. Each test starts with a fresh resumed
 * activity from setUp, which also keeps the indicator's params read through the binding.
 * assertPage idles the main looper first, so posted slides and animation frames have run. It then
 * compares the pager, the params, the visible buttons and the indicator colors.
 */
package com.syvonia.video.player.full.hd.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import ads.AdManager;
import com.syvonia.video.player.full.hd.R;
import app.model.PointPair;
import indicator.IndicatorParams;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The pager and its indicator (PageIndicatorView stand-in through the first commit's animation code), plans, back. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private PremiumActivity activity;
    private IndicatorParams params;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Read once here; assertPage checks this same object after each page change.
        params = activity.getBinding().pageIndicator.manager.params;
    }

    private void assertPage(int page) {
        // One second of looper time runs the posted page change and the indicator animation before
        // anything is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(page, activity.getBinding().viewPager.getCurrentItem());
        assertEquals(2, params.count);
        assertEquals(page, params.selectedPosition);
        // With two pages the last selected page is always the other one: on page 1 it is 0, on
        // page 0 it is 1.
        assertEquals(1 - page, params.lastSelectedPosition);
        // Only the button that has a page to go to shows.
        assertEquals(page == 0, activity.getBinding().featureIcon2.getVisibility() == View.VISIBLE);
        assertEquals(page == 1, activity.getBinding().featureIcon3.getVisibility() == View.VISIBLE);
        // After the idle, the manager's value holds the selected color first and the unselected
        // color second.
        PointPair colors = (PointPair) activity.getBinding().pageIndicator.manager.value;
        assertEquals(params.selectedColor, colors.first);
        assertEquals(params.unselectedColor, colors.second);
    }

    @Test
    public void indicatorFollowsAutoAdvanceAndButtons() throws Exception {
        // The timer's first slide is posted to the main thread after half a second.
        for (int i = 0; i < 100 && activity.getBinding().viewPager.getCurrentItem() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertPage(1);
        // Icon 3 goes back to page 0 and icon 2 goes forward to page 1, matching the visibility
        // rule that assertPage checks.
        activity.getBinding().featureIcon3.performClick();
        assertPage(0);
        activity.getBinding().featureIcon2.performClick();
        assertPage(1);
    }

    @Test
    public void plansBuyNothingWithoutBillingAndBackCloses() {
        activity.getBinding().yearlyCard.performClick();
        activity.getBinding().premiumCard.performClick();
        activity.getBinding().monthlyCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last card tapped counts: monthly was tapped last, so the request holds its
        // product id.
        assertEquals("item_1m", activity.viewModel.purchaseRequests.getValue());
        assertNull("no billing flow", shadowOf(activity).getNextStartedActivity());
        assertFalse(AdManager.getInstance().adsDisabled);

        assertTrue(AdManager.getInstance().isNetworkAvailable());
        // Cleared so that the first "Volts" entry read below comes from the close tap alone.
        ShadowLog.clear();
        activity.getBinding().featureIcon1.performClick(); // close
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No fill.", ShadowLog.getLogsForTag("Volts").get(0).msg);
        assertNull(AdManager.getInstance().interstitialAd);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipAndCloseTextsLeave() {
        assertEquals(activity.getString(R.string.premium_skip), activity.getBinding().titleText.getText().toString());
        activity.getBinding().titleText.performClick();
        assertTrue(activity.isFinishing());
        // A second activity is needed, as the first one is already finishing after the skip tap.
        activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals(activity.getString(R.string.close), activity.getBinding().subtitleText.getText().toString());
        activity.getBinding().subtitleText.performClick();
        assertTrue(activity.isFinishing());
    }
}
