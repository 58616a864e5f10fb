/*
 * Removes downloaded media files by resetting the reviewer form's downloaded state, then walking
 * each media record that has a download path. For each one it asks the listener to delete the
 * file, and in the delete callback it clears that record's stored path and size.
 */
package com.caltavik.felix.datasource.repository

import com.caltavik.felix.database.media.Media
import com.caltavik.felix.datasource.repository.reviewer.ReviewerFormRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class CleanUpRepository(
    val listener: CleanUpRepositoryInterface,
) {

    suspend fun cleanUp() {
        ReviewerFormRepository().clearDownloadedState()
        coroutineScope {
            val job: Flow<List<Media>> = MediaRepository().mediasWithDownloadUrlPath()
            job.collect { medias: List<Media> ->
                for (media in medias) {
                    // Records with a null path are skipped; the listener gets the stored path,
                    // while the record is cleared by its id.
                    media.downloadedUrlPath?.let { rawPath ->
                        listener.delete(rawPath) {
                            ReviewerFormRepository().clearDownloadedState()
                            removePath(media.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called with media.id, and sets that record's downloaded URL and size to null.
     */
    private suspend fun removePath(rawPath: String) =
        MediaRepository().updateDownloadedUrlAndSize(rawPath, null, null)
}
