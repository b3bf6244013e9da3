/*
 * Orders FolderItem elements by bucketName, treating a null element like a null name; both sort
 * before any non-null name, so nulls are tolerated throughout.
 */
package app.ui.callbacks;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import video.model.FolderItem;

public final class NullSafeTitleComparator<T> implements Comparator {
    public NullSafeTitleComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        FolderItem folderItem = (FolderItem) obj;
        String str = folderItem != null ? folderItem.bucketName : null;
        FolderItem folderItem2 = (FolderItem) obj2;
        return ComparisonsKt.compareValues(str, folderItem2 != null ? folderItem2.bucketName : null);
    }
}
