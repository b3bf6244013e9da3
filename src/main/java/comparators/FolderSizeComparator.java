package comparators;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import video.model.FolderItem;

/**
 * "Folder Size" order of the folder list: the folders holding the most videos first.
 */
public final class FolderSizeComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        // Arguments are swapped so the largest comes first. compareValues ranks null lowest, so
        // folders with a null count sort last.
        return ComparisonsKt.compareValues(((FolderItem) b).totalVideos, ((FolderItem) a).totalVideos);
    }
}
