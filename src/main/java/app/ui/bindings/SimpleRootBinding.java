/*
 * Wraps an already inflated ConstraintLayout and exposes only that root, through rootLayout and
 * getRoot; the other arguments, a layout, an image and a text view, are accepted but not exposed.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleRootBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public SimpleRootBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout extraLayout1,
                              @NonNull ImageView extraImage1, @NonNull TextView extraText1) {
        this.rootLayout = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
