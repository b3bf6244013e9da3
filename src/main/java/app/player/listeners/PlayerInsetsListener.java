/*
 * Lays out the player's overlay views around system bars and display cutouts whenever window
 * insets reach the view this listener is attached to. On API 31 and up it also starts or cancels
 * the activity's delayed bar-hiding task, based on status-bar visibility and the static
 * controlsVisible flag. The top and bottom insets become the view's own padding. The left and
 * right insets are split between padding and margins on the bottom bar, given in full to the
 * progress bar as padding, and halved into the error message's vertical margins.
 */
package app.player.listeners;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;

import java.util.Objects;

public final class PlayerInsetsListener implements View.OnApplyWindowInsetsListener {

    public final PlayerActivity activity;

    public PlayerInsetsListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Throws NullPointerException here if the listener was built with a null activity, before
        // any insets are read.
        Objects.requireNonNull(activity);
        if (insets != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and up, a visible status bar schedules hideSystemBarsRunnable after 2500 ms
                // unless controlsVisible is set. Otherwise any pending run is cancelled.
                if (insets.isVisible(WindowInsets.Type.statusBars()) && !PlayerActivity.controlsVisible) {
                    activity.playerView.postDelayed(activity.hideSystemBarsRunnable, 2500);
                } else {
                    activity.playerView.removeCallbacks(activity.hideSystemBarsRunnable);
                }
            }

            // Apply the insets as padding to the view.
            v.setPadding(
                    0,
                    insets.getSystemWindowInsetTop(),
                    0,
                    insets.getSystemWindowInsetBottom()
            );

            // Side insets that match the display cutout's safe area become the bar's padding,
            // all others become its margins.
            int paddingLeft = insets.getSystemWindowInsetLeft();
            int paddingRight = insets.getSystemWindowInsetRight();
            int marginLeft;
            int marginRight;

            // Before API 28, or when there is no cutout, both sides become margins and the padding
            // stays zero. With a cutout, a left inset of 80 and a safe left inset of 80 give
            // padding 80 and margin 0. With a safe left inset of 0, the same inset gives padding 0
            // and margin 80.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets.getDisplayCutout() != null) {
                if (insets.getDisplayCutout().getSafeInsetLeft() == paddingLeft) {
                    marginLeft = 0;
                } else {
                    marginLeft = paddingLeft;
                    paddingLeft = 0;
                }

                if (insets.getDisplayCutout().getSafeInsetRight() == paddingRight) {
                    marginRight = 0;
                } else {
                    marginRight = paddingRight;
                    paddingRight = 0;
                }
            } else {
                marginLeft = paddingLeft;
                paddingLeft = 0;
                marginRight = paddingRight;
                paddingRight = 0;
            }

            View bottomBar = activity.findViewById(R.id.exo_bottom_bar);
            bottomBar.setPadding(
                    paddingLeft,
                    0,
                    paddingRight,
                    0);
            // The cast assumes the bar's parent is a FrameLayout, and the params are set back on
            // the view so the new margins take effect.
            FrameLayout.LayoutParams barLayoutParams = (FrameLayout.LayoutParams) bottomBar.getLayoutParams();
            barLayoutParams.setMargins(
                    marginLeft,
                    0,
                    marginRight,
                    0);
            bottomBar.setLayoutParams(barLayoutParams);

            // The progress bar always gets the full side insets as padding, whatever split the
            // bottom bar received.
            View progressView = activity.findViewById(R.id.exo_progress);
            progressView.setPadding(
                    insets.getSystemWindowInsetLeft(),
                    0,
                    insets.getSystemWindowInsetRight(),
                    0);

            View errorMessageView = activity.findViewById(R.id.exo_error_message);
            // With a top inset of 100, a bottom inset of 60 and a 20 px dimension resource, the
            // margins come out as 50 on top and 20 + 30 = 50 at the bottom.
            int topMargin = insets.getSystemWindowInsetTop() / 2;
            int bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.exo_error_message_margin_bottom)
                    + (insets.getSystemWindowInsetBottom() / 2);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) errorMessageView.getLayoutParams();
            layoutParams.setMargins(0, topMargin, 0, bottomMargin);
            errorMessageView.setLayoutParams(layoutParams);

            insets.consumeSystemWindowInsets();
        }
        // Null insets skip all layout work and are returned as they came.
        return insets;
    }
}
