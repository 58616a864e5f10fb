/*
 * Returns a copy of an external file marked as downloaded, viewed and available offline, leaving
 * the input object as it was.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.vos.ExternalFileVo

object ExternalFileResetMapper : (ExternalFileVo) -> ExternalFileVo {
    override fun invoke(it: ExternalFileVo): ExternalFileVo {
        return it.copy(isDownloaded = true, viewed = true, isAvailableOffline = true)
    }
}
