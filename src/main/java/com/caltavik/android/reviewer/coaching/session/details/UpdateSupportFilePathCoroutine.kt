/*
 * Suspending action that stores a new supporting-document path on a form through updateFormAction
 * and sets its media state to NOT_STARTED. The downloaded flag, offline review time and form
 * action are read from the form's own reviewer submission meta and passed back unchanged. Each of
 * these is null when that meta is missing.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.reviewer.form.MissionFormFragmentHelper
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enums.MediaState

class UpdateSupportFilePathCoroutine(private val data: FormData, private val path: String) {
    suspend fun run() {
        MissionFormFragmentHelper.updateFormAction(
                data,
                isSubmissionDownloaded = data.reviewerFormSubmissionMeta?.isSubmissionDownloaded,
                offlineReviewedOn = data.reviewerFormSubmissionMeta?.offlineReviewedOn,
                formAction = data.reviewerFormSubmissionMeta?.formAction,
                supportingDocUrl = path,
                mediaState = MediaState.NOT_STARTED
        )
    }
}
