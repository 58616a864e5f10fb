/*
 * Turns a score and a maximum score into a whole-number percentage, exposed as a shared Function2
 * instance for MissionReviewVo's percentage getter.
 */
package com.caltavik.android.vos.mission.review;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

final class PercentageScore extends Lambda implements Function2 {
    public static final PercentageScore INSTANCE = new PercentageScore();

    PercentageScore() {
        super(2);
    }

    public final Integer percentage(int score, int maxScore) {
        // A maximum of 0 returns 0 rather than dividing by zero; otherwise float division and
        // rounding give e.g. 7 of 9, 77.78, and so 78.
        return maxScore == 0 ? 0 : MathKt.roundToInt(((float) score / (float) maxScore) * 100);
    }

    @Override
    public Object invoke(Object score, Object maxScore) {
        return this.percentage(((Number) score).intValue(), ((Number) maxScore).intValue());
    }
}
