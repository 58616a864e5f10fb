/*
 * Maps the descriptive view names that the mission details screen reads onto the generic fields of
 * three generated bindings. Each name is a read-only alias that returns an existing field and adds
 * no view of its own.
 */
package com.caltavik.android.modules.entity.details.mission

import com.caltavik.android.databinding.MissionEntityDetailsBinding2
import com.caltavik.android.databinding.MissionEntityDetailsFragmentBinding
import com.caltavik.android.databinding.RecyclerViewTextBinding

/**
 * The names MissionEntityDetailsFragment reads for the views of its generic included bindings:
 * the overview tab is bodyInclude, the top-submissions tab is footerInclude.
 */
val MissionEntityDetailsFragmentBinding.missionEntityDetailsFragmentOverviewView get() = bodyInclude
val MissionEntityDetailsFragmentBinding.missionEntityDetailsFragmentTopSubmissionView get() = footerInclude

/**
 * The your-submissions form's container and group are the binding's frame and group fields.
 * Pointing a name at another field changes which view the fragment fills.
 */
val MissionEntityDetailsBinding2.formContainer get() = frame
val MissionEntityDetailsBinding2.formGroup get() = group
val MissionEntityDetailsBinding2.yourSubmissionsRv get() = recyclerView
val MissionEntityDetailsBinding2.yourSubmissionsAndReview get() = footerGroup
val MissionEntityDetailsBinding2.yourSubmissionAndReview get() = actionText
val MissionEntityDetailsBinding2.yourSubmissionAndReviewArrow get() = statusIcon
val MissionEntityDetailsBinding2.scenarioArrow get() = iconImage
/**
 * The scenario details text, its view-more link and the two value labels live in fields whose
 * names do not match their use (score, date, subtitle and footer text).
 */
val MissionEntityDetailsBinding2.scenarioDetailsTv get() = scoreText
val MissionEntityDetailsBinding2.scenarioDetailsDescViewMoreTv get() = dateText
val MissionEntityDetailsBinding2.passingCutOffValueTv get() = subtitleText
val MissionEntityDetailsBinding2.targetLengthValueTv get() = footerText

/**
 * In the top-submissions tab, the list is recyclerView and the empty-state message is titleText.
 */
val RecyclerViewTextBinding.topSubmissionRv get() = recyclerView
val RecyclerViewTextBinding.noTopSubmissionsTv get() = titleText
