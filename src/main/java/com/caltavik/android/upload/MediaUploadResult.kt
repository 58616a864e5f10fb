package com.caltavik.android.upload

import com.caltavik.android.database.entities.content.Media

/**
 * Outcome of one media upload, reported under the upload request's key.
 */
sealed class MediaUploadResult {
    /** The media was uploaded and converted; [media] is the stored result. */
    data class MediaCompleted(val media: Media) : MediaUploadResult()

    /** The upload or its conversion failed. */
    data class MediaError(val message: String) : MediaUploadResult()
}
