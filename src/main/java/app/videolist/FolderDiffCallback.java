package app.videolist;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import video.model.FolderItem;

public final class FolderDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<FolderItem> {
    @Override
    public boolean areContentsTheSame(FolderItem oldItem, FolderItem newItem) {

        // Compares the whole items.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(FolderItem oldItem, FolderItem newItem) {
        // Items match by bucketId alone, via StringsKt.equals with false as its third argument.
        return StringsKt.equals(oldItem.bucketId, newItem.bucketId, false);
    }
}
