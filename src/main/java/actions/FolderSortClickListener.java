package actions;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

import menus.FilterMenuListener;

/**
 * The sort button of the folder screen: a filter_menu popup whose choice is published as the
 * screen's view model sortOrder; the sortOrder observer reloads the folder's videos in that order.
 */
public final class FolderSortClickListener implements View.OnClickListener {
    public final FolderVideosActivity activity;
    public final int type;

    public FolderSortClickListener(FolderVideosActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.getAnalytics().logEvent("FolderVideosActivity", "topSortClicked");
        // A new popup is built on each tap, anchored to the tapped button.
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.inflate(R.menu.filter_menu);
        popupMenu.setOnMenuItemClickListener(item -> {
            String sort = FilterMenuListener.sortOrder(item.getItemId());
            // Items that FilterMenuListener maps to no order give null; they publish nothing and
            // log nothing.
            if (sort != null) {
                activity.getAnalytics().logEvent("FolderVideosActivity", "topSortBy" + item.getTitle() + "Clicked");
                activity.getViewModel().getSortOrder().setValue(sort);
            }
            // Returning true for every item, mapped or not, marks the click handled.
            return true;
        });
        popupMenu.show();
    }
}
