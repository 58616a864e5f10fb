/*
 * Collapses session and reviewer states into six review statuses. The mapping functions live on a
 * singleton Companion. The enum's static fromReviewerState forwards to it, while fromSessionState
 * is reached only through Companion.
 */
package com.caltavik.android.vos.mission.review.vo;

import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;
import com.caltavik.android.parser.dwo.coaching.session.SessionState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MissionLearnerReviewStatusVo {
    PENDING, COMPLETED, FAILED, DECLINED, RESET, NONE;

    public static final Companion Companion = new Companion(null);

    public static MissionLearnerReviewStatusVo fromReviewerState(ReviewerState reviewerState) {
        return Companion.fromReviewerState(reviewerState);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Ignores the marker argument and delegates to the private constructor; the Companion
         * field is created this way with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Seven in-progress states map to PENDING. MACHINE_REDO counts as COMPLETED while
         * REVIEWER_REDO counts as FAILED, and DECLINED, NONE and RESET map to their namesakes. A
         * null state fails with NullPointerException in the switch.
         */
        public final MissionLearnerReviewStatusVo fromSessionState(SessionState sessionState) {
            switch (sessionState) {
                case NOT_STARTED:
                case DRAFTING:
                case SUBMITTED:
                case REVIEW_IN_PROGRESS:
                case UNSCHEDULED:
                case SCHEDULED:
                case LEARNER_IN_PROGRESS:
                    return MissionLearnerReviewStatusVo.PENDING;
                case COMPLETED:
                case MACHINE_REDO:
                    return MissionLearnerReviewStatusVo.COMPLETED;
                case REVIEWER_REDO:
                    return MissionLearnerReviewStatusVo.FAILED;
                case DECLINED:
                    return MissionLearnerReviewStatusVo.DECLINED;
                case NONE:
                    return MissionLearnerReviewStatusVo.NONE;
                case RESET:
                    return MissionLearnerReviewStatusVo.RESET;
                // Reached only by a constant not listed above.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Differs from the session mapping: DECLINED here is PENDING, and SUBMITTED and REATTEMPT
         * are COMPLETED, so this path never returns DECLINED or RESET.
         */
        public final MissionLearnerReviewStatusVo fromReviewerState(ReviewerState reviewerState) {
            switch (reviewerState) {
                case REVIEW_IN_PROGRESS:
                case UNSCHEDULED:
                case SCHEDULED:
                case ASSIGNED:
                case DECLINED:
                    return MissionLearnerReviewStatusVo.PENDING;
                case REATTEMPT:
                case SUBMITTED:
                case MACHINE_REDO:
                case COMPLETED:
                    return MissionLearnerReviewStatusVo.COMPLETED;
                case REVIEWER_REDO:
                    return MissionLearnerReviewStatusVo.FAILED;
                case UNASSIGNED:
                    return MissionLearnerReviewStatusVo.NONE;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
