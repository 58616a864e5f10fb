package com.caltavik.android.vos.mission.review;

/**
 * View types of the mission-reviews dashboard rows; MissionPresenterFactory uses the ordinals.
 */
public enum MissionViewType {
    REVIEW_COUNT,
    PENDING_REVIEW_ENTITY,
    COMPLETED_REVIEW_ENTITY,
    REVIEW_PENDING,
    REVIEW_COMPLETED
}
