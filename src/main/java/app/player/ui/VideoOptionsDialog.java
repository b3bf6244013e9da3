/*
 * Builds and runs the player's video options dialog. onCreate inflates the options layout, looks
 * up each required child view and wraps them all in a VideoOptionsBinding, throwing if any is
 * absent. It then reads the saved float under "scale" from default shared preferences to highlight
 * the matching resize choice. Taps on the close button, the repeat row and the five resize choices
 * come back to onClick, which reaches the PlayerActivity through optionsHandler, applies the
 * setting to its player view or player, records the scale number, shows a toast and closes the
 * dialog. No code here assigns optionsHandler, so a caller must set it before those taps arrive.
 */
package app.player.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;

import app.util.AdUtils;

import app.ui.bindings.VideoOptionsBinding;

import options.OptionsHandler;

import app.player.listeners.BrightnessController;
import app.player.listeners.PlayerOptionsHandler;
import app.player.listeners.ToastHelper;

/**
 * The dialog is its own click listener, so a single onClick switch on the view id handles every
 * registered control.
 */
@SuppressWarnings("ALL")
public class VideoOptionsDialog extends Dialog implements View.OnClickListener {

    /**
     * Must hold a PlayerOptionsHandler before any option other than the close button is tapped:
     * onClick casts it to that type and reads its activity, so null gives a NullPointerException
     * and any other OptionsHandler type gives a ClassCastException.
     */
    public OptionsHandler optionsHandler;
    /**
     * Null until onCreate has found every required view; all highlighting and listener wiring go
     * through it.
     */
    public VideoOptionsBinding binding;
    /**
     * The activity the dialog was built with; it supplies resources, the audio system service and
     * the default shared preferences.
     */
    public Activity activity;

    /**
     * Passes the activity as the dialog's context and themeResId as its style, and keeps the
     * activity for later lookups.
     */
    public VideoOptionsDialog(Activity activity, @StyleRes int themeResId) {
        super(activity,themeResId);
        this.activity = activity;
    }

