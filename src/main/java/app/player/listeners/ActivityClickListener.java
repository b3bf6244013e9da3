/*
 * Runs one of two activity actions on a click, chosen by the int given at construction. Action 0
 * treats the target as a PlayerActivity: it logs the full-screen event, switches the player view
 * to fit resize mode and shows a tooltip. Any other value treats the target as a PremiumActivity
 * and closes it through onBackPressed.
 */
package app.player.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {

    // Selects which click action runs on the target.
    public final int action;
    /**
     * Held as Object and cast in onClick, so the activity passed in must be of the type its action
     * expects, or the cast throws ClassCastException.
     */
    public final Object target;

    public ActivityClickListener(AppCompatActivity activity, int method) {
        this.action = method;
        this.target = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                PlayerActivity playerActivity = (PlayerActivity) target;
                playerActivity.analytics.logEvent("PlayerActivity", "buttonFullScreenClicked");
                playerActivity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                ToastHelper.showTooltip(playerActivity.playerView, playerActivity.getString(R.string.video_resize_fit));
                break;
            }

            // Every non-zero action lands here, so both 1 and -5 close the premium screen.
            default: {
                PremiumActivity premiumActivity = (PremiumActivity) target;

                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.onBackPressed();
            }
        }
    }
}
