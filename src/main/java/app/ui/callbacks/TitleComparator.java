package app.ui.callbacks;

import androidx.lifecycle.h0_2;

import java.util.Comparator;

import app.entities.FolderItem;

/**
 * Orders folder items by title; null items throw on the field access.
 */
public final class TitleComparator<T> implements Comparator {
    public TitleComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return h0_2.e(((FolderItem) obj).title, ((FolderItem) obj2).title);
    }
}
