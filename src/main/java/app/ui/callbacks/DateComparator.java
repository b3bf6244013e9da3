package app.ui.callbacks;

import androidx.lifecycle.h0_2;

import java.util.Comparator;

import app.entities.FolderItem;

/**
 * Orders folder items by date; null items throw on the field access.
 */
public final class DateComparator<T> implements Comparator {
    public DateComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return h0_2.e(((FolderItem) obj).date, ((FolderItem) obj2).date);
    }
}
