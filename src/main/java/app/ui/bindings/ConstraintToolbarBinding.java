/*
 * Wraps an already inflated ConstraintLayout screen, exposing its root for getRoot and its
 * toolbar; there is no inflate method, so callers pass in views they have already found.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintToolbarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    public ConstraintToolbarBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
