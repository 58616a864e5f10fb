/*
 * Writes each Throwable passed in to Timber at debug level, using one singleton instance.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class BackPressErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = BackPressErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
