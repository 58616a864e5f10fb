/*
 * Kotlin extension forms of the static helpers in ResultExtensionsKt, each passing its receiver
 * straight through. The JvmName stops this file's facade class from taking the default name
 * ResultExtensionsKt, which would clash with the class these functions call.
 */
@file:JvmName("ResultKotlinExtensions")

package com.caltavik.android.core.result

import arrow.core.Option
import arrow.core.Try
import io.reactivex.Observable

// Kotlin names for the helpers that ResultExtensionsKt holds for Java callers.

fun <T> Try<T>.getError(): Throwable? = ResultExtensionsKt.getError(this)

fun <T> Option<T>.getOptionValue(): T = ResultExtensionsKt.getOptionValue(this)

fun <T> Try<T>.getTryValue(): T = ResultExtensionsKt.getTryValue(this)

fun <T> List<T>.listToOption(): Option<T> = ResultExtensionsKt.listToOption(this)

fun <T> Observable<Option<T>>.takeUntilValueReceived(): Observable<T> = ResultExtensionsKt.takeUntilValueReceived(this)
