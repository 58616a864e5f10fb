@file:JvmName("ErrorHandler")

package com.caltavik.android.dialog

import android.content.Context
import arrow.core.Try
import io.reactivex.Flowable
import io.reactivex.Observable

// Kotlin names for the error handlers that ErrorHandlerKt holds for Java callers.

fun <T> Flowable<Try<T>>.handleErrorFlowable(context: Context): Flowable<T> = ErrorHandlerKt.handleErrorFlowable(this, context)

fun <T> Observable<Try<T>>.handleErrorObservable(context: Context): Observable<T> = ErrorHandlerKt.handleErrorObservable(this, context)
