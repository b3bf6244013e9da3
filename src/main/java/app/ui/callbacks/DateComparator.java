/*
 * Orders FolderItem elements by their date field via Kotlin compareValues, which places null dates
 * first; the elements themselves must be non-null.
 */
package app.ui.callbacks;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import video.model.FolderItem;

public final class DateComparator<T> implements Comparator {
    public DateComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((FolderItem) obj).date, ((FolderItem) obj2).date);
    }
}
