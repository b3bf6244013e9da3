/*
 * Injection entry for FolderVideosActivity, reached by casting the activity component.
 */
package app.ui.listeners;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

public interface FolderInjector {
    public void injectFolder(FolderVideosActivity act);
}
