/*
 * Passes every error from the download state stream in BaseHomeActivity.onStart to
 * handleThrowable.
 */
package com.caltavik.android.modules.home

import com.caltavik.android.util.handleThrowable
import io.reactivex.functions.Consumer

internal object DownloadStateErrorReporter : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = handleThrowable(throwable)
}
