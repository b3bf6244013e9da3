/*
 * Orders VideoItem elements by duration, a String compared in natural String order with null
 * durations first; the elements must be non-null.
 */
package app.ui.callbacks;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import video.model.VideoItem;

public final class DurationComparator<T> implements Comparator {
    public DurationComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((VideoItem) obj).duration, ((VideoItem) obj2).duration);
    }
}
