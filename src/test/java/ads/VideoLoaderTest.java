/*
 * Drives VideoLoader against a temporary folder of small MP4 files served through a test
 * MediaStore provider, and checks what it posts into VideoState. It covers the sorted video list
 * with formatted duration and size, the folders with their video counts, one folder's videos, a
 * cursor closed right after delivery, and an empty folder. Each test writes its files, points the
 * provider at the folder root, then starts a load and waits for the LiveData.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.loader.content.CursorLoader;
import androidx.room.Room;

import app.repository.VideoState;

import com.syvonia.video.player.full.hd.database.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video.model.FolderItem;
import video.model.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class VideoLoaderTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private FragmentActivity activity;
    private VideoState state;
    private VideoLoader loader;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An in-memory Room database, so nothing stored survives from one test to the next.
        AppDatabase database = Room.inMemoryDatabaseBuilder(activity, AppDatabase.class).build();
        state = new VideoState(activity, database.videoDao());
        loader = new VideoLoader(activity, state, new PrefsHolder(activity));
    }

    /** An MP4 of the given size whose movie header says 65 s. */
    private static void mp4(File dir, String name, int size) throws IOException {
        // Bytes past the boxes stay zero, so the file is exactly size bytes long.
        ByteBuffer bytes = ByteBuffer.allocate(size);
        // An 8-byte ftyp box comes first. Then a moov box of 8 + 28 bytes holds only a 28-byte
        // mvhd: version and flags, creation and modification times, a timescale of 1000 units per
        // second and a duration of 65000 units, which is 65 s.
        bytes.putInt(8).put("ftyp".getBytes()).putInt(8 + 28).put("moov".getBytes());
        bytes.putInt(28).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(65000);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(bytes.array());
        }
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Idles the main looper and sleeps 10 ms, up to 500 times (about 5 s), so values posted
        // from a background thread get delivered; returns null if none arrives.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    private static Bundle sort(String order) {
        Bundle args = new Bundle();
        args.putString("sort", order);
        return args;
    }

    @Test
    public void listsSortedVideosGroupsFoldersAndListsOneBucket() throws Exception {
        File movies = folder.newFolder("Movies");
        File clips = folder.newFolder("Clips");
        mp4(movies, "a.mp4", 3000);
        mp4(movies, "b.mp4", 1000);
        mp4(clips, "c.mp4", 2000);
        MediaStoreProvider.setFolder(folder.getRoot());

        loader.loadVideos(activity, 0, sort("_size DESC"));
        List<String> titles = new ArrayList<>();
        for (VideoItem video : await(state.allVideos.getValue())) titles.add(video.title);
        // Sizes of 3000, 2000 and 1000 bytes under _size DESC give the order a, c, b.
        assertEquals(List.of("a.mp4", "c.mp4", "b.mp4"), titles);
        VideoItem first = state.allVideos.getValue().getValue().get(0);
        // 65000 / 1000 = 65 s, shown as 1:05; 3000 / 1024 = 2.93, shown as 2.9 KB.
        assertEquals("1:05", first.duration);
        assertEquals("2.9 KB", first.size);
        assertEquals(new File(movies, "a.mp4").getPath(), first.path);

        // Loader id 1 yields the folders; Movies, with two files, is expected first.
        loader.loadVideos(activity, 1, sort("_size DESC"));
        List<FolderItem> folders = await(state.folders.getValue());
        assertEquals(2, folders.size());
        assertEquals("Movies", folders.get(0).bucketName);
        assertEquals(Integer.valueOf(2), folders.get(0).totalVideos);
        assertEquals(Integer.valueOf(1), folders.get(1).totalVideos);

        // With a null sort order, the test expects b.mp4 first within Movies.
        loader.loadBucketVideos(activity, folders.get(0).bucketId, null, 3);
        List<VideoItem> bucket = await(state.folderVideos.getValue());
        assertEquals(2, bucket.size());
        assertEquals("b.mp4", bucket.get(0).title);
    }

    @Test
    public void readsEveryRowBeforeTheLoaderClosesTheCursor() throws Exception {
        File movies = folder.newFolder("Movies");
        mp4(movies, "a.mp4", 3000);
        mp4(movies, "b.mp4", 1000);
        MediaStoreProvider.setFolder(folder.getRoot());
        CursorLoader cursorLoader = (CursorLoader) loader.onCreateLoader(0, sort("_size DESC"));
        // Runs the query on this thread, so the test controls when the cursor is closed.
        Cursor cursor = cursorLoader.loadInBackground();
        loader.onLoadFinished(cursorLoader, cursor);
        // As the loader does with a cursor once it delivers the next one.
        cursor.close();
        assertEquals(2, await(state.allVideos.getValue()).size());
    }

    @Test
    public void anEmptyFolderPostsNoList() throws Exception {
        MediaStoreProvider.setFolder(folder.getRoot());
        // A non-null starting value, so the test can see the load replace it with null.
        state.allVideos.getValue().setValue(new ArrayList<>());
        loader.loadVideos(activity, 0, sort("_display_name ASC"));
        for (int i = 0; i < 100 && state.allVideos.getValue().getValue() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(state.allVideos.getValue().getValue());
    }
}
