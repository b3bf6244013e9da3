/*
 * Declares a single method that receives a MainActivity to inject into.
 */
package app.ui.listeners;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

public interface MainInjector {
    void injectMain(MainActivity activity);
}
