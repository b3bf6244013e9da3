package app.player.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;

/**
 * The player's view: an ExoPlayer StyledPlayerView whose error-message line also shows short
 * notices (resize mode, scrub offset) and the lock icon. While the player is locked a tap shows the
 * lock icon instead of the controls; a tap on that icon unlocks (ExitDialogClickListener).
 */
public class LockOverlayView extends StyledPlayerView {

    /** Clears the notice line. */
    public final Runnable hideRunnable = () -> setCustomErrorMessage(null);

    public LockOverlayView(Context context) {
        this(context, null);
    }

    public LockOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Zooms the video picture. */
    public void setScale(float scale) {
        View surface = getVideoSurfaceView();
        // Null when the view has no video surface; scaling is then skipped.
        if (surface != null) {
            surface.setScaleX(scale);
            surface.setScaleY(scale);
        }
    }

    /** Removes the icon from the notice line. */
    public void resetState() {
        TextView message = findViewById(R.id.exo_error_message);
        // Zero ids remove all four drawables.
        message.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /** Shows the closed or the open lock in the notice line. */
    public void setIconLock(boolean locked) {
        TextView message = findViewById(R.id.exo_error_message);
        message.setCompoundDrawablesWithIntrinsicBounds(locked ? R.drawable.ic_drawer_lock : R.drawable.ic_lock_open, 0, 0, 0);
    }

    @Override
    public boolean performClick() {
        // While locked the tap is consumed here, so the superclass never shows the controls.
        if (PlayerActivity.locked) {
            // Drops a pending hide, so a repeated tap restarts the 1400 ms timer.
            removeCallbacks(hideRunnable);
            setIconLock(true);
            // An empty but non-null message still shows the line, so only the icon appears.
            setCustomErrorMessage("");
            postDelayed(hideRunnable, 1400);
            return true;
        }
        return super.performClick();
    }
}
