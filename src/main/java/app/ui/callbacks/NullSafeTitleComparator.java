package app.ui.callbacks;

import androidx.lifecycle.h0_2;

import java.util.Comparator;

import app.entities.FolderItem;

/**
 * Like TitleComparator, but a null item compares as a null title rather than throwing.
 */
public final class NullSafeTitleComparator<T> implements Comparator {
    public NullSafeTitleComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        FolderItem folderItem = (FolderItem) obj;
        String str = folderItem != null ? folderItem.title : null;
        FolderItem folderItem2 = (FolderItem) obj2;
        return h0_2.e(str, folderItem2 != null ? folderItem2.title : null);
    }
}
