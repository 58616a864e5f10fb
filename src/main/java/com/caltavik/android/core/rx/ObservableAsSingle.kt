package com.caltavik.android.core.rx

import io.reactivex.Observable
import io.reactivex.Single

/** The first item of the stream as a Single (the mission submission worker's name for toSingle). */
fun <T> Observable<T>.asSingle(): Single<T> = ObservableExtensions.toSingle(this)

/** The stream's items on the main thread. */
fun <T> Observable<T>.observeOnMain(): Observable<T> = ObservableExtensions.observeOnMainThread(this)
