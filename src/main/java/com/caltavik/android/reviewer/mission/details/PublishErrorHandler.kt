/*
 * Sends each uncaught coroutine exception, converted by toError, to the view model's errorRelay.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.exceptions.toError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines look this handler up only if the key passed is CoroutineExceptionHandler's key.
 */
class PublishErrorHandler(key:CoroutineContext.Key<*>, private val model: MissionReviewViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.errorRelay.accept(exception.toError())
    }
}
