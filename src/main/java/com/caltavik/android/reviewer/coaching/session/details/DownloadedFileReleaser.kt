/*
 * RxJava mapping step that calls deleteFile on a file's downloaded path and passes the same object
 * on, so it can sit in the middle of a chain.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.downloader.util.deleteFile
import io.reactivex.functions.Function

object DownloadedFileReleaser : Function<ExternalFileVo, ExternalFileVo> {
    override fun apply(file: ExternalFileVo): ExternalFileVo {
        deleteFile(file.downloadedPath)
        return file
    }
}
