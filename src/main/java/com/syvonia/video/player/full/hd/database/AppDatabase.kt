package com.syvonia.video.player.full.hd.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.videos.VideoDao
import video.model.RecantItem

/** The app's Room database, "videos-db": the recently played videos. */
@Database(entities = [RecantItem::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements this. AppDatabase_Impl builds one VideoDao per database and returns that
     * same one on every call.
     */
    abstract fun videoDao(): VideoDao

    companion object {
        /** The one database, set by whoever builds it first (under a lock on Companion). */
        @JvmField
        @Volatile
        var INSTANCE: AppDatabase? = null
    }
}
