/*
 * Coroutine exception handler that converts any uncaught throwable into the app's error type and
 * pushes it straight to the view model's errorRelay. The caller supplies the context key.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.exceptions.toError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorEventHandler(key: CoroutineContext.Key<*>, private val model: CoachingSubmissionReviewViewModel) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.errorRelay.accept(exception.toError())
    }
}
