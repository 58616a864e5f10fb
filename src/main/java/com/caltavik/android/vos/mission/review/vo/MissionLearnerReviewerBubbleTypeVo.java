/*
 * Three bubble type values; the enum declares no fields or methods for them.
 */
package com.caltavik.android.vos.mission.review.vo;

public enum MissionLearnerReviewerBubbleTypeVo {
    AGGREGATED, REVIEWER_OPTIONAL, REVIEWER_MANDATORY;
}
