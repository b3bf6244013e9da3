/*
 * Forwards a click on a video list row to the adapter's VideoActionListener, with the video and
 * position captured when this listener was built.
 */
package app.videolist;

import android.view.View;

import video.model.VideoItem;

import listener.VideoActionListener;

public final class VideoListClickListener implements View.OnClickListener {
    public final VideosAdapter videosAdapter;
    public final VideoItem videoItem;
    public final Integer position;

    public VideoListClickListener(VideosAdapter videosAdapter, VideoItem videoItem, Integer num) {
        this.videosAdapter = videosAdapter;
        this.videoItem = videoItem;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        VideosAdapter videosAdapter = this.videosAdapter;
        VideoItem videoItem = this.videoItem;
        Integer num = this.position;

        // The listener is read at click time, so a null listener drops the click.
        VideoActionListener videoActionListener = videosAdapter.listener;
        if (videoActionListener != null) {
            // A null position is sent as 0.
            int intValue = num != null ? num.intValue() : 0;
            videoActionListener.onVideoClick(videoItem, intValue);
        }
    }
}
