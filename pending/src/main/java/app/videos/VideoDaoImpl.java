package app.videos;

import ab.p_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.appcompat.widget.b1_2;
import androidx.appcompat.widget.r_2;
import androidx.lifecycle.LiveData;

import id.m0_2;
import id.t0_2;
import id.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import o1.f0_2;
import o1.h0_2;
import o1.i0;
import o1.k0_2;
import o1.l0_2;
import o1.m_2;
import o1.n_2;
import o1.q;
import o1.t_2;
import o1.u_2;

import q1.b_2;
import q1.c_2;

import r1.f_2;

import sb.RecantItem;

import tc.Continuation;

@SuppressWarnings("unchecked")
public final class VideoDaoImpl implements VideoDao {

    public final f0_2 database;

    public final q<RecantItem> insertionAdapter;

    public final k0_2 updateProgressQuery;

    public final k0_2 updateRecentQuery;

    public final k0_2 deleteAllQuery;

    public VideoDaoImpl(final f0_2 database) {
        this.database = database;
        // Binds entity fields to placeholders 1 to 10 in the column order of the INSERT string;
        // reordering either side must keep them aligned.
        this.insertionAdapter = new q<RecantItem>(database) {
            @Override
            public String c() {
                // OR REPLACE makes inserting an existing video_id overwrite that whole row,
                // including progress and recency.
                return "INSERT OR REPLACE INTO `videos` (`video_id`,`path`,`size`,`title`,`duration`,`bucketId`,`uri`,`isRecent`,`videoProgress`,`lastPlayed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final f_2 statement, final RecantItem entity) {
                // Each null field is bound as SQL NULL rather than skipped, so a replaced row
                // loses the old value of that column.
                if (entity.videoId == null) {
                    statement.w(1);
                } else {
                    statement.R(1, entity.videoId);
                }
                if (entity.path == null) {
                    statement.w(2);
                } else {
                    statement.o(2, entity.path);
                }
                if (entity.size == null) {
                    statement.w(3);
                } else {
                    statement.o(3, entity.size);
                }
                if (entity.title == null) {
                    statement.w(4);
                } else {
                    statement.o(4, entity.title);
                }
                if (entity.duration == null) {
                    statement.w(5);
                } else {
                    statement.o(5, entity.duration);
                }
                if (entity.bucketId == null) {
                    statement.w(6);
                } else {
                    statement.o(6, entity.bucketId);
                }
                if (entity.uri == null) {
                    statement.w(7);
                } else {
                    statement.o(7, entity.uri);
                }
                if (entity.isRecent == null) {
                    statement.w(8);
                } else {
                    statement.R(8, entity.isRecent);
                }
                if (entity.videoProgress == null) {
                    statement.w(9);
                } else {
                    statement.R(9, entity.videoProgress);
                }
                if (entity.lastPlayed == null) {
                    statement.w(10);
                } else {
                    statement.R(10, entity.lastPlayed);
                }
            }
        };
        this.updateProgressQuery = new k0_2(database) {

            @Override
            public String c() {
                return "UPDATE videos SET videoProgress = ?, lastPlayed = ? WHERE video_id = ?";
            }
        };
        this.updateRecentQuery = new k0_2(database) {
            @Override
            public String c() {
                return "UPDATE videos SET isRecent = ? WHERE video_id = ?";
            }
        };
        // The created flag is never stored or read.
        new AtomicBoolean(false);
        this.deleteAllQuery = new k0_2(database) {
            @Override
            public String c() {
                return "DELETE FROM videos";
            }
        };
    }

