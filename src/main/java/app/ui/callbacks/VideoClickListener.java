package app.ui.callbacks;

import android.content.Intent;

import app.coroutines.CoroutineDispatchers;
import app.coroutines.CoroutineLauncher;
import app.entities.RecantItem;
import app.entities.VideoItem;
import app.listeners.VideoActionListener;
import app.tasks.LoadVideosCoroutine;
import app.util.AppUtils;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel;
import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;

/**
 * Opens the player for a tapped video and records it in the recent list.
 */
public final class VideoClickListener implements VideoActionListener {
    public final AllVideosFragment fragment;

    public VideoClickListener(AllVideosFragment allVideosFragment) {
        this.fragment = allVideosFragment;
    }

    @Override
    public void onVideoClicked(VideoItem videoItem, int i2) {
        MainViewModel mainViewModel = this.fragment.getMainViewModel();
        String str = null;
        // Runs on the background dispatcher so the click handler does not block the UI thread.
        CoroutineLauncher.launch(AppUtils.createScope(CoroutineDispatchers.background), null, 0, new LoadVideosCoroutine(mainViewModel, 1, videoItem != null ? videoItem.id : null, null), 3, null);
        androidx.fragment.app.p_2 activity = this.fragment;
        // A null item still starts the player, with null uri and id extras.
        Intent intent = new Intent(this.fragment.k(), PlayerActivity.class);
        intent.putExtra("uri", videoItem != null ? videoItem.uri : null);
        intent.putExtra("id", videoItem != null ? videoItem.id : null);
        intent.putExtra("position", i2);
        // Tells the player the item came from the all-videos list.
        intent.putExtra("type", "All");
        activity.g0(intent);
        MainViewModel mainViewModel2 = this.fragment.getMainViewModel();
        Long l2 = videoItem != null ? videoItem.id : null;
        String str2 = videoItem != null ? videoItem.path : null;
        String str3 = videoItem != null ? videoItem.uri : null;
        Integer num = videoItem != null ? videoItem.progress : null;
        String str4 = videoItem != null ? videoItem.title : null;
        String str5 = videoItem != null ? videoItem.displayName : null;
        String str6 = videoItem != null ? videoItem.duration : null;
        // Each field falls back to null, so a null item stores an all-null record.
        if (videoItem != null) {
            str = videoItem.size;
        }
        // The item fields are passed in a different order from how they are read above.
        mainViewModel2.insertVideo(new RecantItem(l2, str5, str6, str, str4, str2, str3, null, num, null, 640));
    }
}
