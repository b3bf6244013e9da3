/*
 * Shows the videos of one folder as a vertical list, with search, sort, a view-mode toggle,
 * pull-to-refresh and a banner ad. createBinding inflates the layout and collects its views.
 * setupToolbar and setupViews then wire listeners through the cast binding, so they need that
 * binding to be set. setupViews reads the folder id and title from the intent, asks VideoLoader to
 * load that bucket with the view model's sort order, and builds the adapter. Search text and sort
 * order go into MainViewModel's LiveData, and the observers registered in observeViewModel react
 * to them.
 */
package com.syvonia.video.player.full.hd.views.activities;

import kotlin.jvm.internal.Reflection;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.base.AppLifeCycle;
import com.syvonia.video.player.full.hd.viewmodels.MainViewModel;

import app.util.AdUtils;

import ads.AdManager;
import ads.VideoLoader;

import app.ui.bindings.FolderVideosBinding;
import app.ui.listeners.FolderVideosHiltActivity;
import app.ui.listeners.FolderVideosObserver;
import app.ui.listeners.SortClickListener;
import app.ui.listeners.VideoItemListener;

import app.videolist.VideosAdapter;

import listeners.BackClickListener;

import refresh.RefreshListener;

import observers.FolderSearchObserver;
import observers.FolderVideoListObserver;
import observers.FolderSortObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.analytics.Analytics;

import app.player.listeners.ToolbarNavigationListener;
import app.player.listeners.ViewClickListener;
import actions.FolderSortClickListener;

/**
 * The inherited binding field holds the FolderVideosBinding returned by createBinding, and every
 * method here that casts this.binding depends on it having been stored.
 */
