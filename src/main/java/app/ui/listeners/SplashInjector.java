/*
 * Injection entry for SplashActivity, reached by casting the activity component.
 */
package app.ui.listeners;

import com.syvonia.video.player.full.hd.views.activities.SplashActivity;

public interface SplashInjector {
    public void injectSplash(SplashActivity act);
}
