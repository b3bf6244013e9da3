/*
 * Exposes recent videos read straight from the repository's dao, plus observable sort, search,
 * folder-sort and grid settings for the UI. Inserts and progress updates each launch on a new IO
 * coroutine scope, which the ViewModel's clearing does not cancel.
 */
package com.syvonia.video.player.full.hd.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import video.model.RecantItem

import app.repository.VideoState

class MainViewModel(@JvmField val repository: VideoState) : ViewModel() {
    /**
     * The getter calls getVideos() on every access, so each read can return a different LiveData
     * instance.
     */
    val recentVideos: LiveData<List<RecantItem>>
        get() = repository.dao.getVideos()

    /**
     * Apart from gridMode, which starts false, these hold no value until set, so observers get no
     * callback before the first write.
     */
    val sortOrder by lazy { MutableLiveData<String>() }
    val searchQuery by lazy { MutableLiveData<String>() }
    val folderSortOrder by lazy { MutableLiveData<String>() }
    val gridMode by lazy { MutableLiveData<Boolean>(false) }

    fun insertVideo(video: RecantItem) {
        CoroutineScope(Dispatchers.IO).launch {
            // The continuation is passed straight to the dao's suspending insert, and the returned
            // Long is discarded.
            suspendCoroutineUninterceptedOrReturn<Long> { repository.dao.insert(video, it) }
        }
    }

    fun updateVideoProgress(videoId: Int?, progress: Long?, lastPlayed: Long?) {
        CoroutineScope(Dispatchers.IO).launch {
            // Progress is narrowed from Long to Int and keeps only its low 32 bits, so 3000000000
            // becomes -1294967296. Null arguments pass through as null.
            suspendCoroutineUninterceptedOrReturn<Int> { repository.dao.updateProgress(progress?.toInt(), lastPlayed, videoId?.toLong(), it) }
        }
    }
}
