package com.caltavik.android.exceptions

import com.caltavik.android.core.beans.error.ErrorResponse
import com.caltavik.android.error.ScreenError

// Kotlin names for the mappings that ExceptionExtKt holds for Java callers.

fun ErrorResponse.toError(): ScreenError = ExceptionExtKt.toError(this)

fun Throwable.toError(): ScreenError = ExceptionExtKt.toError(this)

fun Throwable.toErrorResponse(): ErrorResponse = ExceptionExtKt.toErrorResponse(this)
