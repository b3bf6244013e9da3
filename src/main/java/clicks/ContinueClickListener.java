package clicks;

import android.view.View;

import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

/** The premium screen's "continue" text: goes on without buying, through the screen's back handling. */
public final class ContinueClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public ContinueClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The click is logged under the activity's tag before the screen is left.
        activity.getAnalytics().logEvent(activity.tag, "continueClicked");
        activity.onBackPressed();
    }
}
