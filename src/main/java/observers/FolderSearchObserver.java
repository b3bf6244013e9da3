package observers;

import androidx.lifecycle.Observer;

import com.syvonia.video.player.full.hd.views.activities.FolderVideosActivity;

/**
 * The folder screen's search text (the view model's searchQuery): filters the shown videos by
 * title.
 */
public final class FolderSearchObserver implements Observer<String> {
    public final FolderVideosActivity activity;

    public FolderSearchObserver(FolderVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String query) {
        // Filter.filter works off the main thread and publishes later. A newer query replaces a
        // pending one.
        activity.getAdapter().getFilter().filter(query);
    }
}
