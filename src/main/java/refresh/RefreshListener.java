package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

/**
 * Pull to refresh on the folder screen: loads the folder's videos again in the current order.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FolderVideosActivity activity;

    public RefreshListener(FolderVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        String sort = activity.getViewModel().getSortOrder().getValue();
        // With no chosen order it reloads by title descending. It uses the same loader id 3 as
        // FolderSortObserver.
        activity.videoLoader.loadBucketVideos(activity, activity.bucketId, sort == null ? "title DESC" : sort, 3);
    }
}
