package observers;

import androidx.lifecycle.Observer;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

import java.util.List;

import app.ui.bindings.FolderVideosBinding;

/**
 * The folder screen's video list (loader 3): shows it and stops the refresh indicator. No videos
 * (null) shows an empty list.
 */
public final class FolderVideoListObserver implements Observer<List<video.model.VideoItem>> {
    public final FolderVideosActivity activity;
    public final int type;

    public FolderVideoListObserver(FolderVideosActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(List<video.model.VideoItem> videos) {
        // It runs after sort loads as well as refreshes. setRefreshing(false) does nothing when no
        // refresh is showing.
        activity.getAdapter().setItems(videos);
        ((FolderVideosBinding) activity.binding).swipeRefreshLayout.setRefreshing(false);
    }
}
