package observers;

import androidx.lifecycle.Observer;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

/**
 * The folder screen's sort order (the view model's sortOrder): loads the folder's videos in it.
 */
public final class FolderSortObserver implements Observer<String> {
    public final FolderVideosActivity activity;

    public FolderSortObserver(FolderVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String sort) {
        // Nothing loads before bucketId is set or while the order is null.
        if (sort != null && activity.bucketId != null) {
            // This is the same loader id as RefreshListener, so a sort change and a refresh share
            // one loader.
            activity.videoLoader.loadBucketVideos(activity, activity.bucketId, sort, 3);
        }
    }
}
