/*
 * Function-typed error handler that passes each throwable to handleThrowable.
 */
package com.caltavik.android.modules.webview

import com.caltavik.android.util.handleThrowable

object ErrorHandlerFunction : (Throwable) -> Unit {
    override fun invoke(input: Throwable) {
        handleThrowable(input)
    }

}
