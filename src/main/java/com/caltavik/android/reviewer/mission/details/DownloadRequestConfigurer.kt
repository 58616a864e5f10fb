/*
 * Sets a fixed content type and the given status message on each download request, returning that
 * same request.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.downloader.request.DownloadRequest
import io.reactivex.functions.Function

class DownloadRequestConfigurer(private val statusMessage: String) : Function<DownloadRequest, DownloadRequest> {
    override fun apply(request: DownloadRequest) = request.apply {
        contentType = "app://app.example/missionDashboard?notificationId=%s"
        // The qualifier picks the constructor value over the request's shadowing property.
        statusMessage = this@DownloadRequestConfigurer.statusMessage
    }
}
