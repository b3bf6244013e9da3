/*
 * Turns a folder-video cursor into a result via VideoLoader.collectVideos and publishes it to the
 * repository's folderVideos holder.
 */
package ads

import android.database.Cursor
import android.util.Log

class FolderVideosProcessor(private val cursor: Cursor?, private val manager: VideoLoader) {
    suspend fun processFolderVideos() {
        try {
            cursor?.let { c ->
                if (c.moveToFirst()) {
                    val collected = manager.collectVideos(c)
                    manager.repository.folderVideos.value.value = collected
                }
            }
        } catch (e: Exception) {
            Log.e("VideoProviderManager", "processFolderVideos: ${e.message}")
        }
    }
}
