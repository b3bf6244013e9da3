/*
 * Runs the main screen against three generated MP4 files served through a MediaStore provider,
 * then checks what a tap starts, what the player writes to the videos table, and how the Recent
 * tab lists and clears rows. The helpers are public static so other tests can build the same
 * setup. They poll by idling the main looper with short real sleeps, since list loading and
 * database writes finish asynchronously. Stored state is read with raw SQL through the app's
 * generated component rather than through the UI.
 */
package com.syvonia.video.player.full.hd.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.SingletonComponent;

import com.syvonia.video.player.full.hd.R;
import com.syvonia.video.player.full.hd.StartTest;
import com.syvonia.video.player.full.hd.database.AppDatabase;
import com.syvonia.video.player.full.hd.di.App;
import com.syvonia.video.player.full.hd.videoview.PlayerActivity;
import com.syvonia.video.player.full.hd.videoview.filechooser.permissions.PermissionActivity;
import com.syvonia.video.player.full.hd.views.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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

/** Playing from the Videos tab, the player saving the position, and the Recent tab. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * A new root for each test, so every test starts from the same three videos.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        main = startMain(folder);
    }

    /** Movies/a.mp4 (10 s), Movies/b.mp4 (20 s), Clips/c.mp4 (30 s), served by MediaStore; the main screen once it lists them. */
    public static MainActivity startMain(TemporaryFolder folder) throws Exception {
        AppDatabase.INSTANCE = null; // the sandbox keeps statics: an earlier test's database would be reused
        File movies = folder.newFolder("Movies");
        mp4(movies, "a.mp4", 10);
        mp4(movies, "b.mp4", 20);
        mp4(folder.newFolder("Clips"), "c.mp4", 30);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaStoreProvider.setFolder(folder.getRoot());
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main starts the permission screen; that screen is built from the started intent and
        // passed to StartTest.allow before the list can load.
        StartTest.allow(Robolectric.buildActivity(PermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get());
        await(() -> titles(main).size() == 3);
        return main;
    }

    /** ISO boxes: a type and its content (byte arrays and 32-bit ints). */
    private static byte[] box(String type, Object... parts) {
        // Writes a zero size first and patches it at the end, once the length is known; content
        // past the 1024-byte buffer throws BufferOverflowException. Example: box("ftyp", "isom",
        // 0, "isom") is 4 + 4 + 4 + 4 + 4 = 20 bytes.
        ByteBuffer b = ByteBuffer.allocate(1024).putInt(0).put(type.getBytes());
        // Integers go in big-endian, which is both ByteBuffer's default order and the ISO box byte
        // order.
        for (Object p : parts) if (p instanceof byte[]) b.put((byte[]) p); else b.putInt((Integer) p);
        byte[] out = new byte[b.position()];
        ((ByteBuffer) b.putInt(0, out.length).rewind()).get(out);
        return out;
    }

    /** A playable MP4 of one 8 kHz PCM track lasting the given seconds, its size growing with them. */
    public static void mp4(File dir, String name, int s) throws Exception {
        // The sample entry packs one channel and 16-bit samples into one int and gives 8000 Hz as
        // 16.16 fixed point; stts makes a single sample last s * 8000 ticks, that is s seconds at
        // the 8000 timescale set in mdhd.
        byte[] stbl = box("stbl", box("stsd", 0, 1, box("sowt", 0, 1, 0, 0, 1 << 16 | 16, 0, 8000 << 16)),
                box("stts", 0, 1, 1, s * 8000), box("stsc", 0, 1, 1, 1, 1), box("stsz", 0, 2, 1), box("stco", 0, 1, 0));
        // mvhd and tkhd count in a timescale of 1000, so their durations are s * 1000; for 10 s
        // that is 10000.
        byte[] moov = box("moov", box("mvhd", 0, 0, 0, 1000, s * 1000), box("trak", box("tkhd", 0, 0, 0, 1, 0, s * 1000, new byte[60]),
                box("mdia", box("mdhd", 0, 0, 0, 8000, s * 8000, 0), box("hdlr", 0, 0, "soun".getBytes(), 0), box("minf", stbl))));
        byte[] ftyp = box("ftyp", "isom".getBytes(), 0, "isom".getBytes());
        // stco is the last box nested at the tail of moov, so moov's final int is the chunk
        // offset; it is set to the byte after ftyp, moov and the 8-byte mdat header, where the
        // sample data starts.
        ByteBuffer.wrap(moov).putInt(moov.length - 4, ftyp.length + moov.length + 8);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(ftyp);
            out.write(moov);
            // The mdat payload is s bytes, so each extra second adds one byte; this is why a, b
            // and c are stored as 398, 408 and 418 B.
            out.write(box("mdat", new byte[s]));
        }
    }

    public static void await(BooleanSupplier done) throws Exception {
        // At most 300 rounds of 100 ms looper time, each with 10 ms of real sleep so background
        // threads can progress; on timeout it returns quietly and the caller's assertion reports
        // the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The video titles the activity's list shows, in order. */
    public static List<String> titles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // Only rows the RecyclerView currently holds as children count, and a missing list gives
        // an empty result.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textViewVideoTitle);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /** Taps the row of the activity's list that shows the text. */
    public static void tap(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // found accumulates across rows, but the loop returns at the first row with any match,
            // so that row is the one clicked.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail("no row " + text);
    }

    /** The stored recent row of a title: duration, size, progress, and whether lastPlayed is set. */
    public static String recent(String title) {
        SupportSQLiteDatabase db = ((SingletonComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent())
                .databaseProvider.get().getOpenHelper().getReadableDatabase();
        // Returns text like "0:10 398 B -1 0", or null when no row has that title; the last field
        // is 1 or 0 from the lastPlayed > 0 comparison.
        try (Cursor c = db.query("SELECT duration, size, videoProgress, lastPlayed > 0 FROM videos WHERE title = ?", new Object[] {title})) {
            return c.moveToFirst() ? c.getString(0) + " " + c.getString(1) + " " + c.getInt(2) + " " + c.getInt(3) : null;
        }
    }

    /** Plays a video of the Videos tab, seeks to the given second and leaves the player. */
    private void play(String title, int second) throws Exception {
        tap(main, title);
        // String.valueOf turns a missing row into "null", which does not end in " 0", so this
        // waits until the tap has inserted the row with lastPlayed still unset.
        await(() -> String.valueOf(recent(title)).endsWith(" 0"));
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The seek waits until the player reports a duration.
        await(() -> PlayerActivity.player.getDuration() > 0);
        PlayerActivity.player.seekTo(second * 1000L);
        // Taking the player through pause, stop and destroy makes it store the position; the next
        // wait sees lastPlayed set.
        player.pause().stop().destroy();
        await(() -> String.valueOf(recent(title)).endsWith(" 1"));
    }

    @Test
    public void tappingAVideoPlaysItAndStoresItAsRecent() throws Exception {
        assertEquals(List.of("c.mp4", "b.mp4", "a.mp4"), titles(main));
        tap(main, "a.mp4");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // a.mp4 is the third row, index 2 of c, b, a, which is what the position extra carries.
        assertEquals("content://media/external/video/media/2", intent.getStringExtra("uri"));
        assertEquals(2L, intent.getExtras().get("id"));
        assertEquals(2, intent.getExtras().get("position"));
        assertEquals("All", intent.getStringExtra("type"));
        await(() -> recent("a.mp4") != null);
        // Before any playback the stored progress is -1 and lastPlayed is unset.
        assertEquals("0:10 398 B -1 0", recent("a.mp4"));
    }

    @Test
    public void leavingThePlayerSavesHowFarTheVideoWasWatched() throws Exception {
        play("b.mp4", 5);
        // Progress 25 is the 5 s seek out of 20 s, as a percentage.
        assertEquals("0:20 408 B 25 1", recent("b.mp4"));
    }

    @Test
    public void recentListsPlayedVideosNewestFirstOnceEachUntilCleared() throws Exception {
        play("a.mp4", 0);
        play("c.mp4", 0);
        play("a.mp4", 0);
        main.findViewById(R.id.recantsFragment).performClick();
        await(() -> titles(main).size() == 2);
        // a.mp4 was played twice yet appears once, and first, as the newest play.
        assertEquals(List.of("a.mp4", "c.mp4"), titles(main));
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        tap(main, "c.mp4");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(1L, intent.getExtras().get("id"));
        assertEquals("Recants", intent.getStringExtra("type"));

        // Cancelling the confirmation keeps the rows: c.mp4 still has progress 0 and lastPlayed
        // set.
        clearAll(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("0:30 418 B 0 1", recent("c.mp4"));
        clearAll(DialogInterface.BUTTON_POSITIVE);
        await(() -> titles(main).isEmpty());
        assertEquals(List.of(), titles(main));
        // Confirming deletes the row itself, so the query finds nothing.
        assertEquals(null, recent("c.mp4"));
    }

    private void clearAll(int button) throws Exception {
        // The top_sort control opens the clear-all confirmation dialog, and the given button of
        // that dialog is then pressed.
        main.findViewById(R.id.top_sort).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // A real-time pause before the caller reads the database directly.
        Thread.sleep(300);
    }
}
