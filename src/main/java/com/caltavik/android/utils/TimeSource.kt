package com.caltavik.android.utils

/**
 * The wall clock that recording times are measured with.
 */
object TimeSource {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
