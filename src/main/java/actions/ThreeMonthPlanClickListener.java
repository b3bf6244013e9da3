package actions;

import android.view.View;

import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

import app.billing.PremiumViewModel;

/**
 * The premium screen's three-month card: asks for the "item_3m" purchase, as the yearly card
 * (ClickDispatcher kind 0) does for "item_1year".
 */
public final class ThreeMonthPlanClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int type;

    public ThreeMonthPlanClickListener(PremiumActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Logged under the activity's tag, even when no purchase follows.
        activity.getAnalytics().logEvent(activity.tag, "threeMonthPackageClicked");
        PremiumViewModel premiumViewModel = activity.viewModel;
        // Without a view model the tap is only logged and no purchase request starts.
        if (premiumViewModel != null) {
            premiumViewModel.purchase("item_3m");
        }
    }
}
