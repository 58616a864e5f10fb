/*
 * Logs each Throwable it receives to Timber at debug level, using one shared singleton instance.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class PageErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = PageErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
