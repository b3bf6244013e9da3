/*
 * Wraps an already inflated ConstraintLayout screen and exposes only its root and toolbar. The
 * constructor takes the root, eleven switches, four LinearLayoutCompat views and the toolbar in a
 * fixed order, and getRoot returns the root given first.
 */
package app.ui.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * No inflate method exists here, so callers find every view themselves and must pass them in
     * this exact order; the binding then exposes only rootView and toolbar.
     */
    public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat switchCompat1,
                            @NonNull LinearLayoutCompat layoutCompat1, @NonNull SwitchCompat switchCompat2,
                            @NonNull SwitchCompat switchCompat3, @NonNull SwitchCompat switchCompat4,
                            @NonNull LinearLayoutCompat layoutCompat2, @NonNull LinearLayoutCompat layoutCompat3,
                            @NonNull SwitchCompat switchCompat5, @NonNull SwitchCompat switchCompat6,
                            @NonNull SwitchCompat switchCompat7, @NonNull SwitchCompat switchCompat8,
                            @NonNull SwitchCompat switchCompat9, @NonNull LinearLayoutCompat layoutCompat4,
                            @NonNull SwitchCompat switchCompat10, @NonNull SwitchCompat switchCompat11,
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
