package app.videolist;

import util.Checks;

import video.model.RecantItem;

public final class SavedVideoDiffCallback extends androidx.recyclerview.widget.o.e_2 {
    @Override // androidx.recyclerview.widget.o.e_2
    public boolean a(Object oldItem, Object newItem) {
        // Compares the whole items.
        return Checks.areEqual((RecantItem) oldItem, (RecantItem) newItem);
    }

    @Override // androidx.recyclerview.widget.o.e_2
    public boolean b(Object oldItem, Object newItem) {
        RecantItem recantItem = (RecantItem) oldItem;
        RecantItem recantItem2 = (RecantItem) newItem;
        // Items match by videoId alone, so a changed item with the same videoId passes here but
        // fails a.
        return Checks.areEqual(recantItem.videoId, recantItem2.videoId);
    }
}
