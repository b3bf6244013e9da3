package com.syvonia.video.player.full.hd.videoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.syvonia.video.player.full.hd.R;

import java.io.File;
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
import org.robolectric.shadows.ShadowDialog;

import app.player.listeners.LockOverlayView;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private Uri uri;
    private PlayerActivity activity;
    private LockOverlayView view;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        new File(folder.getRoot(), "clip.mp4").createNewFile();
        MediaStoreProvider.setFolder(folder.getRoot());
        Uri table = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(table, null, null, null, null)) {
            c.moveToFirst();
            uri = Uri.withAppendedPath(table, c.getString(c.getColumnIndexOrThrow("_id")));
        }
        activity = Robolectric.buildActivity(PlayerActivity.class,
                new Intent().putExtra("uri", uri.toString()).putExtra("id", 1L)).setup().get();
        view = activity.playerView;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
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
        for (int i = 1; i <= 5; i++) {
            click(R.id.button_aspect_ratio);
            assertEquals((mode + i) % 5, view.getResizeMode());
        }

        click(R.id.button_settings);
        ShadowDialog.getLatestDialog().findViewById(R.id.screen_fill).performClick();
        assertEquals(3, view.getResizeMode());
        click(R.id.button_fit);
        assertEquals(0, view.getResizeMode());
        click(R.id.button_settings);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.repeat).performClick();
        assertEquals(1, PlayerActivity.player.getRepeatMode());
        assertFalse(options.isShowing());
        // The saved mode is the one a new player screen starts in.
        activity = Robolectric.buildActivity(PlayerActivity.class, new Intent()).setup().get();
        assertEquals(3, activity.playerView.getResizeMode());
    }
}
