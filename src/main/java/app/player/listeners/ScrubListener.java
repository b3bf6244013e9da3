package app.player.listeners;

import android.media.audiofx.LoudnessEnhancer;
import android.view.HapticFeedbackConstants;

import com.google.android.exoplayer2.ui.f_2;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;

/**
 * Handles time-bar drags: b0 at start, N on each move and d0 at stop, as the logged event names
 * show.
 */
public class ScrubListener implements f_2.a_2 {
    public final PlayerActivity activity;

    public ScrubListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void N(f_2 timeBar, long position) {
        LoudnessEnhancer enhancer = PlayerActivity.loudnessEnhancer;
        activity.analytics.logEvent("PlayerActivity", "onScrubMove");
        activity.updateScrubPosition(position);

        // A tick fires each time the drag crosses a marker in either direction. For example,
        // moving from 900 to 1100 past a marker at 1000 gives one tick.
        for (long m : activity.scrubMarkers) {
            if ((activity.scrubPosition < m && position >= m) ||
                    (activity.scrubPosition > m && position <= m)) {
                activity.lockOverlay.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            }
        }

        // This must follow the loop, because the loop compares against the previous position.
        activity.scrubPosition = position;
    }


    @Override
    public void b0(f_2 timeBar, long position) {
        LoudnessEnhancer enhancer = PlayerActivity.loudnessEnhancer;
        activity.analytics.logEvent("PlayerActivity", "onScrubStart");

        l4.r_2 player = PlayerActivity.player;
        // With no player, the start is ignored and none of the scrub flags are set.
        if (player == null) return;

        // The result of r() is saved here, so that stop resumes only if it was set.
        activity.wasPlayingBeforeScrub = ((l4.e_2) player).r();
        if (activity.wasPlayingBeforeScrub) {
            ((l4.e_2) PlayerActivity.player).I();
        }

        activity.scrubPosition = position;
        activity.timeUpdatesEnabled = false;
        activity.scrubbing = true;
        activity.controllerLocked = true;
        // -1 replaces the 3500 ms timeout for the duration of the drag.
        activity.lockOverlay.setControllerShowTimeoutMs(-1);
        // The position is saved before G0 is applied.
        activity.positionBeforeScrub = ((l4.r0_2) PlayerActivity.player).X();
        ((l4.r0_2) PlayerActivity.player).G0(l4.k2_2.d);

        activity.updateScrubPosition(position);
    }


    @Override
    public void d0(f_2 timeBar, long position, boolean canceled) {
        LoudnessEnhancer enhancer = PlayerActivity.loudnessEnhancer;
        activity.analytics.logEvent("PlayerActivity", "onScrubStop");

        activity.lockOverlay.setCustomErrorMessage(null);

        // Cleared even when canceled is true, since canceled is not read. timeUpdatesEnabled and
        // controllerLocked stay as b0 left them.
        activity.scrubbing = false;
        if (activity.wasPlayingBeforeScrub) {
            // Reset before resuming, so a later stop will not resume a second time.
            activity.wasPlayingBeforeScrub = false;
            activity.lockOverlay.setControllerShowTimeoutMs(3500);
            ((l4.r0_2) PlayerActivity.player).F0(true);
        }
    }
}
