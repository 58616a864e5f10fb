/*
 * Serves as the onError handler for a fetch subscription: it logs the throwable and overwrites the
 * shared result holder with an error Result wrapping a SyncException built from the mapped error
 * response.
 */
package com.caltavik.sync.service.network

import com.caltavik.android.core.exception.SyncException
import com.caltavik.android.core.support.ErrorMapper
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class SyncErrorHandler(private val errorResponseParser: ErrorMapper, private val result: Ref.ObjectRef<com.caltavik.android.core.beans.Result<Boolean>>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.d(throwable)
        val errorResponse =
            errorResponseParser.toErrorResponse(throwable)
        result.element =
            com.caltavik.android.core.beans.Result.error(
                SyncException(errorResponse))
    }
}
