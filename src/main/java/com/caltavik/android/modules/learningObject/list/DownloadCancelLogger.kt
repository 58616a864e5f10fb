/*
 * Rx completion action that writes an info-level Timber entry saying a download was canceled.
 */
package com.caltavik.android.modules.learningObject.list

import io.reactivex.functions.Action
import timber.log.Timber

object DownloadCancelLogger : Action {

    override fun run() {
        Timber.i("Download canceled")
    }
}
