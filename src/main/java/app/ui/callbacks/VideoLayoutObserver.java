/*
 * Observes the grid/list layout flag of the all-videos screen: on each change it re-sorts the
 * videos, switches the adapter and RecyclerView between a two-column grid and a vertical list,
 * then reattaches the adapter.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvonia.video.player.full.hd.views.fragments.AllVideosFragment;

public final class VideoLayoutObserver implements Observer {
    public final AllVideosFragment fragment;

    public VideoLayoutObserver(AllVideosFragment allVideosFragment) {
        this.fragment = allVideosFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AllVideosFragment fragment = this.fragment;
        // The observed value must be a non-null Boolean, since it is unboxed below.
        Boolean isGrid = (Boolean) obj;
        String sort = fragment.getMainViewModel().getSortOrder().getValue();
        // Falls back to size descending when no sort order has been set yet.
        if (sort == null) {
            sort = "_size DESC";
        }
        fragment.sortVideos(sort);
        if (isGrid.booleanValue()) {
            fragment.getAdapter().setGridMode(true);
            fragment.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 2));
        } else {
            fragment.getAdapter().setGridMode(false);
            fragment.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        }
        // Setting the adapter again after the layout manager swap makes the list rebind its items
        // in the new mode.
        fragment.getBinding().recyclerView.setAdapter(fragment.getAdapter());
    }
}
