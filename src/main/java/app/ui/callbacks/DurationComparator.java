package app.ui.callbacks;

import androidx.lifecycle.h0_2;

import java.util.Comparator;

import app.entities.FolderItem;

/**
 * Orders folder items by duration; null items throw on the field access.
 */
public final class DurationComparator<T> implements Comparator {
    public DurationComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return h0_2.e(((FolderItem) obj).duration, ((FolderItem) obj2).duration);
    }
}
