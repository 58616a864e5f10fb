package com.caltavik.android.util

/**
 * Extension form of [NumberFormattingKt.formatShortCount] for Kotlin callers.
 */
fun Long.formatShortCount(): String = NumberFormattingKt.formatShortCount(this)
