/*
 * Function wrapper that hands any throwable to handleThrowable, the same as ErrorReporter.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.util.handleThrowable

object ThrowableReporter : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        handleThrowable(p1)
    }
}
