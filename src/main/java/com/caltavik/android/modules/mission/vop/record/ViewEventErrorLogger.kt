/*
 * Singleton consumer that writes each Throwable passed in to Timber at debug level and goes no
 * further.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class ViewEventErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = ViewEventErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
