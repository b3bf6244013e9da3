/*
 * Swipe-to-refresh handler that reloads the folder list by calling loadFolders on the owning
 * FolderFragment each time the user pulls down.
 */
package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvonia.video.player.full.hd.views.fragments.FolderFragment;

public final class FolderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FolderFragment folderFragment;

    public FolderRefreshListener(FolderFragment folderFragment) {
        this.folderFragment = folderFragment;
    }

    @Override
    public final void onRefresh() {
        FolderFragment folderFragment = this.folderFragment;
        folderFragment.loadFolders();
    }
}
