/*
 * Calls deleteFile on each pair's second element, then emits the same pair unchanged as an Rx
 * mapping step.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.downloader.util.deleteFile
import io.reactivex.functions.Function

object DownloadLogger : Function<Pair<String, String>, Pair<String, String>> {
    override fun apply(it: Pair<String, String>) = it.apply { deleteFile(second) }
}
