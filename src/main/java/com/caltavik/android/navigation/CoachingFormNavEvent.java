/*
 * Defines the navigation destination for a coaching form. Its only concrete type,
 * CoachingFormEvent, carries reviewer, learner and entity ids, a version, a session number and a
 * flag. It is an immutable value: every field is set once in the constructor, and equals, hashCode
 * and toString all cover the same six fields. Two events built from equal arguments therefore
 * compare equal and hash alike. Both outer constructors pass the name to Destination with null as
 * the second argument.
 */
package com.caltavik.android.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class CoachingFormNavEvent extends Destination {

    /**
     * Always reports the fixed name COACHING_FORM to Destination, whatever arguments it is given.
     */
    public static final class CoachingFormEvent extends CoachingFormNavEvent {
        @NonNull
        private final String reviewerId;
        @NonNull
        private final String learnerId;
        @NonNull
        private final String entityId;
        private final int version;
        private final int sessionNo;
        /**
         * Compared in equals and folded in as the last hashCode term. The mask constructor sets it
         * to false.
         */
        private final boolean openSpecificSession;

        @NonNull
        public final String getEntityId() {
            return this.entityId;
        }

        @NonNull
        public final String getLearnerId() {
            return this.learnerId;
        }

        public final boolean isOpenSpecificSession() {
            return this.openSpecificSession;
        }

        @NonNull
        public final String getReviewerId() {
            return this.reviewerId;
        }

        public final int getSessionNo() {
            return this.sessionNo;
        }

        public final int getVersion() {
            return this.version;
        }

        public CoachingFormEvent(@NotNull String reviewerId, @NotNull String learnerId, @NotNull String entityId, int version, int sessionNo, boolean openSpecificSession) {
            super( "COACHING_FORM", null);
            this.reviewerId = reviewerId;
            this.learnerId = learnerId;
            this.entityId = entityId;
            this.version = version;
            this.sessionNo = sessionNo;
            this.openSpecificSession = openSpecificSession;
        }

        /**
         * Only bit 32 of the mask (the sixth argument) is read. When that bit is set,
         * openSpecificSession is forced to false and the passed value is ignored. For example,
         * mask 32 with true yields false, while mask 0 keeps true. The marker is not used.
         */
        public CoachingFormEvent(String reviewerId, String learnerId, String entityId, int version, int sessionNo, boolean openSpecificSession, int mask, DefaultConstructorMarker marker) {
            this(reviewerId, learnerId, entityId, version, sessionNo, (mask & 32) != 0 ? false : openSpecificSession);
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof CoachingFormEvent) {
                    CoachingFormEvent coachingFormEvent = (CoachingFormEvent) obj;
                    // Intrinsics.areEqual treats two nulls as equal. The three ids are checked
                    // first, then the two ints, then the flag, and any mismatch falls through to
                    // false.
                    if (Intrinsics.areEqual(this.reviewerId, coachingFormEvent.reviewerId) && Intrinsics.areEqual(this.learnerId, coachingFormEvent.learnerId) && Intrinsics.areEqual(this.entityId, coachingFormEvent.entityId)) {
                        if (this.version == coachingFormEvent.version) {
                            if (this.sessionNo == coachingFormEvent.sessionNo) {
                                if (this.openSpecificSession == coachingFormEvent.openSpecificSession) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.reviewerId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            str = this.learnerId;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.entityId;
            if (str != null) {
                i = str.hashCode();
            }
            // Fields are combined in declaration order with multiplier 31, and a null string
            // contributes 0. The flag adds 1 or 0 at the end, so two events that differ only in
            // openSpecificSession have hash codes exactly one apart.
            hashCode = (((((hashCode + i) * 31) + this.version) * 31) + this.sessionNo) * 31;
            return hashCode + (this.openSpecificSession ? 1 : 0);
        }

        @NotNull
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Produces, for example, COACHING_FORM(reviewerId=r, learnerId=l, entityId=e,
            // version=2, sessionNo=1, openSpecificSession=false).
            stringBuilder.append("COACHING_FORM(reviewerId=");
            stringBuilder.append(this.reviewerId);
            stringBuilder.append(", learnerId=");
            stringBuilder.append(this.learnerId);
            stringBuilder.append(", entityId=");
            stringBuilder.append(this.entityId);
            stringBuilder.append(", version=");
            stringBuilder.append(this.version);
            stringBuilder.append(", sessionNo=");
            stringBuilder.append(this.sessionNo);
            stringBuilder.append(", openSpecificSession=");
            stringBuilder.append(this.openSpecificSession);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }



    private CoachingFormNavEvent(String s) {
        super(s, null);
    }

    /**
     * The marker is ignored; only the name reaches Destination.
     */
    public CoachingFormNavEvent(String s, DefaultConstructorMarker marker) {
        this(s);
    }
}
