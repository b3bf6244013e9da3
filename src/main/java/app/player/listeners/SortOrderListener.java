/*
 * Re-sorts the folder list of a FolderFragment whenever the observed sort key changes. The list is
 * read through two layers of LiveData from the view model's repository. A copy is sorted with the
 * comparator for "Name", "Date" or "Folder Size", and the result goes to the adapter.
 */
package app.player.listeners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.syvonia.video.player.full.hd.views.fragments.FolderFragment;

import app.ui.callbacks.DateComparator;
import comparators.FolderSizeComparator;
import app.ui.callbacks.TitleComparator;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class SortOrderListener implements Observer {
    public final Object target;

    public SortOrderListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Collection collection;
        Comparator comparator;
        FolderFragment folderFragment = (FolderFragment) this.target;
        String str = (String) obj;
        LiveData value = (androidx.lifecycle.MutableLiveData) folderFragment.getMainViewModel().repository.folders.getValue();
        if (value != null) {
            collection = (List) value.getValue();
        } else {
            collection = null;
        }
        // A null or empty list, or an unknown key, leaves the adapter as it was.
        if (collection != null && !collection.isEmpty()) {
            if (str.equals("Name")) {
                comparator = new TitleComparator<>();
            } else if (str.equals("Date")) {
                comparator = new DateComparator<>();
            } else if (str.equals("Folder Size")) {
                comparator = new FolderSizeComparator<>();
            } else {
                return;
            }
            // sortedWith returns a new list, so the list held in the LiveData keeps its own order.
            List sorted = kotlin.collections.CollectionsKt.sortedWith(collection, comparator);
            folderFragment.getAdapter().setItems(sorted);
            // notifyDataSetChanged() is called only after the sorted items are in place.
            folderFragment.getAdapter().notifyDataSetChanged();
        }
    }
}
