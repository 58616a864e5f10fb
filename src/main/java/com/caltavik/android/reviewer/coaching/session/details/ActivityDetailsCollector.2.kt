/*
 * Keeps the review view model in step with the activity details flow by copying each emitted value
 * into view model and coaching model fields. The session list sets the current session (the last
 * one, or null when empty), the count text and a reversed list. Activity details from the coaching
 * model update the title, the forum count and, unless overridden, the preferred form. Recording
 * duration bounds and summary prompt settings are copied as received.
 */
package com.caltavik.android.reviewer.coaching.session.details

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect

private class ActivityDetailsCollector(
    private val viewModel: CoachingSubmissionReviewViewModel,
    private val ref: Ref.ObjectRef<*>,
    private val refresh: Boolean
) {
    /**
     * Suspends until the flow completes, and each later emission overwrites the fields set by
     * earlier ones.
     */
    suspend fun collectActivityDetails() {
        viewModel.coachingDetailsModel.activityDetails.collect {
            val coachingActivitySessionVOModel = it
            // For session count
            viewModel.coachingSessionVOModel = coachingActivitySessionVOModel.activitySessionVOS.lastOrNull()
            /**
             * Updating data bind for session details app bar
             */
            val sessionCount =
                coachingActivitySessionVOModel.activitySessionVOS.size.toString()
            // asReversed gives a reversed view of the list, so sessions A, B, C give the count "3"
            // and the list C, B, A.
            val sessionVO = coachingActivitySessionVOModel.activitySessionVOS.asReversed()
            viewModel.updateSessionCount(sessionCount, sessionVO)
            /**
             * Updating activity details
             */
            val activityDetails = viewModel.coachingModel.activityDetailsVO
            /**
             * Updating title bar for activity
             */
            activityDetails?.let { activityDetails ->
                (activityDetails.name)?.let { it1 -> viewModel.updateTitleBar(it1) }
                (activityDetails.numForums)?.let { it1 -> viewModel.updateForumCount(it1) }
                /**
                 * updating prefer forum
                 */
                if (!viewModel.overridePreferForum) {
                    // Skipped when overridePreferForum is set, and a null activity form counts as
                    // not preferring forum guidelines.
                    viewModel.isPrefersForumGuidelines =
                        activityDetails.activityFormVO?.prefersForumGuidelinesFlag() ?: false
                    // A true flag picks the activity form, otherwise the trainee form is used.
                    viewModel.preferredFormVO = if (viewModel.isPrefersForumGuidelines) {
                        activityDetails.activityFormVO
                    } else {
                        activityDetails.traineeFormVO
                    }
                }
            }
            /**
             * manual recording min and max duration
             */
            viewModel.minDuration = coachingActivitySessionVOModel.suggestedAudioRecordingMinimumDurationSeconds
            viewModel.maxDuration = coachingActivitySessionVOModel.suggestedAudioRecordingMaximumDurationSeconds
            /**
             * CoachingSummary prompt data
             */
            viewModel.coachingModel.isSummaryPromptEnabled = coachingActivitySessionVOModel.summaryPromptEnabled
            viewModel.coachingModel.summaryPromptInfoText = coachingActivitySessionVOModel.summaryPromptInfoText
        }
    }
}
