/*
 * Silently drops NoSuchElementException from the in-app notification stream and passes every other
 * error to handleThrowable.
 */
package com.caltavik.android.modules.home

import com.caltavik.android.util.handleThrowable
import io.reactivex.functions.Consumer
import java.util.NoSuchElementException

internal object NotificationErrorReporter : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        when (e) {
            is NoSuchElementException -> Unit
            else -> handleThrowable(e)
        }
    }
}
