/*
 * Hands each Throwable it is invoked with to handleThrowable, and nothing else.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.util.handleThrowable

internal object ThrowableReporter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = handleThrowable(throwable)
}
