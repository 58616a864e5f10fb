/*
 * Logs each Throwable at debug level through Timber; ProfileFragment uses the shared instance as
 * the error handler for the profile load stream.
 */
package com.caltavik.android.modules.profile.view

import io.reactivex.functions.Consumer
import timber.log.Timber

class LoadErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.d(e)
    }

    companion object {
        val ERROR_LOGGER = LoadErrorLogger()
    }
}
