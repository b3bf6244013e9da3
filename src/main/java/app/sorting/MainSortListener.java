package app.sorting;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;

import menus.FilterMenuListener;

/**
 * A choice in MainActivity's own video sort popup: publishes the sort order as the shared view
 * model's sortOrder, as the all-videos fragment's popup does.
 */
public final class MainSortListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainSortListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String sort = FilterMenuListener.sortOrder(item.getItemId());
        // Null means the item maps to no order; nothing is logged or published, but the click
        // still counts as handled.
        if (sort != null) {
            activity.getAnalytics().logEvent("MainActivity", "topSortBy" + item.getTitle() + "Clicked");
            // setValue must run on the main thread, where popup callbacks arrive.
            activity.getMainViewModel().getSortOrder().setValue(sort);
        }
        return true;
    }
}
