/*
 * Unwraps a reviewer session summary network object to the summary it carries, as a stateless Rx
 * map step that rejectFeedback applies through the shared INSTANCE.
 */
package com.caltavik.android.datasource.mission;

import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.vos.coaching.networkobjects.CoachingMissionReviewerSessionSummaryNO;

import io.reactivex.functions.Function;

final class SessionSummaryUnwrapperAlt<T, R> implements Function<CoachingMissionReviewerSessionSummaryNO, CoachingMissionReviewerSessionSummary> {
    public static final com.caltavik.android.datasource.mission.SessionSummaryUnwrapperAlt INSTANCE = new com.caltavik.android.datasource.mission.SessionSummaryUnwrapperAlt();

    SessionSummaryUnwrapperAlt() {
    }

    @Override
    public final CoachingMissionReviewerSessionSummary apply(CoachingMissionReviewerSessionSummaryNO it) {
        // Behaves exactly like SessionSummaryUnwrapper; a null from getObj makes RxJava's map end
        // the stream with an error.
        return it.getObj();
    }
}
