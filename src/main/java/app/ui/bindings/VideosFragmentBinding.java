/*
 * Binds the video list screen, layout fragment_videos, exposing its empty-state image and text,
 * banner ad container, RecyclerView and SwipeRefreshLayout. inflate follows the same nested
 * pattern as VideoItemBinding: each child is found in turn through AdUtils.findViewByIdRecursive,
 * rootId tracks the id being sought, and the first missing one is reported by resource name in a
 * NullPointerException. The SearchView id is required as well.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvonia.video.player.full.hd.R;

import app.util.AdUtils;
import androidx.viewbinding.ViewBinding;

public final class VideosFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView emptyImageView;
    @NonNull
    public final TextView emptyTextView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public VideosFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
                                  @NonNull ImageView emptyImageView, @NonNull TextView emptyTextView,
                                  @NonNull FrameLayout adContainer, @NonNull RecyclerView recyclerView,
                                  @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        // The rootLayout field comes from rootView, not from the rootLayout parameter; inflate
        // passes the same view for both, so they agree there.
        this.rootLayout = rootView;
        this.emptyImageView = emptyImageView;
        this.emptyTextView = emptyTextView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static VideosFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here, but attachToParent true then needs a non-null parent, because
        // addView is called on it.
        View root = layoutInflater.inflate(R.layout.fragment_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // The root cast runs before any lookup, so a layout whose root is not a ConstraintLayout
        // fails with ClassCastException instead of the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // rootId is set to each id just before its lookup; if recyclerView is absent, rootId is
        // recyclerView when control drops to the throw, and the message ends with that resource
        // name.
        int rootId = R.id.empty_image_view;
        ImageView emptyImageView = (ImageView) AdUtils.findViewByIdRecursive(root, R.id.empty_image_view);
        if (emptyImageView != null) {
            rootId = R.id.empty_text_view;
            TextView emptyTextView = (TextView) AdUtils.findViewByIdRecursive(root, R.id.empty_text_view);
            if (emptyTextView != null) {
                rootId = R.id.layout_adaptive_banner;
                // The layout_adaptive_banner FrameLayout becomes the adContainer field.
                FrameLayout adContainer = (FrameLayout) AdUtils.findViewByIdRecursive(root, R.id.layout_adaptive_banner);
                if (adContainer != null) {
                    rootId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) AdUtils.findViewByIdRecursive(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        rootId = R.id.searchView;
                        SearchView searchView = (SearchView) AdUtils.findViewByIdRecursive(root, R.id.searchView);
                        if (searchView != null) {
                            rootId = R.id.swipeRefreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) AdUtils.findViewByIdRecursive(root, R.id.swipeRefreshLayout);
                            if (swipeRefreshLayout != null) {
                                // Reached only after all six lookups succeed; root is passed both
                                // as rootView and as rootLayout.
                                return new VideosFragmentBinding((ConstraintLayout) root, rootLayout, emptyImageView, emptyTextView, adContainer, recyclerView, searchView, swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
