/*
 * Logs each Throwable handed to it to Timber at debug level via one shared instance.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class ClickErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = ClickErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
