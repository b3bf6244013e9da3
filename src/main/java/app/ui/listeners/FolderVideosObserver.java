/*
 * Reacts to a Boolean grid flag for the folder screen. True tells the adapter it is in grid mode
 * and uses two grid columns; false uses a vertical list. The adapter is then set on the recycler
 * view again.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;
import app.ui.bindings.FolderVideosBinding;

public final class FolderVideosObserver implements Observer {
    public final FolderVideosActivity activity;

    public FolderVideosObserver(FolderVideosActivity fv) {
        activity = fv;
    }

    @Override
    public final void onChanged(Object it) {
        FolderVideosActivity folderActivity = activity;
        folderActivity.observeViewModel();
        // The value is cast and unboxed, so it must be a non-null Boolean.
        if ((Boolean) it) {
            folderActivity.getAdapter().setGridMode(true);
            ((FolderVideosBinding) folderActivity.binding).recyclerView.setLayoutManager(new GridLayoutManager(folderActivity, 2));
        } else {
            folderActivity.getAdapter().setGridMode(false);
            ((FolderVideosBinding) folderActivity.binding).recyclerView.setLayoutManager(new LinearLayoutManager(folderActivity, 1, false));
        }

        ((FolderVideosBinding) folderActivity.binding).recyclerView.setAdapter(folderActivity.getAdapter());
    }
}
