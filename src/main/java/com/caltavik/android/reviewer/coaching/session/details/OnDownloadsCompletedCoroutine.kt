/*
 * Suspending action that marks a form's submission as downloaded through updateFormAction. It
 * passes on the dirty flag from the reviewer submission meta, which is null when that meta is
 * absent.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.reviewer.form.MissionFormFragmentHelper
import com.caltavik.felix.beans.enity.form.FormData

class OnDownloadsCompletedCoroutine(private val data: FormData) {
    suspend fun run() {
        MissionFormFragmentHelper.updateFormAction(
                data,
                isSubmissionDownloaded = true,
                isDirty = data.reviewerFormSubmissionMeta?.isDirty
        )
    }
}
