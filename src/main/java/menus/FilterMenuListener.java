package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;

/**
 * A choice in the all-videos sort popup (filter_menu): logs it and publishes the MediaStore sort
 * order as the view model's sortOrder, which the fragment's observer loads the list with.
 */
public final class FilterMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AllVideosFragment fragment;

    public FilterMenuListener(AllVideosFragment fragment) {
        this.fragment = fragment;
    }

    /** The MediaStore sort order of a filter_menu item, null for an item that is not a sort. */
    public static String sortOrder(int itemId) {
        if (itemId == R.id.sort_name) {
            // These are MediaStore video columns. Name sorts ascending; the others put the newest,
            // largest or longest first.
            return "_display_name ASC";
        } else if (itemId == R.id.sort_date) {
            return "date_modified DESC";
        } else if (itemId == R.id.sort_size) {
            return "_size DESC";
        } else if (itemId == R.id.sort_duration) {
            return "duration DESC";
        }
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String sort = sortOrder(item.getItemId());
        // Items that are not sorts are consumed without logging or reloading.
        if (sort != null) {
            fragment.getAnalytics().logEvent("AllVideosFragment", "topSortBy" + item.getTitle() + "Clicked");
            // LiveData notifies observers even when the order is unchanged, so picking the same
            // sort reloads the list.
            fragment.getMainViewModel().getSortOrder().setValue(sort);
        }
        // true marks every click as handled, sort or not.
        return true;
    }
}
