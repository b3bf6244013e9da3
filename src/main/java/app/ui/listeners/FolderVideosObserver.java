package app.ui.listeners;

import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

public final class FolderVideosObserver implements u_2 {
    public final FolderVideosActivity activity;

    public FolderVideosObserver(FolderVideosActivity fv) {
        activity = fv;
    }

    @Override
    public final void e(Object it) {
        FolderVideosActivity folderActivity = activity;
        folderActivity.observeViewModel();
        // The value must be a non-null Boolean, since null fails on unboxing.
        if ((Boolean) it) {
            // Grid mode is set on the adapter before the layout manager changes, and the adapter
            // is re-attached afterwards. True gives a 2-column grid.
            folderActivity.getAdapter().setGridMode(true);
            folderActivity.binding.videoList.setLayoutManager(new GridLayoutManager(folderActivity, 2));
        } else {
            folderActivity.getAdapter().setGridMode(false);
            folderActivity.binding.videoList.setLayoutManager(new LinearLayoutManager(1, false));
        }

        folderActivity.binding.videoList.setAdapter(folderActivity.getAdapter());
    }
}
