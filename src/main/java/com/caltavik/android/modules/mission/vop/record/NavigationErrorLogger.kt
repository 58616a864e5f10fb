/*
 * Singleton consumer writing every received Throwable to Timber at debug level, with no other
 * handling.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class NavigationErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = NavigationErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
