/*
 * Defines session-related destinations. SessionsListEvent is identified by reviewer, learner and
 * entity ids plus a version and a session number. CoachingDashboardEvent carries no data.
 * SessionsListEvent always reports the name SESSIONS_LIST and implements value equality, hashing
 * and a readable string over its five fields. CoachingDashboardEvent reports COACHING_DASHBOARD
 * and defines no equals, hashCode or toString of its own.
 */
package com.caltavik.android.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class SessionNavEvent extends Destination {

    /**
     * A value type for the sessions list. All five fields take part in equals and hashCode.
     */
    public static final class SessionsListEvent extends SessionNavEvent {
        @NonNull
        private final String reviewerId;
        @NonNull
        private final String learnerId;
        @NonNull
        private final String entityId;
        private final int version;
        private final int sessionNo;

        @NonNull
        public final String getEntityId() {
            return this.entityId;
        }

        @NonNull
        public final String getLearnerId() {
            return this.learnerId;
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

        public SessionsListEvent(@NotNull String reviewerId, @NotNull String learnerId, @NotNull String entityId, int version, int sessionNo) {
            // The name is fixed regardless of arguments.
            super("SESSIONS_LIST", null);
            this.reviewerId = reviewerId;
            this.learnerId = learnerId;
            this.entityId = entityId;
            this.version = version;
            this.sessionNo = sessionNo;
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof SessionsListEvent) {
                    SessionsListEvent sessionsListEvent = (SessionsListEvent) obj;
                    // The ids are compared first with Intrinsics.areEqual, then version, then
                    // session number, and any mismatch falls through to false.
                    if (Intrinsics.areEqual(this.reviewerId, sessionsListEvent.reviewerId) && Intrinsics.areEqual(this.learnerId, sessionsListEvent.learnerId) && Intrinsics.areEqual(this.entityId, sessionsListEvent.entityId)) {
                        if (this.version == sessionsListEvent.version) {
                            if (this.sessionNo == sessionsListEvent.sessionNo) {
                                return true;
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
            // For example, ids a, b and c with version 1 and session 2 give 97*31 = 3007, then
            // 3105*31 = 96255, then 96354*31 = 2986974, then (2986974+1)*31 = 92596225, then +2 =
            // 92596227.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            str = this.learnerId;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.entityId;
            if (str != null) {
                i = str.hashCode();
            }
            return ((((hashCode + i) * 31) + this.version) * 31) + this.sessionNo;
        }

        @NotNull
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Produces, for example, SESSIONS_LIST(reviewerId=a, learnerId=b, entityId=c,
            // version=1, sessionNo=2).
            stringBuilder.append("SESSIONS_LIST(reviewerId=");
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

    /**
     * A data-free destination that only passes its name to Destination.
     */
    public static final class CoachingDashboardEvent extends SessionNavEvent {

        public CoachingDashboardEvent() {
            super( "COACHING_DASHBOARD", null);
        }

    }
    private SessionNavEvent(String s) {
        super(s, null);
    }

    /**
     * The marker is ignored; only the name reaches Destination.
     */
    public SessionNavEvent(String s, DefaultConstructorMarker marker) {
        this(s);
    }
}
