/*
 * Handles two kinds of click, chosen by the type passed in. Type 0 treats the target as a
 * PlayerActivity and moves the resize mode of its lockOverlay one step. It then shows a toast
 * naming the new mode and, while a loaded video is playing, sets the controller timeout. Any other
 * type treats the target as a PremiumActivity and moves its view pager to the next page.
 */
package app.player.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

public final class AspectRatioClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Stored as Object and cast in onClick, so the activity passed in must be a PlayerActivity for
     * type 0 and a PremiumActivity for any other type, or the cast throws ClassCastException.
     */
    public final Object target;

    public AspectRatioClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.type;
        Object obj = this.target;
        switch (which) {
            case 0:
                PlayerActivity playerActivity = (PlayerActivity) obj;
                playerActivity.analytics.logEvent("PlayerActivity", "buttonAspectRatioClicked");
                // The scale goes back to 1.0 on every click, before the new mode is set.
                playerActivity.lockOverlay.setScale(1.0f);
                // With the library's values FIT 0, FIXED_WIDTH 1, FIXED_HEIGHT 2, FILL 3 and ZOOM
                // 4, each click moves one step along 0, 1, 2, 3, 4 and back to 0. Any mode outside
                // 0 to 3 falls to FIT.
                if (playerActivity.lockOverlay.getResizeMode() == 0) {
                    playerActivity.lockOverlay.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                    ToastHelper.showMessage(playerActivity.lockOverlay, playerActivity.getString(R.string.video_resize_fixed_width));
                } else if (playerActivity.lockOverlay.getResizeMode() == 1) {
                    playerActivity.lockOverlay.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                    ToastHelper.showMessage(playerActivity.lockOverlay, playerActivity.getString(R.string.video_resize_fixed_height));
                } else if (playerActivity.lockOverlay.getResizeMode() == 2) {
                    playerActivity.lockOverlay.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    ToastHelper.showMessage(playerActivity.lockOverlay, playerActivity.getString(R.string.video_resize_fill));
                } else if (playerActivity.lockOverlay.getResizeMode() == 3) {
                    playerActivity.lockOverlay.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    ToastHelper.showMessage(playerActivity.lockOverlay, playerActivity.getString(R.string.video_resize_crop));
                } else {
                    playerActivity.lockOverlay.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    ToastHelper.showMessage(playerActivity.lockOverlay, playerActivity.getString(R.string.video_resize_fit));
                }
                // The 3500 ms timeout is set only when videoLoaded is on, player is non-null and
                // isPlaying() is true. Otherwise the timeout is left as it was.
                if (PlayerActivity.videoLoaded) {
                    ExoPlayer player = PlayerActivity.player;
                    if ((player == null || !player.isPlaying()) ? false : true) {
                        playerActivity.lockOverlay.setControllerShowTimeoutMs(3500);
                        return;
                    }
                    return;
                }
                return;
            default:
                PremiumActivity premiumActivity = (PremiumActivity) obj;
                premiumActivity.getAnalytics().logEvent(premiumActivity.tag, "imgNextPageClicked in ViewPager");
                // selectedIndex is raised by one before the pager reads it, so from index 2 the
                // pager goes to page 3 and the field keeps 3.
                premiumActivity.getBinding().viewPager.setCurrentItem(++premiumActivity.selectedIndex);
                return;
        }
    }
}
