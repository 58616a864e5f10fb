package com.caltavik.android

import android.content.Context
import timber.log.Timber

/**
 * Answers a FILE_UPLOAD push, which asks the app for a learner's support files. The tree holds no
 * log files and names no endpoint that takes them, so the request is only logged.
 */
class FileUploader(private val context: Context) {

    fun upload(learnerId: String) {
        Timber.i("File upload requested for learner %s in %s; nothing to upload", learnerId, context.packageName)
    }
}
