/*
 * Passes only upload results that succeeded with a MediaCompleted status; failures and other
 * statuses are dropped.
 */
package com.caltavik.android.reviewer.mission.details

import arrow.core.Try
import com.caltavik.android.core.result.getTryValue
import com.caltavik.android.upload.MediaUploadResult as MediaStatus
import io.reactivex.functions.Predicate

internal object UploadSuccessFilter : Predicate<Try<Pair<String, MediaStatus>>> {
    override fun test(uploadStateTry: Try<Pair<String, MediaStatus>>): Boolean {
        // isSuccess is checked first, so getTryValue runs only on a successful Try.
        return uploadStateTry.isSuccess() && uploadStateTry.getTryValue().second is MediaStatus.MediaCompleted
    }
}
