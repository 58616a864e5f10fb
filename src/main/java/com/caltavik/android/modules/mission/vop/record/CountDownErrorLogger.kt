/*
 * Singleton consumer that writes each incoming Throwable to Timber at debug level and goes no
 * further.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class CountDownErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = CountDownErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
