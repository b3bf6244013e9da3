package com.syvonia.video.player.full.hd.videoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.views.fragments.PlayTest;

import java.time.Duration;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.player.listeners.LockOverlayView;

/**
 * Tests the player screen on a one-video MediaStore provider. setUp looks up the clip's content
 * URI, starts PlayerActivity with it, and keeps the controller, activity and player view for the
 * tests. The tests check the played item, the lock that hides the controls, the resize button's
 * cycle and the options dialog. They also check that a rotation keeps the same activity, player,
 * position and resize mode. The player and lock state are read from static fields of
 * PlayerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private Uri uri;
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity activity;
    private LockOverlayView view;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        PlayTest.mp4(folder.getRoot(), "clip.mp4", 20);
        MediaStoreProvider.setFolder(folder.getRoot());
        Uri table = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, null, null, null)) {
            c.moveToFirst();
            // The content URI is the video table URI with the first row's _id appended.
            uri = Uri.withAppendedPath(table, c.getString(c.getColumnIndexOrThrow("_id")));
        }
        // setup takes the activity through create, start and resume with the uri and long id
        // extras.
        controller = Robolectric.buildActivity(PlayerActivity.class,
                new Intent().putExtra("uri", uri.toString()).putExtra("id", 1L)).setup();
        activity = controller.get();
        view = activity.playerView;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Each click is followed by one second of simulated main-looper time, so posted and
        // delayed UI work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void playsTheVideoItIsStartedWith() {
        assertEquals(uri, PlayerActivity.player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void lockHidesTheControlsUntilTheLockIconIsTapped() {
        view.showController();
        click(R.id.button_lock);
        assertTrue(PlayerActivity.locked);
        assertFalse(view.isControllerFullyVisible());
        click(R.id.video_view);
        // While locked, a tap on the video shows the exo_error_message view instead of the
        // controls, and tapping that view unlocks.
        assertFalse("a tap only shows the lock icon", view.isControllerFullyVisible());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exo_error_message).getVisibility());
        click(R.id.exo_error_message);
        assertFalse(PlayerActivity.locked);
        click(R.id.video_view);
        assertTrue(view.isControllerFullyVisible());
    }

    @Test
    public void resizeButtonAndOptionsTakeEffect() {
        int mode = view.getResizeMode();
        // The button steps through five modes and wraps: starting from 1, five clicks give 2, 3,
        // 4, 0, 1.
        for (int i = 1; i <= 5; i++) {
            click(R.id.button_aspect_ratio);
            assertEquals((mode + i) % 5, view.getResizeMode());
        }

        click(R.id.button_settings);
        ShadowDialog.getLatestDialog().findViewById(R.id.screen_fill).performClick();
        // The screen_fill option sets mode 3, and the fit button then sets mode 0.
        assertEquals(3, view.getResizeMode());
        click(R.id.button_fit);
        assertEquals(0, view.getResizeMode());
        click(R.id.button_settings);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.repeat).performClick();
        // Repeat mode 1 is ExoPlayer's repeat-one; choosing it also closes the dialog.
        assertEquals(1, PlayerActivity.player.getRepeatMode());
        assertFalse(options.isShowing());
        // The saved mode is the one a new player screen starts in.
        activity = Robolectric.buildActivity(PlayerActivity.class, new Intent()).setup().get();
        // The new screen starts in 3, the mode last picked in the options dialog, not the 0 set
        // later by the fit button.
        assertEquals(3, activity.playerView.getResizeMode());
    }

    @Test
    public void turningTheScreenKeepsTheVideoWhereItWas() throws Exception {
        assertEquals("starts in the mode the options dialog shows", 1, view.getResizeMode());
        click(R.id.button_settings);
        // With mode 1, the dialog draws the screen_fitw option in black.
        assertEquals(Color.BLACK, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.screen_fitw)).getCurrentTextColor());
        ShadowDialog.getLatestDialog().dismiss();

        ExoPlayer player = PlayerActivity.player;
        // Waits for a known duration so the seek lands inside the loaded clip, and pauses so the
        // position stays at 12.5 s.
        PlayTest.await(() -> player.getDuration() > 0);
        player.pause();
        player.seekTo(12_500);
        // One aspect click moves the mode from 1 to 2, the value checked after rotating.
        click(R.id.button_aspect_ratio);
        click(R.id.button_rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The same activity instance after configurationChange means it was not recreated; the
        // player and its position are kept as well.
        assertSame(activity, controller.get());
        assertSame(player, PlayerActivity.player);
        assertEquals(12_500, player.getCurrentPosition());
        assertEquals(2, view.getResizeMode());
    }
}
