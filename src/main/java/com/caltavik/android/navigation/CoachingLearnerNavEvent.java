/*
 * Defines a navigation destination keyed by reviewer, learner and entity ids, a version and a
 * session number. Unlike the other event families, the outer constructor passes null as both
 * Destination arguments, so no name string is supplied. CoachingLearnerEvent provides value
 * equality, a matching hash and a readable string over its five fields.
 */
package com.caltavik.android.navigation;

import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class CoachingLearnerNavEvent extends Destination {

    protected CoachingLearnerNavEvent() {
        super(null, null);
    }


    public static final class CoachingLearnerEvent extends CoachingLearnerNavEvent {

        private String reviewerId;
        private String learnerId;
        private String entityId;
        private int version;
        private int sessionNo;

        public final String getEntityId() {
            return this.entityId;
        }

        public final String getLearnerId() {
            return this.learnerId;
        }

        public final String getReviewerId() {
            return this.reviewerId;
        }

        public final int getSessionNo() {
            return this.sessionNo;
        }

        public final int getVersion() {
            return this.version;
        }


        @Override
        public boolean equals(@Nullable Object obj) {
            // An identical reference short-circuits to true before any field is read.
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof CoachingLearnerEvent)) {
                return false;
            }
            CoachingLearnerEvent coachingLearnerEvent = (CoachingLearnerEvent) obj;
            // Objects.equals lets a null id match a null id. The version and session number are
            // compared by value, and all five fields must match.
            return Objects.equals(this.reviewerId, coachingLearnerEvent.reviewerId) && Objects.equals(this.learnerId, coachingLearnerEvent.learnerId)
                    && Objects.equals(this.entityId, coachingLearnerEvent.entityId) && this.version == coachingLearnerEvent.version
                    && this.sessionNo == coachingLearnerEvent.sessionNo;
        }

        /**
         * Uses the 31-multiplier scheme in field order, with null strings counting as 0. For
         * example, with all ids null, version 1 and session 2, the steps are 0, 0, then 1, then
         * 1*31+2 = 33.
         */
        public int hashCode() {
            String str = this.reviewerId;
            int i = 0;
            int hashCode = ((str != null ? str.hashCode() : 0) * 31);
            String str2 = this.learnerId;
            int hashCode2 = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31));
            String str3 = this.entityId;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return (((((hashCode2 + i) * 31) + this.version)) * 31) + this.sessionNo;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Produces, for example, COACHING_LEARNER(reviewerId=r, learnerId=l, entityId=e,
            // version=1, sessionNo=2).
            stringBuilder.append("COACHING_LEARNER(reviewerId=");
            stringBuilder.append(this.reviewerId);
            stringBuilder.append(", learnerId=");
            stringBuilder.append(this.learnerId);
            stringBuilder.append(", entityId=");
            stringBuilder.append(this.entityId);
            stringBuilder.append(", version=");
            stringBuilder.append(this.version);
            stringBuilder.append(", sessionNo=");
            stringBuilder.append(this.sessionNo);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }
}
