/*
 * Binds the main activity layout, whose root is a DrawerLayout, and exposes the toolbar, search,
 * sort, view-as and navigation views that the main screen uses. inflate inflates the layout with
 * no parent, looks up each child by id on the root and hands the results to the constructor in
 * parameter order. getRoot returns the DrawerLayout root.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;

public final class DrawerBinding implements ViewBinding {

    /**
     * Inflate passes the same DrawerLayout object here and as contentDrawer.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageButton backSearchView;
    @NonNull
    public final DrawerLayout contentDrawer;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final LinearLayout normalToolbar;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout toolbarWithSearchView;
    @NonNull
    public final ImageButton topSearch;
    @NonNull
    public final ImageButton topSort;
    /**
     * ViewAsToggleListener swaps this button's icon between ic_more_apps and ic_list_icon on each
     * click.
     */
    @NonNull
    public final ImageButton topViewAs;

    public DrawerBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarLayout,
                          @NonNull ImageButton backSearchView, @NonNull BottomNavigationView bottomNavigationView,
                          @NonNull DrawerLayout contentDrawer, @NonNull MaterialToolbar materialToolbar,
                          @NonNull NavigationView navigationView, @NonNull LinearLayout normalToolbar,
                          @NonNull SearchView searchView, @NonNull TextView title,
                          @NonNull LinearLayout toolbarWithSearchView, @NonNull ImageButton topSearch,
                          @NonNull ImageButton topSort, @NonNull ImageButton topViewAs) {
        // Assignments only; nothing here checks the views it is given.
        this.drawerLayout = rootView;
        this.backSearchView = backSearchView;
        this.contentDrawer = contentDrawer;
        this.navigationView = navigationView;
        this.normalToolbar = normalToolbar;
        this.searchView = searchView;
        this.title = title;
        this.toolbarWithSearchView = toolbarWithSearchView;
        this.topSearch = topSearch;
        this.topSort = topSort;
        this.topViewAs = topViewAs;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.drawerLayout;
    }

    /**
     * Inflates activity_main; the layout has one DrawerLayout, so it is both the root and
     * contentDrawer.
     */
    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the tree is not attached anywhere and no parent layout params are
        // applied to the root.
        View root = inflater.inflate(com.syvonia.video.player.full.hd.R.layout.activity_main, null, false);
        DrawerLayout drawer = (DrawerLayout) root;
        // Arguments must follow the constructor's parameter order; each generic findViewById
        // result takes that parameter's type, so a view of a different class under an id fails
        // here with ClassCastException.
        return new DrawerBinding(drawer, root.findViewById(com.syvonia.video.player.full.hd.R.id.app_bar_layout),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.back_search_view),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.bottom_navigation_view), drawer,
                root.findViewById(com.syvonia.video.player.full.hd.R.id.material_toolbar),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.navigation_view),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.normal_toolbar),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.searchView),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.title),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.toolbar_with_searchView),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.top_search),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.top_sort),
                root.findViewById(com.syvonia.video.player.full.hd.R.id.top_view_as));
    }
}
