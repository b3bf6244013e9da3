/*
 * Injection entry point that the base class casts generatedComponent to.
 */
package app.ui.callbacks;

import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;

public interface AllVideosInjector {
    void injectAllVideosFragment(AllVideosFragment allVideosFragment);
}
