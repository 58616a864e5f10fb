/*
 * Predicate that accepts only external files with a downloaded path and rejects those whose path
 * is null.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.vos.ExternalFileVo

object DownloadedFileFilter : (ExternalFileVo) -> Boolean {
    override fun invoke(attachment: ExternalFileVo): Boolean {
        return attachment.downloadedPath != null
    }
}
