/*
 * Opens a sort popup anchored at the clicked view. Type 0 means target is a MainActivity, and the
 * menu depends on which section it is showing. Any other type means target is a FolderFragment,
 * which always gets the folder menu. Menu item clicks go to the listener built for that target.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.menus.MainFolderSortListener;
import app.sorting.MainSortListener;
import app.ui.callbacks.FolderSortMenuListener;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.activities.MainActivity;
import com.syvonia.video.player.full.hd.views.fragments.FolderFragment;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;


    public MenuClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // target must match type, or the cast throws ClassCastException.
        switch (type){
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.getAnalytics().logEvent("MainActivity", "topSortMenuClicked");
                PopupMenu popup = new PopupMenu(mainActivity, it);
                // A pendingItemId equal to the folder section id selects the folder sort menu with
                // MainFolderSortListener; every other id gets the general filter menu with
                // MainSortListener.
                if (mainActivity.pendingItemId == R.id.folderFragment) {
                    popup.inflate(R.menu.folder_filter_menu);
                    popup.setOnMenuItemClickListener(new MainFolderSortListener(mainActivity));
                } else {
                    popup.inflate(R.menu.filter_menu);
                    popup.setOnMenuItemClickListener(new MainSortListener(mainActivity));
                }

                popup.show();
                break;
            }
            default: {
                FolderFragment fragment = (FolderFragment) target;
                Context context = fragment.requireContext();
                PopupMenu popup = new PopupMenu(context, it);
                popup.inflate(R.menu.folder_filter_menu);
                popup.setOnMenuItemClickListener(new FolderSortMenuListener(fragment));
                popup.show();
                break;
            }
        }
    }

}
