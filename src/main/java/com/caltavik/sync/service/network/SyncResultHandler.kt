/*
 * Serves as the onNext handler for a fetch subscription, turning each Try emission into a Result
 * and storing it in the holder shared with SyncErrorHandler.
 */
package com.caltavik.sync.service.network

import arrow.core.Option
import arrow.core.Try
import com.caltavik.android.core.exception.SyncException
import com.caltavik.android.core.support.ErrorMapper
import com.caltavik.android.vos.FetchObject
import com.caltavik.sync.service.beans.SyncRequest
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class SyncResultHandler(private val result: Ref.ObjectRef<com.caltavik.android.core.beans.Result<Boolean>>, private val errorResponseParser: ErrorMapper, private val syncRequest: SyncRequest) : Consumer<Try<out Option<FetchObject>>> {
    override fun accept(tryResult: Try<out Option<FetchObject>>) {
        this.result.element =
            when (tryResult) {
                is Try.Failure -> {
                    val errorResponse =
                        errorResponseParser.toErrorResponse(tryResult.exception)
                    com.caltavik.android.core.beans.Result.error(SyncException(errorResponse))
                }
                is Try.Success -> {
                    Timber.i(" syncRequestTag Work about to complete for ${syncRequest.id}")
                    com.caltavik.android.core.beans.Result.success(true)
                }
            }
    }
}
