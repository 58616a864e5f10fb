/*
 * Passes every received Throwable straight to handleThrowable and adds nothing else.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.util.handleThrowable

internal object ThrowableReporter3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = handleThrowable(throwable)
}
