package com.caltavik.android.base.fragment.errors

import android.content.Context
import arrow.core.Try
import com.caltavik.android.dialog.ErrorHandlerKt
import io.reactivex.Observable

/** The values of the successful tries; a failed one is shown to the user and dropped. */
fun <T> Observable<Try<T>>.handleErrorObservable(context: Context): Observable<T> =
    ErrorHandlerKt.handleErrorObservable(this, context)
