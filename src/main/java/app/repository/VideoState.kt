package app.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.videos.VideoDao
import video.model.FolderItem
import video.model.VideoItem

/**
 * App-wide state of the video lists: VideoLoader posts the MediaStore scans here and the screens
 * observe them; dao is the recents table.
 */
class VideoState(@JvmField val context: Context, @JvmField val dao: VideoDao) {
    /**
     * Lazy holders: the LiveData is created on the first value access, and that same instance is
     * returned afterwards.
     */
    @JvmField val allVideos = lazy { MutableLiveData<List<VideoItem>?>() }
    @JvmField val folders = lazy { MutableLiveData<List<FolderItem>?>() }
    @JvmField val folderVideos = lazy { MutableLiveData<List<VideoItem>?>() }

    /** Ids of the videos loader 2 keeps. */
    @JvmField val videoStore = HashSet<Long?>()
}
