package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the folder videos screen (activity_videos); FolderVideosActivity.createBinding
 * looks the views up and calls the constructor.
 */
public final class FolderVideosBinding implements ViewBinding {

    /**
     * The inflated root; getRoot returns this field. The constraintLayout argument is the same
     * view and is dropped.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton backSearchView;
    @NonNull
    public final FrameLayout layoutAdaptiveBanner;
    /**
     * normal_toolbar: the title row, hidden while the search bar shows.
     */
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * searchView and searchView2 have the same type, so swapping them at the call site still
     * compiles and binds the wrong view.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final SearchView searchView2;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * toolbar_with_searchView: the row holding the back button and the search view.
     */
    @NonNull
    public final LinearLayout searchBar;
    @NonNull
    public final ImageButton topSearch;
    @NonNull
    public final ImageButton topSort;
    @NonNull
    public final ImageButton topViewAs;

    /**
     * The root comes twice, as rootView and as constraintLayout, the way a layout whose root has an
     * id is bound; only one copy is kept.
     */
    public FolderVideosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backSearchView,
                               @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout layoutAdaptiveBanner,
                               @NonNull LinearLayout normalToolbar, @NonNull RecyclerView recyclerView,
                               @NonNull SearchView searchView, @NonNull SearchView searchView2,
                               @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
                               @NonNull TextView toolbarTitle, @NonNull LinearLayout toolbarWithSearchView,
                               @NonNull ImageButton topSearch, @NonNull ImageButton topSort,
                               @NonNull ImageButton topViewAs) {
        this.root = rootView;
        this.backSearchView = backSearchView;
        this.layoutAdaptiveBanner = layoutAdaptiveBanner;
        // The parameter keeps the layout id name normal_toolbar while the field is titleLayout.
        // Arguments bind by position, so only the order of the signature matters.
        this.titleLayout = normalToolbar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.searchView2 = searchView2;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        // Same renaming: the toolbar_with_searchView argument lands in searchBar.
        this.searchBar = toolbarWithSearchView;
        this.topSearch = topSearch;
        this.topSort = topSort;
        this.topViewAs = topViewAs;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
