/*
 * Logs each Throwable handed to it to Timber at debug level through a single shared instance.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class DraftSaveErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = DraftSaveErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
