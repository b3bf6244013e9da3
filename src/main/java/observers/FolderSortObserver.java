package observers;

import androidx.lifecycle.Observer;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

/**
 * The folder screen's sort order (the view model's title): loads the folder's videos in it.
 */
public final class FolderSortObserver implements Observer<String> {
    public final FolderVideosActivity activity;

    public FolderSortObserver(FolderVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String sort) {
        if (sort != null && activity.folderPath != null) {
            activity.videoManager.loadBucketVideos(activity, activity.folderPath, sort, 3);
        }
    }
}
