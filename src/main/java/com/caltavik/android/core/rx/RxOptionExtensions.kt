package com.caltavik.android.core.rx

import arrow.core.Option
import arrow.core.Try
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Extension forms of the [FlowableExtensions] and [ObservableExtensions] helpers, under the names
 * the mission repository calls.
 */
fun <T> Flowable<T>.mapToOption(): Flowable<Option<T>> = FlowableExtensions.toOption(this)

// Each list becomes its first element, or an empty Option when the list is empty
fun <T> Observable<List<T>>.mapFirstToOption(): Observable<Option<T>> = ObservableExtensions.firstAsOption(this)

fun <T> Observable<T>.mapToResult(): Observable<Try<T>> = ObservableExtensions.toTry(this)

fun <T> Observable<T>.wrapToOption(): Observable<Option<T>> = ObservableExtensions.toOption(this)
