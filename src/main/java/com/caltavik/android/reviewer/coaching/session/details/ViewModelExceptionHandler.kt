/*
 * Coroutine exception handler that converts an uncaught throwable and sends it to the view model's
 * handleError, whereas ErrorEventHandler pushes it directly to errorRelay. The caller supplies the
 * context key.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.exceptions.toError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ViewModelExceptionHandler(key: CoroutineContext.Key<*>, private val model: CoachingSubmissionReviewViewModel) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.handleError(exception.toError())
    }
}
