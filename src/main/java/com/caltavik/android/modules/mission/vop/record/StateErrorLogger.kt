/*
 * Singleton consumer that logs each received Throwable to Timber at debug level and swallows it.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class StateErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = StateErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
