package com.caltavik.felix.datasource.repository

import com.caltavik.felix.core.data.Result
import com.caltavik.felix.database.media.Media
import com.caltavik.felix.globalDatabase
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Reads and updates the reviewer's media rows in the felix database.
 */
class MediaRepository {

    private val mediaQueries
        get() = globalDatabase.get()!!.database.mediaQueries

    fun getMedia(id: String): Media? = mediaQueries.medias(listOf(id)).executeAsOneOrNull()

    /**
     * Null when no database is open.
     */
    fun getMediaList(ids: List<String>): List<Media>? =
        globalDatabase.get()?.database?.mediaQueries?.medias(ids)?.executeAsList()

    fun mediasWithDownloadUrlPath(): Flow<List<Media>> =
        mediaQueries.getMediaWithDownloadUrlPath().asFlow().mapToList(Dispatchers.IO)

    /**
     * Stores where a media file was downloaded to and its size; nulls clear both.
     */
    suspend fun updateDownloadedUrlAndSize(id: String, downloadPath: String?, fileSize: Long?): Result<Boolean> =
        withContext(Dispatchers.IO) {
            try {
                mediaQueries.updateDownloadedUrlAndSize(downloadPath, fileSize, id)
                Result.success(true)
            } catch (ex: Exception) {
                Result.failure(ex)
            }
        }
}
