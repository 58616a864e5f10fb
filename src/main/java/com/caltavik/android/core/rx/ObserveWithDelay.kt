package com.caltavik.android.core.rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Hands each item to the main thread a short moment after it arrives, so that a view can first
 * show the tap that caused it (the true/false quiz submits its answer this way).
 */
fun <T> Observable<T>.observeWithDelay(delayMillis: Long = 300L): Observable<T> =
    delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
