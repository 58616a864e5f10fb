/*
 * Tells whether a download request's URL fully matches Android's web URL pattern.
 */
package com.caltavik.android.reviewer.coaching.session.details

import android.util.Patterns
import com.caltavik.downloader.request.DownloadRequest

internal object WebUrlPredicate {

    fun isWebUrl(request: DownloadRequest) =
        Patterns.WEB_URL.matcher(request.url).matches()
}
