/*
 * Writes every Throwable handed to it to Timber at debug level, through one singleton instance.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class RetryErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = RetryErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
