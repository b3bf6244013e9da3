package listener;

import video.model.VideoItem;

/**
 * Tap on a video row (list, grid or its Play menu item) of VideosAdapter.
 */
public interface VideoActionListener {
    /**
     * position is a primitive int here, unlike RecantClickHandler.
     */
    void onVideoClick(VideoItem item, int position);
}
