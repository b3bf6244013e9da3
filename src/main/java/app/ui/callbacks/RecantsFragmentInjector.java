/*
 * Injection entry point that the base class casts generatedComponent to.
 */
package app.ui.callbacks;

import com.syvonia.video.player.full.hd.views.fragments.RecantsFragment;

public interface RecantsFragmentInjector {
    void injectRecantsFragment(RecantsFragment recantsFragment);
}
