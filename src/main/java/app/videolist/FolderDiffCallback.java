package app.videolist;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import video.model.FolderItem;

public final class FolderDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<FolderItem> {
    @Override // androidx.recyclerview.widget.o.e_2
    public boolean areContentsTheSame(FolderItem oldItem, FolderItem newItem) {

        // Compares the whole items.
        return Intrinsics.areEqual((FolderItem) oldItem, (FolderItem) newItem);
    }

    @Override // androidx.recyclerview.widget.o.e_2
    public boolean areItemsTheSame(FolderItem oldItem, FolderItem newItem) {
        FolderItem folderItem = (FolderItem) oldItem;
        FolderItem folderItem2 = (FolderItem) newItem;
        // Items match by bucketId alone, via textEquals with false as its third argument.
        return StringsKt.equals(folderItem.bucketId, folderItem2.bucketId, false);
    }
}
