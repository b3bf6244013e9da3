/*
 * Declares a single method that receives a PremiumActivity to inject into.
 */
package app.ui.listeners;

import com.syvonia.video.player.full.hd.views.activities.PremiumActivity;

public interface PremiumInjector {
    void injectPremium(PremiumActivity activity);
}
