package app.videolist;

import kotlin.jvm.internal.Intrinsics;

import video.model.VideoItem;

public final class VideoDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<VideoItem> {
    @Override // androidx.recyclerview.widget.o.e_2
    public boolean areContentsTheSame(VideoItem oldItem, VideoItem newItem) {

        // Compares the whole items.
        return Intrinsics.areEqual((VideoItem) oldItem, (VideoItem) newItem);
    }

    @Override // androidx.recyclerview.widget.o.e_2
    public boolean areItemsTheSame(VideoItem oldItem, VideoItem newItem) {
        VideoItem videoItem = (VideoItem) oldItem;
        VideoItem videoItem2 = (VideoItem) newItem;
        // Items match by videoId alone. Other field changes are left to a.
        return Intrinsics.areEqual(videoItem.videoId, videoItem2.videoId);
    }
}
