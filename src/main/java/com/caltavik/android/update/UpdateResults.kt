package com.caltavik.android.update

/**
 * The data of one update check result, or null when the check failed. Java code can't reach
 * kotlin.Result's own members, so the mapper unwraps the emitted results through this.
 */
fun valueOrNull(result: Any): Any? = (result as Result<*>).getOrNull()
