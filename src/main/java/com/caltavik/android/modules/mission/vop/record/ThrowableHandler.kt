/*
 * Singleton function that passes every Throwable to ErrorHandler.handleThrowable instead of only
 * logging it to Timber.
 */
package com.caltavik.android.modules.mission.vop.record

import com.caltavik.android.util.ErrorHandler

class ThrowableHandler private constructor() : (Throwable) -> Unit {
    companion object {
        val instance = ThrowableHandler()
    }

    override fun invoke(t: Throwable) {
        ErrorHandler.handleThrowable(t)
    }
}
