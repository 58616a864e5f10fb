/*
 * Extension forms of the static helpers in ExtensionsKt and CoroutineLauncher. Each passes its
 * receiver and arguments through unchanged.
 */
package com.caltavik.android.core.support

import android.widget.TextView
import com.google.gson.JsonArray
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// Kotlin names for the helpers that ExtensionsKt and CoroutineLauncher hold for Java callers.

fun Any.getLogName(): String = ExtensionsKt.getLogName(this)

fun TextView.setTextColorRes(colorRes: Int) = ExtensionsKt.setTextColorRes(this, colorRes)

fun String?.toJsonArray(): JsonArray = ExtensionsKt.toJsonArray(this)

fun CoroutineScope.launchWithHandler(
    coroutineDispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit,
    exceptionHandler: (Throwable) -> Unit
) {
    // A suspend lambda with a receiver compiles to a Function2 that takes the receiver and a
    // Continuation. This unchecked cast only restates that type for the Java signature of
    // launchWithHandler.
    @Suppress("UNCHECKED_CAST")
    CoroutineLauncher.launchWithHandler(this, coroutineDispatcher,
        block as Function2<CoroutineScope, Continuation<Unit>, Any?>, exceptionHandler)
}
