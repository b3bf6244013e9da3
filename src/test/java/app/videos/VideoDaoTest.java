/*
 * Exercises the video DAO against a real Room database. Rows are inserted through suspend calls
 * that run to completion on the test thread. They are read back through the LiveData list query,
 * which an observer activates and which is polled while the main looper is idled. The tests cover
 * replacement on a repeated id, newest-first order, progress and recent-flag updates, and deleting
 * every row.
 */
package app.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import com.syvonia.video.player.full.hd.database.AppDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import video.model.RecantItem;

/** The DAO on real SQLite, through the database Room builds as the app does. */
@RunWith(RobolectricTestRunner.class)
public class VideoDaoTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own database handle.
     */
    private final VideoDao dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "videos-db").build().videoDao();

    /** Runs one suspend DAO call to completion, as a coroutine would. */
    private static <T> T call(Function<Continuation<? super T>, Object> f) throws InterruptedException {
        // The block's continuation is passed as the DAO method's trailing Continuation argument,
        // so runBlocking returns the DAO's result once the suspend call completes.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> f.apply(next));
    }

    private long put(long id, String title, long played) throws Exception {
        // The id also forms the path, and played becomes the row's last-played time, which orders
        // the recents list.
        return call(c -> dao.insert(new RecantItem(id, "/v/" + id, "1", title, "2", "b", "u", 0, 0, played), c));
    }

    private List<RecantItem> rows() throws Exception {
        LiveData<List<RecantItem>> live = dao.getVideos();
        // Room's LiveData runs its query only while observed, so an empty observer is attached to
        // start it.
        live.observeForever(v -> { });
        // Polls up to 500 times, 10 ms apart, idling the main looper each time so the value posted
        // from Room's background query is delivered; if none arrives, null is returned.
        for (int i = 0; i < 500 && live.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.getValue();
    }

    private List<Object> column(Function<RecantItem, Object> f) throws Exception {
        List<Object> out = new ArrayList<>();
        for (RecantItem r : rows()) out.add(f.apply(r));
        return out;
    }

    @Test public void insertReplacesById() throws Exception {
        assertEquals(7L, put(7, "old", 1));
        put(7, "new", 2);
        assertEquals(List.of("new"), column(r -> r.title));
    }

    @Test public void recentsComeNewestFirst() throws Exception {
        put(1, "a", 10); put(2, "b", 30); put(3, "c", 20);
        // Ordered by played time descending: 30, 20, 10 gives ids 2, 3, 1.
        assertEquals(List.of(2L, 3L, 1L), column(r -> r.videoId));
    }

    @Test public void updateProgressUpdatesTheRightRow() throws Exception {
        put(1, "a", 10); put(2, "b", 20);
        // updateProgress returns the count of changed rows: 1 for the existing id 1, 0 for the
        // absent id 3.
        assertEquals(1, (int) call(c -> dao.updateProgress(500, 99L, 1L, c)));
        assertEquals(0, (int) call(c -> dao.updateProgress(5, 5L, 3L, c)));
        // Row 1 now has progress 500 and played time 99, so it sorts ahead of row 2, which keeps
        // progress 0 and time 20.
        assertEquals(List.of(List.of(1L, 500, 99L), List.of(2L, 0, 20L)), column(r -> List.of(r.videoId, r.videoProgress, r.lastPlayed)));
    }

    @Test public void recentFlagIsReadBack() throws Exception {
        put(1, "a", 10); put(2, "b", 20);
        call(c -> dao.updateRecent(1, 2L, c));
        assertEquals(List.of(false, true), List.of(call(c -> dao.isRecent(1L, c)), call(c -> dao.isRecent(2L, c))));
    }

    @Test public void deleteAllEmptiesTheTable() throws Exception {
        put(1, "a", 10); put(2, "b", 20);
        call(c -> dao.deleteAll(c));
        assertEquals(List.of(), rows());
    }
}
