package ads

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import video.model.FolderItem
import video.model.VideoItem
import app.repository.VideoState
import util.duration
import util.fileSize
import java.util.ArrayList
import java.util.HashSet

/**
 * Serves as the LoaderManager callback for MediaStore video queries. The loaderId field, not the
 * id of the loader that finished, decides which repository list a finished load updates, so each
 * load call sets that field first.
 */
class VideoLoader(
    private val context: Context,
    @JvmField val repository: VideoState,
    prefsHolder: PrefsHolder
) : LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Set by loadVideos and loadBucketVideos, and read by onLoadFinished and collectVideos. If a
     * second load starts before the first finishes, both results are routed by the later id.
     */
    var loaderId = 0
    /**
     * The collect methods read columns through getColumnIndexOrThrow, so every column they read
     * must be listed here or that call throws IllegalArgumentException.
     */
    private val projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.BUCKET_ID,
    )
    /**
     * From API 29 (Q) the external volume is named explicitly, while older releases use the fixed
     * external URI.
     */
    private val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    else
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * Ids 0 to 2 query every video, and any other id queries only the bucket named in the bundle.
     */
    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor> {
        return when (id) {
            0, 1, 2 -> {
                // The sort string is mandatory for these ids: a null bundle or a missing "sort"
                // key throws NullPointerException.
                CursorLoader(
                    context,
                    contentUri,
                    projection,
                    null,
                    null,
                    bundle?.getString("sort")!!
                )
            }
            else -> {
                // Without a sort string, the bucket query orders by the title column, descending.
                CursorLoader(
                    context,
                    contentUri,
                    projection,
                    MediaStore.Video.Media.BUCKET_ID + "=?",
                    arrayOf(bundle?.getString("bucketID")),
                    bundle?.getString("sort") ?: MediaStore.Audio.AudioColumns.TITLE + " " + "DESC"
                )
            }
        }
    }

    /**
     * Ids 0 and 2 fill allVideos, 1 fills folders and 3 fills folderVideos. An empty cursor posts
     * null, and any other id posts nothing. A null cursor throws at the count check.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        when (loaderId) {
            0, 2 -> {
                if (data?.count!! > 0) {
                    // The coroutine starts undispatched and never suspends, so the list is built
                    // before this callback returns, while the loader still keeps this cursor open.
                    CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
                        repository.allVideos.value?.postValue(collectVideos(data))
                    }
                } else {
                    repository.allVideos.value?.postValue(null)
                }
            }
            1 -> {
                if (data?.count!! > 0) {
                    // Runs undispatched like the video branch above, so the folder list is built
                    // before the loader can close this cursor.
                    CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
                        repository.folders.value?.postValue(collectBuckets(data))
                    }
                } else {
                    repository.folders.value?.postValue(null)
                }
            }
            3 -> {
                if (data?.count!! > 0) {
                    CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
                        repository.folderVideos.value?.postValue(collectVideos(data))
                    }
                } else {
                    repository.folderVideos.value?.postValue(null)
                }
            }
        }
    }

    /**
     * Nothing is released here, because the posted lists are built from values read out of the
     * cursor rather than from the cursor itself.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    fun loadVideos(activity: FragmentActivity, loaderId: Int, args:Bundle) {
        Log.d("Robin", "loadContent: ${args.get("sort")}")
        this.loaderId = loaderId
        // initLoader alone would reuse an existing loader with its old arguments, so restartLoader
        // follows to force a fresh query with the given sort.
        LoaderManager.getInstance(activity).initLoader(loaderId, args, this)
        LoaderManager.getInstance(activity).restartLoader(loaderId, args, this)
    }

    /**
     * A null order is stored in the bundle as is, and it gets the title fallback only for ids
     * other than 0 to 2.
     */
    fun loadBucketVideos(activity: FragmentActivity, bucketId : String,order:String?,loaderId: Int) {
        this.loaderId = loaderId
        val args = Bundle()
        args.apply {
            putString("bucketID",bucketId)
            putString("sort",order)
        }

        LoaderManager.getInstance(activity).initLoader(loaderId, args, this)
        LoaderManager.getInstance(activity).restartLoader(loaderId, args, this)
    }

    /**
     * Produces one FolderItem per distinct BUCKET_ID, taking the path, name and date from the
     * first row seen for that bucket in the cursor's sort order. For example, rows in buckets A,
     * A, B give two folders. Callers pass only a non-empty cursor, because the loop reads a row
     * before checking that one exists, and each row must carry a bucket ID.
     */
    fun collectBuckets(data: Cursor?): ArrayList<FolderItem> {
        val folders = ArrayList<FolderItem>()
        var path: String?
        var title: String?
        var id: String?
        var date: Long?
        val titlesList = HashSet<String>()

        val pathCol = data?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val bucketNameCol = data?.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
        val bucketIdCol = data?.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
        val dateCol = data?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)

        data?.moveToFirst()
        // The loop ends when the cursor has been closed or has no row after the current one.
        do {
            id = bucketIdCol?.let { data?.getString(it) }
            path = pathCol?.let { data?.getString(it) }
            title = bucketNameCol?.let { data?.getString(it) }
            date = dateCol?.let { data?.getLong(it) }
            if (!titlesList.contains(id)) {
                titlesList.add(id!!)
                // Counts the videos in this bucket.
                val cursor = context.contentResolver.query(
                    contentUri,
                    arrayOf(MediaStore.Audio.Media._ID),
                    "${MediaStore.Audio.Media.BUCKET_ID}=?",
                    arrayOf(id),
                    MediaStore.Audio.Media.SIZE + " DESC"
                )
                // The count comes from a separate query for each new bucket, so it does not depend
                // on the main cursor's order. use closes that cursor after reading it, and a null
                // cursor from the resolver throws NullPointerException.
                val count = cursor?.use {
                    it.count
                } ?: throw NullPointerException()
                val folder = FolderItem(
                    0,
                    id,
                    title,
                    count,
                    path,
                    date, null, 64
                )
                folders.add(folder)
            }
        } while (!data?.isClosed!! && data.moveToNext())
        return folders
    }

    /**
     * Builds one VideoItem per row, in cursor order. Like collectBuckets, it reads the first row
     * before any check, so it needs a non-empty cursor.
     */
    suspend fun collectVideos(data: Cursor?): ArrayList<VideoItem> {
        val videosList = ArrayList<VideoItem>()
        val idCol = data?.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val pathCol = data?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        val titleCol = data?.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
        val durationCol = data?.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
        val sizeCol = data?.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
        val dateCol = data?.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
        val bucket = data?.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)

        data?.moveToFirst()
        do {
            val id = idCol?.let { data?.getLong(it) }
            val title = titleCol?.let { data?.getString(it) }
            val duration = durationCol?.let { data?.getInt(it) }
            val size = sizeCol?.let { data?.getLong(it) }
            val path = pathCol?.let { data?.getString(it) }
            // DATE_MODIFIED holds seconds, and each item stores it multiplied by 1000, so
            // 1,700,000,000 becomes 1,700,000,000,000 milliseconds.
            val date = dateCol?.let { data?.getLong(it) }
            val fileBucket = bucket?.let { data?.getString(it) }

            // This local shadows the contentUri field and always builds on EXTERNAL_CONTENT_URI,
            // so id 42 gives that URI with "/42" appended. A null id leaves it null, which
            // toString turns into the text "null".
            val contentUri: Uri? = id?.let {
                ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    it
                )
            }

            // Loader 2 keeps only the videos the store contains.
            if (loaderId == 2) {
                // With a store holding ids 3 and 7 and rows 3, 5 and 7, the list ends with items 3
                // and 7.
                if (repository.videoStore.contains(id)) {
                    val video = VideoItem(
                        id,
                        date?.times(DateUtils.SECOND_IN_MILLIS),
                        duration(duration),
                        path,
                        fileSize(size),
                        title,
                        fileBucket,
                        null, null, contentUri.toString(), null, 1408
                    )
                    videosList.add(video)
                }
            } else {
                // Every loader id other than 2 keeps each row.
                val video = VideoItem(
                    id,
                    date?.times(DateUtils.SECOND_IN_MILLIS),
                    duration(duration),
                    path,
                    fileSize(size),
                    title,
                    fileBucket,
                    null, null, contentUri.toString(), null, 1408
                )
                videosList.add(video)
            }
        } while (!data?.isClosed!! && data.moveToNext())
        return videosList
    }
}
