/*
 * Orders FolderItem elements by bucketName with null names first; unlike NullSafeTitleComparator,
 * a null element throws NullPointerException.
 */
package app.ui.callbacks;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import video.model.FolderItem;

public final class TitleComparator<T> implements Comparator {
    public TitleComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((FolderItem) obj).bucketName, ((FolderItem) obj2).bucketName);
    }
}
