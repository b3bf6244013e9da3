/*
 * Holds the views of ad_generic_layout, whose root is itself the ad container FrameLayout. inflate
 * builds the tree, optionally adds it to the parent, and wraps the root in a binding where
 * rootView and adContainer are the same object, so getRoot returns the very view that ads go into.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.syvonia.video.player.full.hd.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AdContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout adContainer;

    public AdContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @NonNull
    public static AdContainerBinding inflate(@NonNull LayoutInflater layoutInflater,
                                             @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, inflate returns the layout's own root rather than the parent,
        // and the parent's layout params still apply; attaching is left to the explicit addView
        // below.
        View root = layoutInflater.inflate(R.layout.ad_generic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Objects.requireNonNull(root, "rootView");
        // The cast requires the layout's top element to be a FrameLayout, or it throws
        // ClassCastException.
        FrameLayout adContainer = (FrameLayout) root;
        return new AdContainerBinding(adContainer, adContainer);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
