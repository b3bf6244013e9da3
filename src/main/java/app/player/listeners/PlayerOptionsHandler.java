/*
 * Wraps a PlayerActivity as an OptionsHandler, keeping it in a final field and adding no methods.
 */
package app.player.listeners;

import com.syvonia.video.player.full.hd.videoview.PlayerActivity;

import options.OptionsHandler;

public class PlayerOptionsHandler implements OptionsHandler {

    public final PlayerActivity activity;

    public PlayerOptionsHandler(PlayerActivity activity) {
        this.activity = activity;
    }

}
