/*
 * Handles a choice from a video list item's popup menu. Play forwards the video to the adapter's
 * VideoActionListener, and share builds a SEND intent for the video's uri and shows a chooser from
 * the anchor view's Context.
 */
package app.videolist;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.R;

import java.net.URLConnection;

import kotlin.jvm.internal.Intrinsics;

import video.model.VideoItem;

import listener.VideoActionListener;

public final class VideoListMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final VideosAdapter videosAdapter;

    public final VideoItem videoItem;

    public final Integer position;

    public final View anchorView;

    public VideoListMenuItemListener(VideosAdapter videosAdapter, VideoItem videoItem, Integer num, View view) {
        this.videosAdapter = videosAdapter;
        this.videoItem = videoItem;
        this.position = num;
        this.anchorView = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        VideosAdapter videosAdapter = this.videosAdapter;
        VideoItem videoItem = this.videoItem;
        Integer pos = this.position;
        View view = this.anchorView;

        // Throws at once on a null menu item rather than later at getItemId.
        Intrinsics.checkNotNull(item);
        int itemId = item.getItemId();
        if (itemId == R.id.play_menu_item) {
            VideoActionListener listener = videosAdapter.listener;
            if (listener != null) {
                // A null position is sent as 0; a null listener skips the call.
                listener.onVideoClick(videoItem, pos != null ? pos.intValue() : 0);
            }
        } else if (itemId == R.id.share_menu_item) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType(URLConnection.guessContentTypeFromName(videoItem.title));
            if (shareIntent.getType() == null) {
                shareIntent.setType("video/*");
            }
            shareIntent.putExtra("android.intent.extra.STREAM", android.net.Uri.parse(videoItem.uri));

            view.getContext().startActivity(Intent.createChooser(shareIntent, "Share File"));
        }
        // The click is reported as handled for any item id, even one that matches neither branch.
        return true;
    }
}
