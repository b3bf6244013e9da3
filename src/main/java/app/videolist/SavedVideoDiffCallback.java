package app.videolist;

import kotlin.jvm.internal.Intrinsics;

import video.model.RecantItem;

public final class SavedVideoDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<RecantItem> {
    @Override
    public boolean areContentsTheSame(RecantItem oldItem, RecantItem newItem) {
        // Compares the whole items.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(RecantItem oldItem, RecantItem newItem) {
        // Items match by videoId alone, so a changed item with the same videoId passes here but
        // fails areContentsTheSame.
        return Intrinsics.areEqual(oldItem.videoId, newItem.videoId);
    }
}
