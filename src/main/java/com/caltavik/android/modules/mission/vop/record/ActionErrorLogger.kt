/*
 * Logs every Throwable it receives to Timber at debug level, through one shared singleton
 * instance.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class ActionErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = ActionErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
