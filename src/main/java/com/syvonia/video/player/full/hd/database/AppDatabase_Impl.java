/*
 * Opens the SQLite file through Room's open helper, creating, validating or dropping the `videos`
 * table, and hands out one VideoDaoImpl per database. RoomOpenHelper drives the delegate below:
 * createAllTables on a new file, dropAllTables on a destructive migration, onValidateSchema after
 * migrating, and onOpen each time the file opens. The invalidation tracker watches `videos` so
 * Room's observable queries rerun after writes, and clearAllTables empties that table.
 */
package com.syvonia.video.player.full.hd.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.videos.VideoDao;
import app.videos.VideoDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase as Room's annotation processor generates it: Room.databaseBuilder finds this class by
 * name. Version 1 holds one table, `videos`, one column per RecantItem field, keyed on video_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Built on first use by videoDao() and then reused; volatile so a DAO published by one thread is
  // seen whole by others.
  private volatile VideoDao _videoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1. The two hash strings are the identity hash that
    // createAllTables stores and the legacy hash; on open RoomOpenHelper compares the stored hash
    // with them and throws when they differ, so a file from another schema is refused.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // video_id is the only key column and, like every column here, may be null; a row inserted
        // with a null video_id gets a fresh value from SQLite, since an INTEGER PRIMARY KEY stands
        // for the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`video_id` INTEGER, `path` TEXT, `size` TEXT, `title` TEXT, `duration` TEXT, `bucketId` TEXT, `uri` TEXT, `isRecent` INTEGER, `videoProgress` INTEGER, `lastPlayed` INTEGER, PRIMARY KEY(`video_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE on the fixed id keeps a single hash row even if the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7307a8deffb26cb1fc6384832991d121')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only `videos` is dropped; room_master_table stays, and createAllTables then rewrites its
        // hash. Registered callbacks are told the data was wiped.
        _db.execSQL("DROP TABLE IF EXISTS `videos`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker started before the callbacks run, so a
        // callback's queries use the opened database and are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS content-sync triggers before migrations run; this schema has no FTS
        // table, so none are expected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of `videos`: each Column gives name, SQL type, not-null flag, place in
        // the primary key (1 for video_id, 0 for the rest) and default value; the map is sized for
        // the ten columns.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(10);
        _columnsVideos.put("video_id", new TableInfo.Column("video_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("bucketId", new TableInfo.Column("bucketId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("videoProgress", new TableInfo.Column("videoProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideos.put("lastPlayed", new TableInfo.Column("lastPlayed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        // Reads the table as it exists in the file, with its columns, foreign keys and indices.
        final TableInfo _existingVideos = TableInfo.read(_db, "videos");
        // Any difference, such as a column declared NOT NULL in the file or a missing lastPlayed
        // column, fails the check; the message shows both shapes and RoomOpenHelper raises it as
        // an exception.
        if (!_infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "videos(video.model.RecantItem).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7307a8deffb26cb1fc6384832991d121", "7307a8deffb26cb1fc6384832991d121");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views map onto `videos`, so only direct writes to that table
    // notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "videos");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the delete
    // and VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
      // delete throws, it rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `videos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Flushes the write-ahead log into the main file, then VACUUM shrinks it; VACUUM is skipped
      // while a caller's outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // VideoDao declares no type converters, so none must be supplied to the builder.
    _typeConvertersMap.put(VideoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no auto-migration specs and no auto-migrations; a schema change needs a
    // migration given to the builder or a destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public VideoDao videoDao() {
    // Double-checked lazy creation: the volatile read lets later calls skip the lock, and the
    // second null check under the lock keeps two threads from building two DAOs.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }
}
