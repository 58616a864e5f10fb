/*
 * Reads a stored SessionState name and turns it into a MissionLearnerReviewStatusVo through
 * Companion.fromSessionState.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.coaching.session.SessionState;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewStatusVo;

public final class MissionLearnerReviewStatusConverter {
    public final MissionLearnerReviewStatusVo toMissionLearnerReviewStatus(String value) {
        new ReviewerStateConverter();
        // Null reads as PENDING; any other string must be a SessionState name, or valueOf throws.
        return value == null ? MissionLearnerReviewStatusVo.PENDING : MissionLearnerReviewStatusVo.Companion.fromSessionState(SessionState.valueOf(value));
    }
}