    @Override
    public LiveData<List<RecantItem>> getVideos() {
        // Rows with the most recent lastPlayed come first; in SQLite NULL lastPlayed values sort
        // last in descending order.
        final h0_2 statement = h0_2.a("SELECT * FROM videos ORDER BY lastPlayed DESC", 0);
        final u_2 tracker = database.e;
        final String[] tableNames = {"videos"};
        // Runs again whenever the tracked videos table changes, giving a fresh list each time.
        final Callable<java.util.List<RecantItem>> callable = new Callable<java.util.List<RecantItem>>() {
            @Override
            public List<RecantItem> call() {
                final Cursor _cursor = c_2.b(database, statement, false, null);
                final List<RecantItem> result;
                // Try-with-resources closes the cursor even if mapping a row throws.
                try (_cursor) {
                    // Columns are looked up by name, so SELECT * column order does not matter.
                    final int _cursorIndexOfVideoId = b_2.a(_cursor, "video_id");
                    final int _cursorIndexOfPath = b_2.a(_cursor, "path");
                    final int _cursorIndexOfSize = b_2.a(_cursor, "size");
                    final int _cursorIndexOfTitle = b_2.a(_cursor, "title");
                    final int _cursorIndexOfDuration = b_2.a(_cursor, "duration");
                    final int _cursorIndexOfBucketId = b_2.a(_cursor, "bucketId");
                    final int _cursorIndexOfUri = b_2.a(_cursor, "uri");
                    final int _cursorIndexOfIsRecent = b_2.a(_cursor, "isRecent");
                    final int _cursorIndexOfVideoProgress = b_2.a(_cursor, "videoProgress");
                    final int _cursorIndexOfLastPlayed = b_2.a(_cursor, "lastPlayed");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    result = new ArrayList<RecantItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecantItem _item;
                        final Long _tmpVideoId;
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
                        // Argument order must match the RecantItem constructor exactly, as several
                        // neighbours share the type String.
                        _item = new RecantItem(_tmpVideoId, _tmpPath, _tmpSize, _tmpTitle, _tmpDuration, _tmpBucketId, _tmpUri, _tmpIsRecent, _tmpVideoProgress, _tmpLastPlayed);
                        result.add(_item);
                    }
                }
                return result;
            }

            @Override
            public void finalize() {
                statement.z();
            }
        };
        final t_2 holder = tracker.i;
        // Every resolved table name must be known to the tracker, or building the LiveData fails
        // fast with IllegalArgumentException.
        final String[] internalTableNames = tracker.d(tableNames);
        for (final String tableName : internalTableNames) {
            if (!tracker.a.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(b1_2.b("There is no table with name ", tableName));
            }
        }
        Objects.requireNonNull(holder);
        return new i0<>((f0_2) holder.y, holder, false, callable, internalTableNames);
    }

    @Override
    public Object isRecent(final Long id, final Continuation<? super Boolean> continuation) {
        // EXISTS always yields one row holding 0 or 1, so a missing or non-recent video gives
        // false rather than no row.
        final h0_2 statement = h0_2.a("SELECT EXISTS(SELECT 1 FROM videos WHERE isRecent = 1 AND video_id = ? LIMIT 1)", 1);
        // A null id binds NULL, and video_id = NULL is never true, so the result is false.
        if (id == null) {
            statement.w(1);
        } else {
            statement.R(1, id);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final class IsRecentCallable implements Callable<Boolean> {
            @Override
            public Boolean call() {
                final Cursor _cursor = c_2.b(database, statement, false, null);
                // Stays null only if the cursor unexpectedly has no first row.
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
                            _result = _tmp != 0;
                        }
                        result = _result;
                    }
                } finally {
                    _cursor.close();
                    statement.z();
                }
                return result;
            }
        }
        final IsRecentCallable callable = new IsRecentCallable();
        final Object value;
        // Either run the query directly or launch it and suspend until it completes.
        if (database.l() && database.h()) {
            value = callable.call();
        } else {
            final l0_2 transactionElement = continuation.getContext().get(l0_2.x);
            final w_2 dispatcher = a1.b_2.k(database);
            // Cancelling the coroutine triggers the cancellation signal and the launched job
            // through the m_2 handler registered below.
            final id.f_2 cancellable = new id.f_2<>(b0.b_2.x(continuation), 1);
            cancellable.q();
            final t0_2 job = p_2.b(m0_2.x, dispatcher, 0, new n_2(callable, cancellable, null), 2, null);
            cancellable.s(new m_2(cancellationSignal, job));
            // Either the finished result or the suspension marker, which the caller's continuation
            // later resolves.
            value = cancellable.p();
        }
        return value;
    }

    @Override
    public Object deleteAll(final Continuation<? super qc.Unit> continuation) {
        // Every write runs through r_2.f with true, pairing the statement in a begin and end block
        // on the database.
        return r_2.f(database, true, new Callable<qc.Unit>() {
            @Override
            public qc.Unit call() {
              qc.Unit unit;
                final f_2 acquire = deleteAllQuery.a();
                // Ordered steps: a, then i to begin; n marks success before j ends, so j without n
                // leaves changes uncommitted.
                database.a();
                database.i();
                try {
                    acquire.r();
                    database.n();
                  unit = qc.Unit.INSTANCE;
                } finally {
                    database.j();
                    // The acquired statement is returned to the query for reuse after the
                    // transaction ends, even on failure.
                    deleteAllQuery.d(acquire);
                }
                return unit;
            }
        }, continuation);
    }

    @Override
    public Object updateProgress(final Integer videoProgress, final Long lastPlayed, final Long id,
            final Continuation<? super Integer> continuation) {
        return r_2.f(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // Binding order follows the SQL placeholders: progress, lastPlayed, then the id in
                // the WHERE clause.
                final f_2 acquire = updateProgressQuery.a();
                if (videoProgress == null) {
                    acquire.w(1);
                } else {
                    acquire.R(1, videoProgress);
                }
                if (lastPlayed == null) {
                    acquire.w(2);
                } else {
                    acquire.R(2, lastPlayed);
                }
                if (id == null) {
                    acquire.w(3);
                } else {
                    acquire.R(3, id);
                }
                database.a();
                database.i();
                try {
                  // The statement result is the updated row count, cast straight to Integer.
                  Integer integer = (Integer) acquire.r();
                    database.n();
                  return integer;
                } finally {
                    database.j();
                    updateProgressQuery.d(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateRecent(
            final Integer isRecent,
            final Long videoId,
            final Continuation<? super qc.Unit> continuation) {
        return r_2.f(database, true, new Callable<qc.Unit>() {
            @Override
            public qc.Unit call() {
                // Placeholder 1 is the new isRecent value and 2 the row id; swapping them updates
                // the wrong column.
                final f_2 acquire = updateRecentQuery.a();
                if (isRecent == null) {
                    acquire.w(1);
                } else {
                    acquire.R(1, isRecent);
                }
                if (videoId == null) {
                    acquire.w(2);
                } else {
                    acquire.R(2, videoId);
                }
                database.a();
                database.i();
                try {
                    acquire.r();
                    database.n();
                  qc.Unit unit = qc.Unit.INSTANCE;
                  return unit;
                } finally {
                    database.j();
                    updateRecentQuery.d(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final RecantItem recantItem, final Continuation<? super Long> continuation) {
        return r_2.f(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.a();
                database.i();
                try {
                  // The statement is acquired inside the transaction and released before commit so
                  // a failed bind still returns it.
                  final f_2 statement = insertionAdapter.a();
                  final long result;
                  try {
                      insertionAdapter.e(statement, recantItem);
                      // Returns the new row id; with OR REPLACE the replaced row gets the id taken
                      // from video_id when one is given.
                      result = statement.f0();
                  } finally {
                      insertionAdapter.d(statement);
                  }
                  database.n();
                  return result;
                } finally {
                    database.j();
                }
            }
        }, continuation);
    }
}
