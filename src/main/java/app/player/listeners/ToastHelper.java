package app.player.listeners;

import android.view.View;
import android.widget.Toast;

/**
 * Short notices of the player screen.
 */
public final class ToastHelper {

    /** Shows the text for a moment on the player's notice line, or as a toast on other views. */
    public static void showMessage(View view, String text) {
        if (view instanceof LockOverlayView) {
            LockOverlayView playerView = (LockOverlayView) view;
            // Cancels an earlier hide, so the new text gets its full 1200 ms.
            playerView.removeCallbacks(playerView.hideRunnable);
            // Clears the lock icon so the notice shows text only.
            playerView.resetState();
            playerView.setCustomErrorMessage(text);
            playerView.postDelayed(playerView.hideRunnable, 1200);
            return;
        }
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text as a toast. */
    public static void showTooltip(View view, String text) {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
