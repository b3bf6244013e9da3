/*
 * Holds the views of the player settings dialog as final fields, so callers reach them without
 * further lookups. The constructor only stores what it is given, and getRoot returns the
 * ScrollView passed as root. It does no inflation or checking itself, so whoever constructs it
 * must pass the right non-null views in the declared order.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the player settings dialog (video_options_dialog); VideoOptionsDialog.onCreate looks
 * the views up and calls the constructor.
 */
public final class VideoOptionsBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;
    /**
     * backgroundMusic, delete, equalizer, loop, nightMode, repeat, share and subtitle are all
     * LinearLayoutCompat, typed as containers rather than buttons.
     */
    @NonNull
    public final LinearLayoutCompat backgroundMusic;
    @NonNull
    public final ImageButton crossVideoSettings;
    @NonNull
    public final LinearLayoutCompat delete;
    @NonNull
    public final LinearLayoutCompat equalizer;
    @NonNull
    public final LinearLayoutCompat loop;
    @NonNull
    public final LinearLayoutCompat nightMode;
    @NonNull
    public final LinearLayoutCompat repeat;
    /**
     * The eight screen fields are TextViews, one for each choice offered; they are separate
     * fields, not a list, so adding an option means a new field and constructor parameter.
     */
    @NonNull
    public final TextView screen169;
    @NonNull
    public final TextView screen189;
    @NonNull
    public final TextView screen43;
    @NonNull
    public final TextView screenBestFit;
    @NonNull
    public final TextView screenFill;
    @NonNull
    public final TextView screenFith;
    @NonNull
    public final TextView screenFitw;
    @NonNull
    public final TextView screenOriginal;
    @NonNull
    public final LinearLayoutCompat share;
    /**
     * The six sleep fields are TextViews too: three named by number plus custom, end and off.
     */
    @NonNull
    public final TextView sleep10;
    @NonNull
    public final TextView sleep30;
    @NonNull
    public final TextView sleep60;
    @NonNull
    public final TextView sleepCustom;
    @NonNull
    public final TextView sleepEnd;
    @NonNull
    public final TextView sleepOff;
    @NonNull
    public final LinearLayoutCompat subtitle;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView7;

    /**
     * Parameter order matches the field order, root first and textView7 last; with twenty-six
     * parameters of a few repeated types, swapping two of the same type compiles silently, so
     * callers must keep this order.
     */
    public VideoOptionsBinding(@NonNull ScrollView rootView, @NonNull LinearLayoutCompat backgroundMusic,
                               @NonNull ImageButton crossVideoSettings, @NonNull LinearLayoutCompat delete,
                               @NonNull LinearLayoutCompat equalizer, @NonNull LinearLayoutCompat loop,
                               @NonNull LinearLayoutCompat nightMode, @NonNull LinearLayoutCompat repeat,
                               @NonNull TextView screen169, @NonNull TextView screen189,
                               @NonNull TextView screen43, @NonNull TextView screenBestFit,
                               @NonNull TextView screenFill, @NonNull TextView screenFith,
                               @NonNull TextView screenFitw, @NonNull TextView screenOriginal,
                               @NonNull LinearLayoutCompat share, @NonNull TextView sleep10,
                               @NonNull TextView sleep30, @NonNull TextView sleep60,
                               @NonNull TextView sleepCustom, @NonNull TextView sleepEnd,
                               @NonNull TextView sleepOff, @NonNull LinearLayoutCompat subtitle,
                               @NonNull TextView textView10, @NonNull TextView textView7) {
        // Each parameter goes to the field of the same name with no copying or checks; @NonNull is
        // only an annotation, so a null argument is stored as is.
        this.rootView = rootView;
        this.backgroundMusic = backgroundMusic;
        this.crossVideoSettings = crossVideoSettings;
        this.delete = delete;
        this.equalizer = equalizer;
        this.loop = loop;
        this.nightMode = nightMode;
        this.repeat = repeat;
        this.screen169 = screen169;
        this.screen189 = screen189;
        this.screen43 = screen43;
        this.screenBestFit = screenBestFit;
        this.screenFill = screenFill;
        this.screenFith = screenFith;
        this.screenFitw = screenFitw;
        this.screenOriginal = screenOriginal;
        this.share = share;
        this.sleep10 = sleep10;
        this.sleep30 = sleep30;
        this.sleep60 = sleep60;
        this.sleepCustom = sleepCustom;
        this.sleepEnd = sleepEnd;
        this.sleepOff = sleepOff;
        this.subtitle = subtitle;
        this.textView10 = textView10;
        this.textView7 = textView7;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
