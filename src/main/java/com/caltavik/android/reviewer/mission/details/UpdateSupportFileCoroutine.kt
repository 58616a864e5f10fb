/*
 * Records a new supporting document path on the form through updateFormAction and resets its media
 * state to NOT_STARTED; run must be called from a coroutine.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.reviewer.form.MissionFormFragmentHelper
import com.caltavik.felix.beans.enity.form.FormData
import com.caltavik.felix.beans.enums.MediaState

class UpdateSupportFileCoroutine(private val data : FormData, private val filePath : String){

        suspend fun run(){
            // The download flag, offline review time and form action are copied from the existing
            // meta, or null if the meta is absent.
            MissionFormFragmentHelper.updateFormAction(data, isSubmissionDownloaded = data.reviewerFormSubmissionMeta?.isSubmissionDownloaded ,supportingDocUrl = filePath, mediaState = MediaState.NOT_STARTED, offlineReviewedOn = data.reviewerFormSubmissionMeta?.offlineReviewedOn, formAction = data.reviewerFormSubmissionMeta?.formAction)
        }
}
