/*
 * Forwards each Throwable to handleThrowable; the result of invoke is Unit.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.util.handleThrowable

internal object ThrowableReporter11 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = handleThrowable(throwable)
}
