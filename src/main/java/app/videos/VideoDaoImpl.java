/*
 * Implements the video store on a Room database with one videos table. Reads work in two ways:
 * getVideos hands a reusable query callable to the invalidation tracker, which reruns it whenever
 * the table changes, while isRecent runs one bound query a single time. Each write wraps its work
 * in a Callable that binds its arguments into a shared or adapter statement and runs it between
 * beginTransaction and endTransaction. That Callable is passed with the continuation to
 * CoroutinesRoom.execute. The constructor builds all four statement holders, and the write
 * callables read them afterwards.
 */
package app.videos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import video.model.RecantItem;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class VideoDaoImpl implements VideoDao {

    /**
     * Source of every statement, transaction and the invalidation tracker; committed writes
     * through it are what make the tracker refresh the LiveData from getVideos.
     */
    public final RoomDatabase database;

    /**
     * Binds the ten fields of a RecantItem into the insert statement; it acquires and releases its
     * own statement on each insert.
     */
    public final EntityInsertionAdapter<RecantItem> insertionAdapter;

    /**
     * A shared statement keeps one compiled statement for reuse; each acquire must be paired with
     * a release, or later calls keep compiling fresh statements instead of reusing it.
     */
    public final SharedSQLiteStatement updateProgressQuery;

    public final SharedSQLiteStatement updateRecentQuery;

    public final SharedSQLiteStatement deleteAllQuery;

    /**
     * Only creates statement holders; no SQL is compiled here, because createQuery is first called
     * on the first acquire of each holder.
     */
    public VideoDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecantItem>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any row that conflicts on a unique or primary key and writes
                // this one, so an insert for an existing video overwrites all ten columns,
                // videoProgress and lastPlayed included.
                return "INSERT OR REPLACE INTO `videos` (`video_id`,`path`,`size`,`title`,`duration`,`bucketId`,`uri`,`isRecent`,`videoProgress`,`lastPlayed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RecantItem entity) {
                // Placeholders count from 1 in the column order above, so position 8 is isRecent;
                // reordering one side without the other stores values in the wrong columns. Null
                // fields are bound as NULL because passing a null boxed value to bindLong would
                // throw while unboxing.
                if (entity.videoId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.videoId);
                }
                if (entity.path == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.path);
                }
                if (entity.size == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.size);
                }
                if (entity.title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.title);
                }
                if (entity.duration == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.duration);
                }
                if (entity.bucketId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.bucketId);
                }
                if (entity.uri == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.uri);
                }
                if (entity.isRecent == null) {
                    statement.bindNull(8);
                } else {
                    // The boxed Integer is widened to a long for binding; the isRecent query later
                    // compares this column with 1.
                    statement.bindLong(8, entity.isRecent);
                }
                if (entity.videoProgress == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.videoProgress);
                }
                if (entity.lastPlayed == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.lastPlayed);
                }
            }
        };
        this.updateProgressQuery = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Placeholder order is progress, lastPlayed, then id, the same order as the
                // arguments of updateProgress.
                return "UPDATE videos SET videoProgress = ?, lastPlayed = ? WHERE video_id = ?";
            }
        };
        this.updateRecentQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Position 1 takes the new flag and position 2 the video id to match.
                return "UPDATE videos SET isRecent = ? WHERE video_id = ?";
            }
        };
        new AtomicBoolean(false);
        this.deleteAllQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it clears the whole table.
                return "DELETE FROM videos";
            }
        };
    }

    @Override
    public LiveData<List<RecantItem>> getVideos() {
        // Zero arguments to bind. SQLite treats NULL as smaller than any value, so rows whose
        // lastPlayed is NULL come last under DESC.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM videos ORDER BY lastPlayed DESC", 0);
        final InvalidationTracker tracker = database.getInvalidationTracker();
        // Only changes to this table make the tracker rerun the query.
        final String[] tableNames = {"videos"};
        // The same callable, and so the same acquired statement, runs again on every refresh,
        // which is why the statement is not released after each call.
        final Callable<java.util.List<RecantItem>> callable = new Callable<java.util.List<RecantItem>>() {
            @Override
            public List<RecantItem> call() {
                // false returns the live cursor without first copying it, and the null signal
                // means this query cannot be cancelled.
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                final List<RecantItem> result;
                try (_cursor) {
                    // Columns are looked up by name because SELECT * fixes no order; a missing
                    // column throws IllegalArgumentException before any row is read.
                    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
                    final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
                    final int _cursorIndexOfIsRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
                    final int _cursorIndexOfVideoProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "videoProgress");
                    final int _cursorIndexOfLastPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayed");
                    // Sized from the row count so adding rows does not grow the list; an empty
                    // table gives an empty list, never null.
                    result = new ArrayList<RecantItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecantItem _item;
                        final Long _tmpVideoId;
                        // Each column is tested for NULL first because getLong, getInt and the
                        // other primitive getters cannot return null, so a missing value would
                        // otherwise come back as a number.
                        if (_cursor.isNull(_cursorIndexOfVideoId)) {
                            _tmpVideoId = null;
                        } else {
                            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
                        }
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                        }
                        final String _tmpBucketId;
                        if (_cursor.isNull(_cursorIndexOfBucketId)) {
                            _tmpBucketId = null;
                        } else {
                            _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
                        }
                        final String _tmpUri;
                        if (_cursor.isNull(_cursorIndexOfUri)) {
                            _tmpUri = null;
                        } else {
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        }
                        final Integer _tmpIsRecent;
                        if (_cursor.isNull(_cursorIndexOfIsRecent)) {
                            _tmpIsRecent = null;
                        } else {
                            _tmpIsRecent = _cursor.getInt(_cursorIndexOfIsRecent);
                        }
                        final Integer _tmpVideoProgress;
                        if (_cursor.isNull(_cursorIndexOfVideoProgress)) {
                            _tmpVideoProgress = null;
                        } else {
                            _tmpVideoProgress = _cursor.getInt(_cursorIndexOfVideoProgress);
                        }
                        final Long _tmpLastPlayed;
                        if (_cursor.isNull(_cursorIndexOfLastPlayed)) {
                            _tmpLastPlayed = null;
                        } else {
                            _tmpLastPlayed = _cursor.getLong(_cursorIndexOfLastPlayed);
                        }
                        // Values are passed in the same order as the insert columns.
                        _item = new RecantItem(_tmpVideoId, _tmpPath, _tmpSize, _tmpTitle, _tmpDuration, _tmpBucketId, _tmpUri, _tmpIsRecent, _tmpVideoProgress, _tmpLastPlayed);
                        result.add(_item);
                    }
                }
                return result;
            }

            @Override
            public void finalize() {
                // Released only when the callable is collected, since it must stay usable for
                // every refresh of the LiveData.
                statement.release();
            }
        };
        // false runs the callable outside a transaction; the LiveData runs it when it becomes
        // active and again after each change to videos.
        return tracker.createLiveData(tableNames, false, callable);
    }

    @Override
    public Object isRecent(final Long id, final Continuation<? super Boolean> continuation) {
        // EXISTS gives exactly one row holding 1 or 0: for video 42 stored with isRecent = 1 it
        // gives 1, read as true. A null id makes video_id = NULL, which never matches, so the
        // answer is false.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM videos WHERE isRecent = 1 AND video_id = ? LIMIT 1)", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final class IsRecentCallable implements Callable<Boolean> {
            @Override
            public Boolean call() {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                // Stays null only if the cursor has no first row, which EXISTS does not produce.
                Boolean result = null;
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            // Any nonzero value counts as true; with EXISTS the only nonzero value
                            // is 1.
                            _result = _tmp != 0;
                        }
                        result = _result;
                    }
                } finally {
                    _cursor.close();
                    // Released after one run because this callable is used once, unlike the query
                    // held by getVideos.
                    statement.release();
                }
                return result;
            }
        }
        final IsRecentCallable callable = new IsRecentCallable();
        final Object value;
        // Either run the query directly or launch it and suspend until it completes.
        if (database.isOpen() && database.inTransaction()) {
            // Runs on the current thread and returns the Boolean itself, not a suspension marker.
            value = callable.call();
        } else {
            // Cancelling the coroutine triggers the cancellation signal and the launched job.
            // Either the finished result or the suspension marker, which the caller's continuation
            // later resolves.
            value = CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
        }
        return value;
    }

    @Override
    public Object deleteAll(final Continuation<? super kotlin.Unit> continuation) {
        // Every write runs through CoroutinesRoom.execute with true, pairing the statement in a begin and end block
        // on the database.
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
              // Declared outside the try so it can be returned after the finally block; if the
              // delete throws, the exception propagates and nothing is returned.
              kotlin.Unit unit;
                final SupportSQLiteStatement acquire = deleteAllQuery.acquire();
                // Ordered steps: assert, then begin; setTransactionSuccessful marks success before
                // endTransaction, so ending without it leaves changes uncommitted.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // Removes every row; after endTransaction commits, the tracker reruns the
                    // getVideos query, which then emits an empty list.
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                  unit = kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released after the transaction ends so the cached statement is free for the
                    // next deleteAll.
                    deleteAllQuery.release(acquire);
                }
                return unit;
            }
        }, continuation);
    }

    @Override
    public Object updateProgress(final Integer videoProgress, final Long lastPlayed, final Long id,
            final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement acquire = updateProgressQuery.acquire();
                // All three arguments are bound before the transaction begins; a null id binds
                // NULL, which matches no row.
                if (videoProgress == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindLong(1, videoProgress);
                }
                if (lastPlayed == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindLong(2, lastPlayed);
                }
                if (id == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindLong(3, id);
                }
                // Throws when called on the main thread unless the database allows queries there.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                  // Number of rows changed. For example, updateProgress(30, 1000L, 7L) sets
                  // videoProgress to 30 and lastPlayed to 1000 on video 7 and returns 1, or 0 if
                  // no row has that id. A larger lastPlayed moves that row toward the front of the
                  // getVideos list on its next refresh.
                  Integer integer = (Integer) acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                  return integer;
                } finally {
                    database.endTransaction();
                    // Runs in the same finally whether or not the update succeeded, so the shared
                    // statement is always handed back.
                    updateProgressQuery.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateRecent(
            final Integer isRecent,
            final Long videoId,
            final Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                final SupportSQLiteStatement acquire = updateRecentQuery.acquire();
                // A null flag stores NULL, which the isRecent query treats as not recent because
                // NULL = 1 is never true.
                if (isRecent == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindLong(1, isRecent);
                }
                if (videoId == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindLong(2, videoId);
                }
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // The affected-row count is not used; a missing or null videoId changes
                    // nothing and the call still completes with Unit.
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                  kotlin.Unit unit = kotlin.Unit.INSTANCE;
                  return unit;
                } finally {
                    database.endTransaction();
                    updateRecentQuery.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final RecantItem recantItem, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // No statement is acquired here, unlike the update methods; the whole insert,
                // including its id lookup, runs inside the transaction.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                  // The statement is acquired inside the transaction and released before commit so
                  // a failed bind still returns it. Returns the new row id; with OR REPLACE the
                  // replaced row gets the id taken from video_id when one is given.
                  final long result = insertionAdapter.insertAndReturnId(recantItem);
                  database.setTransactionSuccessful();
                  return result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
