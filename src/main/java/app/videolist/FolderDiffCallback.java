package app.videolist;

import text.TextUtils2;

import util.Checks;

import video.model.FolderItem;

public final class FolderDiffCallback extends androidx.recyclerview.widget.o.e_2 {
    @Override // androidx.recyclerview.widget.o.e_2
    public boolean a(Object oldItem, Object newItem) {

        // Compares the whole items.
        return Checks.areEqual((FolderItem) oldItem, (FolderItem) newItem);
    }

    @Override // androidx.recyclerview.widget.o.e_2
    public boolean b(Object oldItem, Object newItem) {
        FolderItem folderItem = (FolderItem) oldItem;
        FolderItem folderItem2 = (FolderItem) newItem;
        // Items match by bucketId alone, via textEquals with false as its third argument.
        return TextUtils2.textEquals(folderItem.bucketId, folderItem2.bucketId, false);
    }
}
