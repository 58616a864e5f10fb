/*
 * Logs each received Throwable to Timber at debug level through one shared singleton instance,
 * with no further handling.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class RecordingStartedErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = RecordingStartedErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
