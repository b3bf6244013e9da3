/*
 * Handles two kinds of click, chosen by type. Type 0 unlocks the player's LockOverlayView when
 * PlayerActivity.locked is set: it clears the view's state and error message and turns the lock
 * icon off. Any other type logs an event and finishes a MainActivity.
 */
package app.player.listeners;

import android.view.View;

import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target is cast per type: a LockOverlayView for type 0, a MainActivity otherwise.
     */
    public ExitDialogClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.type;
        Object obj = this.target;
        switch (which) {
            case 0:
                // When the player is not locked, the click does nothing.
                if (PlayerActivity.locked) {
                    PlayerActivity.locked = false;
                    LockOverlayView lockOverlayView = (LockOverlayView) obj;
                    // Any pending hideRunnable is removed first, so after the new post only one
                    // hide is queued, 1400 ms later.
                    lockOverlayView.removeCallbacks(lockOverlayView.hideRunnable);
                    LockOverlayView lockOverlayView2 = (LockOverlayView) obj;
                    lockOverlayView2.resetState();
                    LockOverlayView lockOverlayView3 = (LockOverlayView) obj;
                    lockOverlayView3.setCustomErrorMessage("");
                    ((LockOverlayView) obj).postDelayed(lockOverlayView3.hideRunnable, 1400L);
                    ((LockOverlayView) obj).setIconLock(false);
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.getAnalytics().logEvent("MainActivity", "exitDialogOkButtonClicked");
                mainActivity.finish();
                return;
        }
    }
}
