/*
 * Function wrapper that forwards any throwable to the shared handleThrowable utility.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.util.handleThrowable

object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handleThrowable(p1)
    }
}
