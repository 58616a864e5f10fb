/*
 * Keeps an upload result only when the Try succeeded and its pair's status is MediaCompleted, so
 * failures and any other status are dropped.
 */
package com.caltavik.android.reviewer.coaching.session.details

import arrow.core.Try
import com.caltavik.android.core.result.getTryValue
import com.caltavik.android.upload.MediaUploadResult as MediaStatus
import io.reactivex.functions.Predicate

internal object UploadSuccessFilter : Predicate<Try<Pair<String, MediaStatus>>> {
    override fun test(uploadStateTry: Try<Pair<String, MediaStatus>>): Boolean {
        // Because && short-circuits, getTryValue is called only on a successful Try.
        return uploadStateTry.isSuccess() && uploadStateTry.getTryValue().second is MediaStatus.MediaCompleted
    }
}
