package com.caltavik.android.modules.mission.reviewer.bubble

import com.caltavik.android.databinding.MissionLearnerReviewerReviewBubbleBinding

/**
 * The names ReviewerBubbleAdapter reads for the bubble's two label views: the label above the
 * bubble (odd title position) and the one below it (even title position).
 */
val MissionLearnerReviewerReviewBubbleBinding.optionalTv get() = roleText
val MissionLearnerReviewerReviewBubbleBinding.optionalTvEven get() = dateText
