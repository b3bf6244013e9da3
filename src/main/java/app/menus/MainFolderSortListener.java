package app.menus;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

/**
 * A choice in MainActivity's folder sort popup: publishes its title ("Name", "Date",
 * "Folder Size") as the shared view model's folderSortOrder, which the folder list sorts by.
 */
public final class MainFolderSortListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainFolderSortListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.getAnalytics().logEvent("MainActivity", "topSortBy" + item.getTitle() + "Clicked");
        // The title text is the published value, so renaming or translating an item's title
        // changes what folderSortOrder receives.
        activity.getMainViewModel().getFolderSortOrder().setValue(item.getTitle().toString());
        return true;
    }
}
