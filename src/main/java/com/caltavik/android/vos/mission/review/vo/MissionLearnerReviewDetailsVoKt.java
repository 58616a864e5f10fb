/*
 * Forwards score and passingScore to CommonUtilsKt.percentage, returning its double unchanged.
 */
package com.caltavik.android.vos.mission.review.vo;

import com.caltavik.android.util.CommonUtilsKt;

public final class MissionLearnerReviewDetailsVoKt {

    public static final double getPercentageScore(int score, int passingScore) {
        return CommonUtilsKt.percentage(score, passingScore);
    }
}
