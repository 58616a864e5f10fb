package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.reviewer.form.MissionFormFragmentHelper
import com.caltavik.felix.beans.enity.form.FormData

/**
 * Marks the form's submission as downloaded, keeping its dirty flag.
 */
class DownloadsCompletedCoroutine(private val data : FormData){

    suspend fun run(){
        // isDirty is null when the form has no reviewer submission meta, and that null is passed
        // through.
        MissionFormFragmentHelper.updateFormAction(data, isSubmissionDownloaded = true, isDirty = data.reviewerFormSubmissionMeta?.isDirty)
    }
}
