package app.videolist;

import kotlin.jvm.internal.Intrinsics;

import video.model.RecantItem;

public final class SavedVideoDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<RecantItem> {
    @Override // androidx.recyclerview.widget.o.e_2
    public boolean areContentsTheSame(RecantItem oldItem, RecantItem newItem) {
        // Compares the whole items.
        return Intrinsics.areEqual((RecantItem) oldItem, (RecantItem) newItem);
    }

    @Override // androidx.recyclerview.widget.o.e_2
    public boolean areItemsTheSame(RecantItem oldItem, RecantItem newItem) {
        RecantItem recantItem = (RecantItem) oldItem;
        RecantItem recantItem2 = (RecantItem) newItem;
        // Items match by videoId alone, so a changed item with the same videoId passes here but
        // fails a.
        return Intrinsics.areEqual(recantItem.videoId, recantItem2.videoId);
    }
}
