/*
 * Popup-menu handler for the folder sort options: it logs the choice and posts the selected item's
 * title as the new folder sort order.
 */
package app.ui.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.analytics.Analytics;
import com.syvonia.video.player.full.hd.views.fragments.FolderFragment;

public final class FolderSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FolderFragment folderFragment;

    public FolderSortMenuListener(FolderFragment folderFragment) {
        this.folderFragment = folderFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FolderFragment folderFragment = this.folderFragment;
        if (menuItem != null) {
            Analytics analytics = folderFragment.analytics;
            analytics.logEvent("FolderFragment", "topSortBy" + menuItem + "Clicked");
            // postValue allows this to be called off the main thread; the title text itself
            // becomes the sort-order value.
            folderFragment.getMainViewModel().getFolderSortOrder().postValue(menuItem.getTitle().toString());
        }
        // Returns true even for a null item, marking the click as consumed.
        return true;
    }
}
