/*
 * Function object that hands every throwable to the shared handleThrowable utility.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.util.handleThrowable

internal object ThrowableNotifier : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        handleThrowable(throwable)
    }
}
