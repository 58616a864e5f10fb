/*
 * Logs every Throwable it is given to Timber at debug level using a single shared instance.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class StringErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = StringErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
