package app.videolist;

import util.Checks;

import video.model.VideoItem;

public final class VideoDiffCallback extends androidx.recyclerview.widget.o.e_2 {
    @Override // androidx.recyclerview.widget.o.e_2
    public boolean a(Object oldItem, Object newItem) {

        // Compares the whole items.
        return Checks.areEqual((VideoItem) oldItem, (VideoItem) newItem);
    }

    @Override // androidx.recyclerview.widget.o.e_2
    public boolean b(Object oldItem, Object newItem) {
        VideoItem videoItem = (VideoItem) oldItem;
        VideoItem videoItem2 = (VideoItem) newItem;
        // Items match by videoId alone. Other field changes are left to a.
        return Checks.areEqual(videoItem.videoId, videoItem2.videoId);
    }
}
