package app.player.listeners;

import com.syvonia.video.player.full.hd.videoview.PlayerActivity;

/**
 * Implemented by the activity component; PlayerActivity calls it once its context is ready.
 */
public interface PlayerActivityInjector {
    /**
     * Fills the activity's injected fields; call it before they are read.
     */
    void injectPlayer(PlayerActivity playerActivity);
}
