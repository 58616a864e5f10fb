package com.caltavik.android.util

import arrow.core.Option
import com.caltavik.android.UserSession
import com.caltavik.android.core.result.getOptionValue
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.extensions.flattenFormItems
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import io.reactivex.Flowable

/**
 * The coaching form as the learner's screen shows it. Empty values are dropped; for a learner each
 * item shows its score only when the form shows the overall score to learners (as the mission
 * form does); the items are grouped into sorted sections as [prepareItems] does. The form data is
 * changed in place and emitted.
 */
fun processFormDataForCoaching(
    formData: Flowable<Option<LearnerFormData>>,
    resourceProvider: ResourceProvider,
    userSession: UserSession
): Flowable<LearnerFormData> =
    formData
        .filter { it.isDefined() }
        .map { it.getOptionValue() }
        .map { data ->
            val items = data.items.flattenFormItems()
            if (userSession.userRole == "learner") {
                items.forEach { item -> item.setShowScore(data.showOverallScoreToLearner) }
            }
            data.items = prepareItems(items, resourceProvider)
            data
        }
