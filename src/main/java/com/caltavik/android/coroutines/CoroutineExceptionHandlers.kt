package com.caltavik.android.coroutines

import com.caltavik.android.util.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The shared handler for coroutines launched from view models: an uncaught failure is logged and
 * does not crash the app.
 */
fun coroutineExceptionHandler(): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable -> ErrorHandler.logError(throwable) }
