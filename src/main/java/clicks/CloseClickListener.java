package clicks;

import android.view.View;

import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

/** The premium screen's close text: leaves the screen through its back handling. */
public final class CloseClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public CloseClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The click is logged under the activity's tag before the screen is left.
        activity.getAnalytics().logEvent(activity.tag, "closeClicked");
        activity.onBackPressed();
    }
}
