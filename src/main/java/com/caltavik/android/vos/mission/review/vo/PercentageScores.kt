package com.caltavik.android.vos.mission.review.vo

/**
 * Top-level form of [MissionLearnerReviewDetailsVoKt.getPercentageScore] for Kotlin callers.
 */
fun getPercentageScore(score: Int, passingScore: Int): Double =
    MissionLearnerReviewDetailsVoKt.getPercentageScore(score, passingScore)
