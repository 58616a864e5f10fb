/*
 * Singleton consumer that logs every Throwable passed to it to Timber at debug level and nothing
 * else.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class RecordingEventErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = RecordingEventErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
