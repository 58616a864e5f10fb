package com.caltavik.android.core.result

import arrow.core.Option
import arrow.core.Try

// The getValue name that Kotlin callers use for both kinds of result.

fun <T> Try<T>.getValue(): T = ResultExtensionsKt.getTryValue(this)

fun <T> Option<T>.getValue(): T = ResultExtensionsKt.getOptionValue(this)
