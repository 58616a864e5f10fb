/*
 * Singleton consumer that logs every Throwable passed in to Timber at debug level and does nothing
 * more.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class DraftClickedErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = DraftClickedErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
