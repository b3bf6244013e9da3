/*
 * Handles a tap in the all-videos list: it marks the video as recent in the background, opens
 * PlayerActivity with the item's details, then stores the item as a RecantItem through the view
 * model. Each VideoItem field is read null-safely, so a null item still launches the player and
 * builds a RecantItem of nulls.
 */
package app.ui.callbacks;

import android.content.Intent;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import video.model.RecantItem;
import video.model.VideoItem;
import listener.VideoActionListener;
import app.tasks.MarkRecentCoroutine;
import kotlinx.coroutines.CoroutineScopeKt;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel;
import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;

public final class VideoClickListener implements VideoActionListener {
    public final AllVideosFragment fragment;

    public VideoClickListener(AllVideosFragment allVideosFragment) {
        this.fragment = allVideosFragment;
    }

    @Override
    public void onVideoClick(VideoItem videoItem, int i2) {
        MainViewModel mainViewModel = this.fragment.getMainViewModel();
        String str = null;
        // Fire-and-forget launch on a fresh IO scope; the player opens without waiting for it to
        // finish.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkRecentCoroutine(mainViewModel, 1, videoItem != null ? videoItem.videoId : null, null));
        androidx.fragment.app.Fragment activity = this.fragment;
        Intent intent = new Intent(this.fragment.getContext(), PlayerActivity.class);
        intent.putExtra("uri", videoItem != null ? videoItem.uri : null);
        intent.putExtra("id", videoItem != null ? videoItem.videoId : null);
        // The adapter position travels as an int extra; the "All" type tag sets these launches
        // apart from the "Recants" ones.
        intent.putExtra("position", i2);
        intent.putExtra("type", "All");
        activity.startActivity(intent);
        // The RecantItem is built after the player launch from the same fields, with videoProgress
        // passed through unchanged.
        MainViewModel mainViewModel2 = this.fragment.getMainViewModel();
        Long l2 = videoItem != null ? videoItem.videoId : null;
        String str2 = videoItem != null ? videoItem.path : null;
        String str3 = videoItem != null ? videoItem.uri : null;
        Integer num = videoItem != null ? videoItem.videoProgress : null;
        String str4 = videoItem != null ? videoItem.title : null;
        String str5 = videoItem != null ? videoItem.bucketId : null;
        String str6 = videoItem != null ? videoItem.duration : null;
        if (videoItem != null) {
            str = videoItem.size;
        }
        // In the constructor order: id, path, size, title, duration, bucket, uri.
        mainViewModel2.insertVideo(new RecantItem(l2, str2, str, str4, str6, str5, str3, null, num, null, 640));
    }
}
