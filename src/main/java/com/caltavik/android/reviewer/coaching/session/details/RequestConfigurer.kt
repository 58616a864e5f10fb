/*
 * RxJava mapping step that sets a fixed content-type template and the given status message on a
 * download request. It then returns the same request object, so it changes the request in place
 * rather than copying it.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.downloader.request.DownloadRequest
import io.reactivex.functions.Function

class RequestConfigurer(private val statusMessage: String) : Function<DownloadRequest, DownloadRequest> {
    override fun apply(request: DownloadRequest): DownloadRequest {
        request.contentType = "app://reviewer.example/coachingDashboard?notificationId=%s"
        request.statusMessage = statusMessage
        return request
    }
}
