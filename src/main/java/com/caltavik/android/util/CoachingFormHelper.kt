package com.caltavik.android.util

import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.parser.dwo.module.base.CoachingFrequencyUnitType
import com.caltavik.android.parser.dwo.module.base.CoachingSessionType
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.splunk.android.R

/**
 * Texts shown on a coaching form.
 */
object CoachingFormHelper {

    /**
     * The session a recording screen starts for the signed-in learner: the mission's entity id and
     * version from the screen's arguments.
     */
    fun createLearnerQueryData(arguments: android.os.Bundle?, userContext: com.caltavik.android.UserSession) =
        com.caltavik.android.vos.coaching.CoachingMissionLearnerQueryData(
            arguments?.getString("com.caltavik:ARG:Course:ENTITY_ID").orEmpty(),
            arguments?.getInt("entityVersion") ?: 0,
            userContext.userId
        )

    /** The form items grouped into sorted sections, as [com.caltavik.android.util.prepareItems] does. */
    fun prepareItems(items: List<LearnerFormItemVO>, resourceProvider: ResourceProvider): List<Expandable<String>> =
        com.caltavik.android.util.prepareItems(items, resourceProvider)

    /**
     * The session frequency of the reviewer at [reviewerIndex], e.g. "2 Sessions per week". A
     * single-session coaching, or a reviewer without settings, has no frequency and gives "".
     */
    fun getSessionFrequencyText(
        resourceProvider: ResourceProvider,
        reviewerSettings: ReviewerSettings?,
        reviewerIndex: Int?,
        coachingSessionType: CoachingSessionType
    ): String {
        if (coachingSessionType == CoachingSessionType.SINGLE) return ""
        val frequency = reviewerSettings?.reviewers?.getOrNull(reviewerIndex ?: 0)?.coachingFrequency
            ?: return ""
        return when (frequency.unitType) {
            CoachingFrequencyUnitType.WEEK -> resourceProvider.getStringResource(R.string.once_every_week)
            CoachingFrequencyUnitType.DAY_OF_MONTH ->
                "${frequency.value} ${resourceProvider.getStringResource(R.string.of_every_month)}"
            CoachingFrequencyUnitType.ADHOC_PER_MONTH ->
                "${frequency.value} ${resourceProvider.getStringResource(R.string.sessions_per_month)}"
            CoachingFrequencyUnitType.ADHOC_PER_WEEK ->
                "${frequency.value} ${resourceProvider.getStringResource(R.string.sessions_per_week)}"
            CoachingFrequencyUnitType.UNKNOWN -> ""
        }
    }
}
