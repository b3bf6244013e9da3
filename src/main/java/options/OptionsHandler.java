package options;

/**
 * What the player's options dialog is given to act on (app.player.listeners.PlayerOptionsHandler).
 */
public interface OptionsHandler {
}
