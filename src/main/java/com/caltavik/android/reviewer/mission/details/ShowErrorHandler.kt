/*
 * Converts each uncaught coroutine exception with toError and hands it to the view model's
 * showErrorFor.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.exceptions.toError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines find this handler only when the key passed in is CoroutineExceptionHandler's key.
 */
class ShowErrorHandler(key:CoroutineContext.Key<*>, private val model: MissionReviewViewModel): AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
                model.showErrorFor(exception.toError())
        }
}