public final class FolderVideosActivity extends FolderVideosHiltActivity {
    /**
     * Holds the folder id from the intent's "param" extra.
     */
    public String bucketId;
    /**
     * Shared lifecycle object whose lockScreenShown flag onResume reads and sets. It must be
     * assigned before onResume runs, or that method throws.
     */
    public AppLifeCycle appLifecycle;
    /**
     * Assigned in setupViews, and getAdapter throws if it is called before that.
     */
    public VideosAdapter adapter;
    public Analytics analytics;
    public VideoLoader videoLoader;
    /**
     * Built on the first getValue from this activity's ViewModelStore and default factory, so
     * repeated getViewModel calls return the same MainViewModel.
     */
    public final Lazy viewModel = new ViewModelLazy<MainViewModel>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));

    @Override
    public Object createBinding() {
        // Inflated with no parent and without attaching, so the returned root becomes the
        // binding's root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_videos, null, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception at the end names that view. For example, a layout lacking top_sort fails with
        // the resource name of R.id.top_sort.
        int i = R.id.back_search_view;
        ImageButton backSearchView = (ImageButton) AdUtils.findViewByIdRecursive(inflate, R.id.back_search_view);
        if (backSearchView != null) {
            // The inflated root is cast here and passed twice to the binding, as its root and as a
            // second layout field. A root of another type fails with ClassCastException instead of
            // the missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.layout_adaptive_banner;
            FrameLayout layoutAdaptiveBanner = (FrameLayout) AdUtils.findViewByIdRecursive(inflate, R.id.layout_adaptive_banner);
            if (layoutAdaptiveBanner != null) {
                i = R.id.normal_toolbar;
                LinearLayout titleLayout = (LinearLayout) AdUtils.findViewByIdRecursive(inflate, R.id.normal_toolbar);
                if (titleLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) AdUtils.findViewByIdRecursive(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.searchView;
                        SearchView searchView = (SearchView) AdUtils.findViewByIdRecursive(inflate, R.id.searchView);
                        if (searchView != null) {
                            i = R.id.search_view;
                            SearchView searchView2 = (SearchView) AdUtils.findViewByIdRecursive(inflate, R.id.search_view);
                            if (searchView2 != null) {
                                i = R.id.swipeRefreshLayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) AdUtils.findViewByIdRecursive(inflate, R.id.swipeRefreshLayout);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) AdUtils.findViewByIdRecursive(inflate, R.id.toolbar);
                                    if (toolbar != null) {
                                        i = R.id.toolbar_title;
                                        TextView toolbarTitle = (TextView) AdUtils.findViewByIdRecursive(inflate, R.id.toolbar_title);
                                        if (toolbarTitle != null) {
                                            i = R.id.toolbar_with_searchView;
                                            LinearLayout searchBar = (LinearLayout) AdUtils.findViewByIdRecursive(inflate, R.id.toolbar_with_searchView);
                                            if (searchBar != null) {
                                                i = R.id.top_search;
                                                ImageButton topSearch = (ImageButton) AdUtils.findViewByIdRecursive(inflate, R.id.top_search);
                                                if (topSearch != null) {
                                                    i = R.id.top_sort;
                                                    ImageButton topSort = (ImageButton) AdUtils.findViewByIdRecursive(inflate, R.id.top_sort);
                                                    if (topSort != null) {
                                                        i = R.id.top_view_as;
                                                        ImageButton topViewAs = (ImageButton) AdUtils.findViewByIdRecursive(inflate, R.id.top_view_as);
                                                        if (topViewAs != null) {
                                                            // Reached only when all thirteen lookups succeed,
                                                            // and the argument order must match the
                                                            // FolderVideosBinding constructor.
                                                            return new FolderVideosBinding(constraintLayout, backSearchView, constraintLayout, layoutAdaptiveBanner, titleLayout, recyclerView, searchView, searchView2, swipeRefreshLayout, toolbar, toolbarTitle, searchBar, topSearch, topSort, topViewAs);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRootView() {
        // Returns null until a binding has been stored.
        FolderVideosBinding folderVideosBinding = (FolderVideosBinding) this.binding;
        if (folderVideosBinding == null) {
            return null;
        }
        return folderVideosBinding.root;
    }

    public final VideosAdapter getAdapter() {
        VideosAdapter videosAdapter = this.adapter;
        if (videosAdapter == null) {
            // Throws UninitializedPropertyAccessException naming the field, so the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return videosAdapter;
    }

    public final Analytics getAnalytics() {
        Analytics analyticsInstance = this.analytics;
        if (analyticsInstance == null) {
            // Same check as getAdapter: this throws when analytics was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        return analyticsInstance;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // pinEnabled is false when the "pref1" file has no such key.
        boolean pinEnabled = getSharedPreferences("pref1", MODE_PRIVATE).getBoolean("pinEnabled", false);
        AppLifeCycle appLifeCycle = this.appLifecycle;
        if (appLifeCycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLifecycle");
            throw null;
        } else if (!appLifeCycle.lockScreenShown) {
            appLifeCycle.lockScreenShown = true;
            if (pinEnabled) {
                startActivity(new Intent(this, LockScreenActivity.class));
            }
        }
    }

    @Override
    public void setupToolbar() {
        // checkNotNull throws if binding is still null, so this must run after the binding is
        // stored.
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this, 1));
    }

    @Override
    public void setupViews() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Logged on every setupViews call, so this throws if analytics is not yet assigned.
        getAnalytics().logEvent("FolderVideosActivity", "activity_opened");
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).topSort.setOnClickListener(new FolderSortClickListener(this, 1));
        getViewModel().getGridMode().observe(this, new FolderVideosObserver(this));
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("param")) {
            // bucketId stays null when the intent has no "param" extra, and then no videos are
            // loaded here.
            this.bucketId = intent.getStringExtra("param");
            Intrinsics.checkNotNull(this.binding);
            ((FolderVideosBinding) this.binding).toolbarTitle.setText(intent.getStringExtra("param_2"));
            VideoLoader videoLoader = this.videoLoader;
            if (videoLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoLoader");
                throw null;
            }
            // If the view model has no sort order yet, "title DESC" is used, and otherwise the
            // stored value is passed unchanged.
            String sortOrder = getViewModel().getSortOrder().getValue();
            videoLoader.loadBucketVideos(this, this.bucketId, sortOrder == null ? "title DESC" : sortOrder, 3);
        }
        // getAdapter throws until this line has run.
        this.adapter = new VideosAdapter();
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).recyclerView.setAdapter(getAdapter());
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).recyclerView.setHasFixedSize(true);
        getAdapter().listener = new VideoItemListener(this);
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).swipeRefreshLayout.setRefreshing(true);
        AdManager instance = AdManager.getInstance();
        Intrinsics.checkNotNull(this.binding);
        // The banner is loaded into the layout_adaptive_banner frame.
        instance.loadBanner(this, ((FolderVideosBinding) this.binding).layoutAdaptiveBanner);
        // Runs after the adapter exists, so an observer that fires as soon as it is registered can
        // already reach it.
        observeViewModel();
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).topViewAs.setOnClickListener(new SortClickListener(this, 0));
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).topSearch.setOnClickListener(new ViewClickListener(this, 1));
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).backSearchView.setOnClickListener(new BackClickListener(this, 1));
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke pushes the query into the view model, and the FolderSearchObserver
                // observer in observeViewModel reacts to it.
                FolderVideosActivity.this.getViewModel().getSearchQuery().setValue(newText);
                FolderVideosActivity.this.getAnalytics().logEvent("FolderVideosActivity", "topSearchOnQueryTextChange");
                // Returning false leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit does nothing extra, because each change already updated the query.
                return false;
            }
        });
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Loaded with a null theme, and it replaces the decoration's default divider drawable.
        Drawable drawable = getResources().getDrawable(R.drawable.recyclerview_divider, null);
        dividerItemDecoration.setDrawable(drawable);
        Intrinsics.checkNotNull(this.binding);
        ((FolderVideosBinding) this.binding).recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and throws if analytics was never assigned.
        getAnalytics().logEvent("FolderVideosActivity", "activity_closed");
    }

    public final void observeViewModel() {
        // This LiveData may be null, and then only the sortOrder and searchQuery observers are
        // registered.
        LiveData liveData = getViewModel().repository.folderVideos.getValue();
        if (liveData != null) {
            // Only the LiveData held at this moment is observed, so one stored into folderVideos
            // later is not picked up by this call.
            liveData.observe(this, new FolderVideoListObserver(this, 1));
        }
        // Both observers are tied to this activity's lifecycle, so LiveData stops delivering to
        // them once it is destroyed.
        getViewModel().getSortOrder().observe(this, new FolderSortObserver(this));
        getViewModel().getSearchQuery().observe(this, new FolderSearchObserver(this));
    }
}
