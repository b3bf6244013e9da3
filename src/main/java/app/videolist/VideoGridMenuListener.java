/*
 * Opens a popup menu for a video grid item when its view is clicked.
 */
package app.videolist;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syvonia.video.player.full.hd.R;

import video.model.VideoItem;

/**
 * Shows video_item_menu for the clicked view. Selections go to a VideoGridMenuItemListener, which
 * gets this view for its Context.
 */
public final class VideoGridMenuListener implements View.OnClickListener {
    public final VideosAdapter videosAdapter;
    public final VideoItem videoItem;
    public final Integer position;

    public VideoGridMenuListener(VideosAdapter videosAdapter, VideoItem videoItem, Integer num) {
        this.videosAdapter = videosAdapter;
        this.videoItem = videoItem;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        VideosAdapter videosAdapter = this.videosAdapter;
        VideoItem videoItem = this.videoItem;
        Integer num = this.position;

        // The clicked view provides both the Context and the anchor, so the menu shows beside that
        // cell.
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.inflate(R.menu.video_item_menu);
        // A new item listener is created on each click and carries the same adapter, video and
        // position captured by this listener.
        popupMenu.setOnMenuItemClickListener(new VideoGridMenuItemListener(videosAdapter, videoItem, num, view));
        // Entries are inflated before show(), so they are present when the menu appears.
        popupMenu.show();
    }
}
