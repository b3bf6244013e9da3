/*
 * Logs the tap under the screen's analytics tag, then asks the screen's PremiumViewModel to buy
 * the one-month plan.
 */
package clicks;

import android.view.View;

import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

import app.billing.PremiumViewModel;

/** The premium screen's monthly card: buys the one-month plan, like the yearly card's ClickDispatcher. */
public final class MonthlyPlanClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public MonthlyPlanClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.getAnalytics().logEvent(activity.tag, "oneMonthPackageClicked");
        PremiumViewModel premiumViewModel = activity.viewModel;
        // The view model may not be set yet; then the tap is only logged and no purchase starts.
        if (premiumViewModel != null) {
            premiumViewModel.purchase("item_1m");
        }
    }
}
