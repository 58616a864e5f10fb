/*
 * Holds one upload job's key, file path, running flag, state and remote identifiers, all mutable.
 */
package com.caltavik.android.database.entities.upload

import androidx.annotation.Keep
import com.caltavik.android.database.enums.UploadState

@Keep
data class UploadRequest(
    var key: String,
    var jobId: String? = "",
    var filePath: String,
    var isRunning: Boolean,
    var state: UploadState,
    var s3Path: String? = "",
    var mediaId: String? = "",
    var transferId: Int? = 0
)