    /**
     * Checks for every required view before any content is set, so a layout that lacks one fails
     * at once with an exception naming that view, rather than leaving a null binding to fail
     * later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        TextView sleepTimer;
        // The base Dialog setup runs first, before any window feature or content is set.
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android accepts window feature requests only
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container. The root is later cast to ScrollView, so the layout's top element must be a
        // ScrollView or a ClassCastException follows.
        View view = this.getLayoutInflater().inflate(R.layout.video_options_dialog, (ViewGroup) null, false);
        int id = R.id.background_music;
        // Each lookup below reassigns id before searching, and a null result skips every deeper
        // block and falls through to the throw after them, so id then still holds the ID of the
        // view that was missing. For example, if the loop view is absent, the exception names the
        // loop ID, and no view after it is searched.
        LinearLayoutCompat background_music = (LinearLayoutCompat)AdUtils.findViewByIdRecursive(view, id);
        if(background_music!=null)
        {
            id = R.id.cross_video_settings;
            ImageButton cross_video_settings = (ImageButton)AdUtils.findViewByIdRecursive(view, id);
            if(cross_video_settings!=null)
            {
                id = R.id.delete;
                LinearLayoutCompat delete = (LinearLayoutCompat)AdUtils.findViewByIdRecursive(view, id);
                if(delete!=null)
                {
                    id = R.id.equalizer;
                    LinearLayoutCompat equalizer = (LinearLayoutCompat)AdUtils.findViewByIdRecursive(view, id);
                    if(equalizer!=null)
                    {
                        id = R.id.loop;
                        LinearLayoutCompat loop = (LinearLayoutCompat)AdUtils.findViewByIdRecursive(view, id);
                        if(loop!=null)
                        {
                            id = R.id.night_mode;
                            LinearLayoutCompat night_mode = (LinearLayoutCompat)AdUtils.findViewByIdRecursive(view, id);
                            if(night_mode!=null)
                            {
                                id = R.id.repeat;
                                LinearLayoutCompat repeat = (LinearLayoutCompat)AdUtils.findViewByIdRecursive(view, id);
                                if(repeat!=null)
                                {
                                    id = R.id.screen_169;
                                    TextView screen_169 = (TextView)AdUtils.findViewByIdRecursive(view, id);
                                    if(screen_169!=null)
                                    {
                                        id = R.id.screen_189;
                                        TextView screen_189 = (TextView)AdUtils.findViewByIdRecursive(view, id);
                                        if(screen_189!=null)
                                        {
                                            id = R.id.screen_43;
                                            TextView screen_43 = (TextView)AdUtils.findViewByIdRecursive(view, id);
                                            if(screen_43!=null)
                                            {
                                                id = R.id.screen_best_fit;
                                                TextView screen_best_fit = (TextView)AdUtils.findViewByIdRecursive(view, id);
                                                if(screen_best_fit!=null)
                                                {
                                                    id = R.id.screen_fill;
                                                    TextView screen_fill = (TextView)AdUtils.findViewByIdRecursive(view, id);
                                                    if(screen_fill!=null)
                                                    {
                                                        id = R.id.screen_fith;
                                                        TextView screen_fith = (TextView)AdUtils.findViewByIdRecursive(view, id);
                                                        if(screen_fith!=null)
                                                        {
                                                            id = R.id.screen_fitw;
                                                            TextView screen_fitw = (TextView) AdUtils.findViewByIdRecursive(view,id);
                                                            if(screen_fitw!=null)
                                                            {
                                                                id = R.id.screen_original;
                                                                TextView screen_original = (TextView)AdUtils.findViewByIdRecursive(view,id);
                                                                if(screen_original!=null)
                                                                {
                                                                    id = R.id.share;
                                                                    LinearLayoutCompat share = (LinearLayoutCompat)AdUtils.findViewByIdRecursive(view,id);
                                                                    if(share!=null)
                                                                    {
                                                                        id = R.id.sleep_10;
                                                                        TextView sleep_10 = (TextView)AdUtils.findViewByIdRecursive(view,id);
                                                                        if(sleep_10!=null)
                                                                        {
                                                                            id = R.id.sleep_30;
                                                                            TextView sleep_30 = (TextView)AdUtils.findViewByIdRecursive(view,id);
                                                                            if(sleep_30!=null)
                                                                            {
                                                                                id = R.id.sleep_60;
                                                                                TextView sleep_60 = (TextView)AdUtils.findViewByIdRecursive(view,id);
                                                                                if(sleep_60!=null)
                                                                                {
                                                                                    id = R.id.sleep_custom;
                                                                                    TextView sleep_custom = (TextView)AdUtils.findViewByIdRecursive(view,id);
                                                                                    if(sleep_custom!=null)
                                                                                    {
                                                                                        id = R.id.sleep_end;
                                                                                        TextView sleep_end = (TextView)AdUtils.findViewByIdRecursive(view,id);
                                                                                        if(sleep_end!=null)
                                                                                        {
                                                                                            id = R.id.sleep_off;
                                                                                            sleepTimer = (TextView)AdUtils.findViewByIdRecursive(view,id);
                                                                                            if(sleepTimer!=null)
                                                                                            {
                                                                                                id = R.id.subtitle;
                                                                                                LinearLayoutCompat subtitle = (LinearLayoutCompat)AdUtils.findViewByIdRecursive(view,id);
                                                                                                if(subtitle!=null)
                                                                                                {
                                                                                                    id = R.id.textView10;
                                                                                                    TextView textView10 = (TextView)AdUtils.findViewByIdRecursive(view,id);
                                                                                                    if(textView10!=null)
                                                                                                    {
                                                                                                        id = R.id.textView7;
                                                                                                        TextView textView7 = (TextView)AdUtils.findViewByIdRecursive(view,id);
                                                                                                        if(textView7!=null)
                                                                                                        {
                                                                                                            // Reached only when all twenty-five child views were
                                                                                                            // found. The inflated root itself becomes the
                                                                                                            // binding's root view.
                                                                                                            ScrollView rootView = (ScrollView)view;
                                                                                                            // Arguments follow the lookup order with the root
                                                                                                            // first; swapping two views of the same type would
                                                                                                            // still compile but bind the wrong widget to a
                                                                                                            // field.
                                                                                                            this.binding = (VideoOptionsBinding)(new VideoOptionsBinding(rootView, background_music, cross_video_settings, delete, equalizer, loop, night_mode, repeat, screen_169, screen_189, screen_43, screen_best_fit, screen_fill, screen_fith, screen_fitw, screen_original, share, sleep_10, sleep_30, sleep_60, sleep_custom, sleep_end, sleepTimer, subtitle, textView10, textView7));
                                                                                                            // The same ScrollView that was handed to the binding
                                                                                                            // is shown, so the binding's references point at the
                                                                                                            // widgets actually on screen.
                                                                                                            this.setContentView((View)rootView);
                                                                                                            BrightnessController re = new BrightnessController(this.activity);
                                                                                                            AudioManager audio = (AudioManager) this.activity.getSystemService(Context.AUDIO_SERVICE);
                                                                                                            // These flags go on this dialog's own window, not on
                                                                                                            // the activity's window.
                                                                                                            this.getWindow().getDecorView().setSystemUiVisibility(4098);
                                                                                                            // Preferences come from the app-wide default file
                                                                                                            // for the activity's context.
                                                                                                            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
                                                                                                            // The stored float is truncated to an int, so 2.0F
                                                                                                            // and 2.7F both give 2, and a missing key gives the
                                                                                                            // default 1.0F, which selects fit-width. The case
                                                                                                            // numbers equal the values onClick passes to
                                                                                                            // scaleSettings.setScale for each option, and any
                                                                                                            // value outside 0 to 4 leaves every option
                                                                                                            // unhighlighted.
                                                                                                            int resizeMode = (int)prefs.getFloat("scale", 1.0F);
                                                                                                            // Highlight the option matching the saved resize mode
                                                                                                            switch(resizeMode) {
                                                                                                                case 0:
                                                                                                                    // Highlighting replaces the background with the
                                                                                                                    // video_duration_bg drawable and turns the text
                                                                                                                    // black; only one option is styled, and the rest
                                                                                                                    // keep their look from the layout.
                                                                                                                    this.binding.screenBestFit.setBackground(this.activity.getResources().getDrawable(R.drawable.video_duration_bg));
                                                                                                                    this.binding.screenBestFit.setTextColor(Color.BLACK);
                                                                                                                    // setPadding takes pixels, so this 8 is not scaled
                                                                                                                    // for screen density.
                                                                                                                    this.binding.screenBestFit.setPadding(8, 8, 8, 8);
                                                                                                                    break;
                                                                                                                case 1:
                                                                                                                    this.binding.screenFitw.setBackground(this.activity.getResources().getDrawable(R.drawable.video_duration_bg));
                                                                                                                    this.binding.screenFitw.setTextColor(Color.BLACK);
                                                                                                                    this.binding.screenFitw.setPadding(8, 8, 8, 8);
                                                                                                                    break;
                                                                                                                case 2:
                                                                                                                    this.binding.screenFith.setBackground(this.activity.getResources().getDrawable(R.drawable.video_duration_bg));
                                                                                                                    this.binding.screenFith.setTextColor(Color.BLACK);
                                                                                                                    this.binding.screenFith.setPadding(8, 8, 8, 8);
                                                                                                                    break;
                                                                                                                case 3:
                                                                                                                    this.binding.screenFill.setBackground(this.activity.getResources().getDrawable(R.drawable.video_duration_bg));
                                                                                                                    this.binding.screenFill.setTextColor(Color.BLACK);
                                                                                                                    this.binding.screenFill.setPadding(8, 8, 8, 8);
                                                                                                                    break;
                                                                                                                case 4:
                                                                                                                    this.binding.screen43.setBackground(this.activity.getResources().getDrawable(R.drawable.video_duration_bg));
                                                                                                                    this.binding.screen43.setTextColor(Color.BLACK);
                                                                                                                    this.binding.screen43.setPadding(8, 8, 8, 8);
                                                                                                                    break;
                                                                                                            }

                                                                                                            // Only these seven views get this dialog as their
                                                                                                            // listener; the other bound views, such as share,
                                                                                                            // delete, subtitle and the sleep options, do nothing
                                                                                                            // through this class when tapped.
                                                                                                            this.binding.crossVideoSettings.setOnClickListener(this);
                                                                                                            this.binding.screenFill.setOnClickListener(this);
                                                                                                            this.binding.repeat.setOnClickListener(this);
                                                                                                            this.binding.screenFith.setOnClickListener(this);
                                                                                                            this.binding.screenFitw.setOnClickListener(this);
                                                                                                            this.binding.screenBestFit.setOnClickListener(this);
                                                                                                            this.binding.screen43.setOnClickListener(this);
                                                                                                            // The early return skips the throw that ends the
                                                                                                            // method when a view is missing.
                                                                                                            return;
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

        // getResourceName turns the numeric id of the missing view into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Dispatches on the clicked view's id. Each player option logs an analytics event, changes the
     * player view or player, shows a toast on the player view and closes the dialog.
     */
    @Override
    public void onClick(View v) {
        // Switch labels need compile-time constants, so these R.id values must be final fields, as
        // they are in an application module.
        switch(v.getId()) {
            case R.id.repeat: {
                // The handler's activity field gives the PlayerActivity whose player view,
                // analytics and scale settings the options change.
                PlayerOptionsHandler handler = (PlayerOptionsHandler)this.optionsHandler;
                // Every option logs under the same PlayerActivity category, with a fixed event
                // name for each choice.
                handler.activity.analytics.logEvent("PlayerActivity", "videoSettingsRepeatClicked");
                // The video repeats (mode 1, one), and the repeat button offers that mode; no resize or
                // scale value is stored for this option.
                handler.activity.playerView.setRepeatToggleModes(1);
                // The repeat mode is set on the static PlayerActivity.player, not through the
                // handler's activity as the player view is.
                PlayerActivity.player.setRepeatMode(1);
                PlayerActivity playerActivity = handler.activity;
                // The message is attached to the player view, and its text comes from the
                // activity's string resources.
                ToastHelper.showMessage(playerActivity.playerView, playerActivity.getString(R.string.pref_repeat_toggle));
                dismiss();
                break;
            }
            // The 4:3 option uses AspectRatioFrameLayout's ZOOM mode, which scales the video to
            // cover the view and crops what overflows. It records scale 4, the value that onCreate
            // highlights as the 4:3 choice, and shows the crop message.
            case R.id.screen_43: {
                PlayerOptionsHandler handler = (PlayerOptionsHandler)this.optionsHandler;
                handler.activity.analytics.logEvent("PlayerActivity", "videoSettings4:3Clicked");
                handler.activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                // Keep these scale numbers in step with the cases in onCreate's switch: 4 here
                // highlights the 4:3 view there.
                handler.activity.scaleSettings.setScale(4.0F);
                PlayerActivity playerActivity = handler.activity;
                ToastHelper.showMessage(playerActivity.playerView, playerActivity.getString(R.string.video_resize_crop));
                dismiss();
                break;
            }
            case R.id.screen_best_fit: {
                PlayerOptionsHandler handler = (PlayerOptionsHandler)this.optionsHandler;
                handler.activity.analytics.logEvent("PlayerActivity", "videoSettingsBESTFITClicked");
                // FIT keeps the whole frame visible and leaves empty bands when the aspect ratios
                // differ; it pairs with scale 0, the best-fit case in onCreate.
                handler.activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                handler.activity.scaleSettings.setScale(0.0F);
                PlayerActivity playerActivity = handler.activity;
                ToastHelper.showMessage(playerActivity.playerView, playerActivity.getString(R.string.video_resize_fit));
                dismiss();
                break;
            }
            case R.id.screen_fill: {
                PlayerOptionsHandler handler = (PlayerOptionsHandler)this.optionsHandler;
                handler.activity.analytics.logEvent("PlayerActivity", "videoSettingsFILLClicked");
                // FILL stretches the video to the view's size in both directions, ignoring its
                // aspect ratio; recorded as 3.
                handler.activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                handler.activity.scaleSettings.setScale(3.0F);
                PlayerActivity playerActivity = handler.activity;
                ToastHelper.showMessage(playerActivity.playerView, playerActivity.getString(R.string.video_resize_fill));
                dismiss();
                break;
            }
            case R.id.screen_fith: {
                PlayerOptionsHandler handler = (PlayerOptionsHandler)this.optionsHandler;
                handler.activity.analytics.logEvent("PlayerActivity", "videoSettingsFITHClicked");
                // FIXED_HEIGHT keeps the view's height and derives the width from the video's
                // aspect ratio; recorded as 2.
                handler.activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                handler.activity.scaleSettings.setScale(2.0F);
                PlayerActivity playerActivity = handler.activity;
                ToastHelper.showMessage(playerActivity.playerView, playerActivity.getString(R.string.video_resize_fixed_height));
                dismiss();
                break;
            }
            case R.id.screen_fitw: {
                PlayerOptionsHandler handler = (PlayerOptionsHandler)this.optionsHandler;
                handler.activity.analytics.logEvent("PlayerActivity", "videoSettingsFITWClicked");
                // FIXED_WIDTH keeps the view's width and derives the height from the aspect ratio;
                // recorded as 1, also the value onCreate falls back to when no scale is stored.
                handler.activity.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                handler.activity.scaleSettings.setScale(1.0F);
                PlayerActivity playerActivity = handler.activity;
                ToastHelper.showMessage(playerActivity.playerView, playerActivity.getString(R.string.video_resize_fixed_width));
                dismiss();
                break;
            }
            // The close button changes nothing on the player and logs no event.
            case R.id.cross_video_settings:
                dismiss();
                break;
        }
        // Every path through the switch, including an id with no case, ends here, so any tap on a
        // registered view closes the dialog.
        dismiss();
    }
}
