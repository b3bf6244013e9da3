/*
 * Loads all videos from a cursor through VideoLoader.collectVideos and writes the result to the
 * repository's allVideos holder; a null or empty cursor leaves that holder untouched.
 */
package ads

import android.database.Cursor
import android.util.Log

class VideosProcessor(
    private val cursor: Cursor?,
    private val manager: VideoLoader
    ) {
    suspend fun processVideos() {
        // Moving the cursor happens outside the error handling
        cursor?.let { c ->
            if(c.moveToFirst()) {
                try {
                    if(manager.loaderId == 2) {
                        manager.repository.allVideos.value.value = manager.collectVideos(c)
                    }
                    else {
                        manager.repository.allVideos.value.value = manager.collectVideos(c)
                    }
                }
                catch(e:Exception){
                    // A failure while collecting is logged with its message, and because the
                    // assignment never runs, allVideos keeps its previous value.
                    Log.e("Cursor Error","${e.message}")
                }
            }
        }

    }
}
