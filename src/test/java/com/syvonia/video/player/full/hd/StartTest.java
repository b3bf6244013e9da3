/*
 * Drives the app from its launcher activity to the main screen by building each activity whose
 * start the app requests. It then checks that every video name the MediaStore provider returns
 * appears among the visible texts. The loop idles the main looper, follows explicit intents, and
 * grants the permission request when PermissionActivity comes up. It stops once the main screen's
 * lists hold items. allow is shared with other tests that reach PermissionActivity.
 */
package com.syvonia.video.player.full.hd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvonia.video.player.full.hd.views.activities.MainActivity;
import com.syvonia.video.player.full.hd.views.activities.SplashActivity;
import com.syvonia.video.player.full.hd.videoview.filechooser.permissions.PermissionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start: the launcher activity is started as Android starts it and followed to the main screen,
 * whose Videos tab lists the videos the MediaStore stand-in serves. With -Dvideos=FOLDER it serves
 * that folder (the README's start command), else two small videos made here. It prints the texts on
 * screen and saves the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startsToTheMainScreenListingTheVideos() throws Exception {
        File videos = System.getProperty("videos") != null ? new File(System.getProperty("videos")) : sampleVideos();
        assertTrue(videos + " does not exist", videos.isDirectory());
        // Registers the provider under the media authority, so the app's MediaStore queries reach
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaStoreProvider.setFolder(videos);
        Application app = RuntimeEnvironment.getApplication();

        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = null;
        // Follows every activity the app starts, as the system would; the harness allows the
        // storage permission when it is asked.
        for (int step = 0; step < 20; step++) {
            // Each step advances the main looper by one second of simulated time, letting posted
            // and delayed work run before the next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                // With nothing new started, the loop ends once the main screen's lists report at
                // least one item; otherwise it waits 100 ms of real time for background loading.
                if (main != null && listed(main) > 0) break;
                Thread.sleep(100);
                continue;
            }
            // Implicit intents have no component to build, so they are only printed.
            if (next.getComponent() == null) {
                System.out.println("Not followed: " + next);
                continue;
            }
            // The activity is built with the started intent, so it sees the same extras the app
            // sent.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            if (activity instanceof MainActivity) main = (MainActivity) activity;
            if (activity instanceof PermissionActivity) allow(activity);
        }
        // Twenty steps that never reach MainActivity fail here.
        assertTrue("the main screen is reached", main != null);

        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("On screen: " + texts);
        View screen = main.getWindow().getDecorView();
        // The decor view is drawn into a bitmap of its own size, then written as a PNG at quality
        // 100; the path is relative to the working directory.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The video files anywhere under the folder, as the MediaStore stand-in serves them.
        try (Cursor served = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Video.Media.DISPLAY_NAME}, null, null, null)) {
            // Each DISPLAY_NAME the provider returns must match one visible text exactly.
            while (served.moveToNext()) {
                assertTrue(served.getString(0) + " is listed", texts.contains(served.getString(0)));
            }
        }
    }

    /** Allows what PermissionActivity asks the system for, as a person tapping Allow would. */
    public static void allow(Activity permission) {
        // Reads the latest requestPermissions call, grants those permissions to the application,
        // and reports them back with a results array of zeros, which is PERMISSION_GRANTED for
        // each.
        ShadowActivity.PermissionsRequest asked = shadowOf(permission).getLastRequestedPermission();
        shadowOf(permission.getApplication()).grantPermissions(asked.requestedPermissions);
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    private File sampleVideos() throws Exception {
        File dir = folder.newFolder("Movies");
        for (String name : new String[] {"holiday.mp4", "concert.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Each file holds only an 8-byte MP4 box header: size 8 followed by the ftyp type.
                out.write(new byte[] {0, 0, 0, 8, 'f', 't', 'y', 'p'});
            }
        }
        return dir;
    }

    private static int listed(Activity activity) {
        List<RecyclerView> lists = new ArrayList<>();
        findLists(activity.getWindow().getDecorView(), lists);
        int count = 0;
        // Lists with no adapter count as zero items.
        for (RecyclerView list : lists) count += list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        return count;
    }

    private static void findLists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) lists.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findLists(((ViewGroup) view).getChildAt(i), lists);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
