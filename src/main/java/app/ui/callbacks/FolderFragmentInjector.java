/*
 * Injection entry point that the base class casts generatedComponent to.
 */
package app.ui.callbacks;

import com.syvonia.video.player.full.hd.views.fragments.FolderFragment;

public interface FolderFragmentInjector {
    void injectFolderFragment(FolderFragment folderFragment);
}
