package com.caltavik.android.util

import android.content.Context

// Kotlin names for the helpers that ContextExtKt holds for Java callers.

fun Context.dpToPixel(dp: Float): Float = ContextExtKt.dpToPixel(this, dp)

fun Context.convertDpToPixel(dp: Int): Int = ContextExtKt.convertDpToPixel(this, dp)
