/*
 * Logs every Throwable it is given to Timber at debug level, through a single shared instance.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class ConfirmErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = ConfirmErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
