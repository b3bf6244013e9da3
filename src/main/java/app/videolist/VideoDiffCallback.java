package app.videolist;

import kotlin.jvm.internal.Intrinsics;

import video.model.VideoItem;

public final class VideoDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<VideoItem> {
    @Override
    public boolean areContentsTheSame(VideoItem oldItem, VideoItem newItem) {

        // Compares the whole items.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(VideoItem oldItem, VideoItem newItem) {
        // Items match by videoId alone. Other field changes are left to areContentsTheSame.
        return Intrinsics.areEqual(oldItem.videoId, newItem.videoId);
    }
}
