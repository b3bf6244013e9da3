package app.player.listeners;

import android.view.HapticFeedbackConstants;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.ui.TimeBar;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;

/**
 * Handles time-bar drags: onScrubStart at start, onScrubMove on each move and onScrubStop at stop.
 */
public class ScrubListener implements TimeBar.OnScrubListener {
    public final PlayerActivity activity;

    public ScrubListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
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
    public void onScrubStart(TimeBar timeBar, long position) {
        activity.analytics.logEvent("PlayerActivity", "onScrubStart");

        ExoPlayer player = PlayerActivity.player;
        // With no player, the start is ignored and none of the scrub flags are set.
        if (player == null) return;

        // The result of isPlaying() is saved here, so that stop resumes only if it was set.
        activity.wasPlayingBeforeScrub = player.isPlaying();
        if (activity.wasPlayingBeforeScrub) {
            PlayerActivity.player.pause();
        }

        activity.scrubPosition = position;
        activity.scrubOffsetShown = false;
        activity.scrubbing = true;
        activity.readyToSeek = true;
        // -1 replaces the 3500 ms timeout for the duration of the drag.
        activity.lockOverlay.setControllerShowTimeoutMs(-1);
        // The position is saved before the seek parameters are applied.
        activity.positionBeforeScrub = PlayerActivity.player.getCurrentPosition();
        PlayerActivity.player.setSeekParameters(SeekParameters.CLOSEST_SYNC);

        activity.updateScrubPosition(position);
    }


    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        activity.analytics.logEvent("PlayerActivity", "onScrubStop");

        activity.lockOverlay.setCustomErrorMessage(null);

        // Cleared even when canceled is true, since canceled is not read. scrubOffsetShown and
        // readyToSeek stay as onScrubStart left them.
        activity.scrubbing = false;
        if (activity.wasPlayingBeforeScrub) {
            // Reset before resuming, so a later stop will not resume a second time.
            activity.wasPlayingBeforeScrub = false;
            activity.lockOverlay.setControllerShowTimeoutMs(3500);
            PlayerActivity.player.setPlayWhenReady(true);
        }
    }
}
