/*
 * Three title values; the enum declares no fields or methods for them.
 */
package com.caltavik.android.vos.mission.review.vo;

public enum MissionLearnerReviewerBubbleTitleVo {
    NONE, POSITION_ODD, POSITION_EVEN;
}
