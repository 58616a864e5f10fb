/*
 * Unwraps a reviewer session summary network object to the summary it carries, as a stateless Rx
 * map step that approveFeedback applies through the shared INSTANCE.
 */
package com.caltavik.android.datasource.mission;

import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.vos.coaching.networkobjects.CoachingMissionReviewerSessionSummaryNO;

import io.reactivex.functions.Function;

final class SessionSummaryUnwrapper<T, R> implements Function<CoachingMissionReviewerSessionSummaryNO, CoachingMissionReviewerSessionSummary> {
    public static final com.caltavik.android.datasource.mission.SessionSummaryUnwrapper INSTANCE = new com.caltavik.android.datasource.mission.SessionSummaryUnwrapper();

    SessionSummaryUnwrapper() {
    }

    @Override
    public final CoachingMissionReviewerSessionSummary apply(CoachingMissionReviewerSessionSummaryNO it) {
        // Nothing is checked here; if getObj gives null, RxJava's map rejects the null and the
        // stream ends with an error.
        return it.getObj();
    }
}
