package com.caltavik.android.core.functional

import arrow.core.Option
import com.caltavik.android.core.result.ResultExtensionsKt

/**
 * The value of a non-empty Option; an empty one throws.
 */
fun <T> Option<T>.requireValue(): T = ResultExtensionsKt.getOptionValue(this)
