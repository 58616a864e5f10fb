/*
 * Defines SessionsListNavEvent, a sessions-list destination keyed by reviewer, learner and entity
 * ids, a version and a session number. It sends the name SESSIONS_LIST to Destination, the same
 * name SessionNavEvent.SessionsListEvent uses, but the two are separate final types. equals checks
 * with instanceof on this exact class, so an instance of one never equals an instance of the
 * other, even with identical fields.
 */
package com.caltavik.android.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class SessionsNavEvent extends Destination {

    /**
     * Immutable; every field is assigned once in the constructor.
     */
    public static final class SessionsListNavEvent extends SessionsNavEvent {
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

        public SessionsListNavEvent(@NotNull String reviewerId, @NotNull String learnerId, @NotNull String entityId, int version, int sessionNo) {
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
                if (obj instanceof SessionsListNavEvent) {
                    SessionsListNavEvent sessionsListNavEvent = (SessionsListNavEvent) obj;
                    // All three ids must match under Intrinsics.areEqual, where null equals null,
                    // before the two ints are compared.
                    if (Intrinsics.areEqual(this.reviewerId, sessionsListNavEvent.reviewerId) && Intrinsics.areEqual(this.learnerId, sessionsListNavEvent.learnerId) && Intrinsics.areEqual(this.entityId, sessionsListNavEvent.entityId)) {
                        if (this.version == sessionsListNavEvent.version) {
                            if (this.sessionNo == sessionsListNavEvent.sessionNo) {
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
            // A null string adds 0. For example, with all ids null, version 3 and session 4, the
            // result is 3*31+4 = 97.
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
            // Uses the same SESSIONS_LIST prefix as the other sessions-list event, so their string
            // forms look identical.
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

    private SessionsNavEvent(String s) {
        super(s, null);
    }

    /**
     * The marker is ignored; only the name reaches Destination.
     */
    public SessionsNavEvent(String s, DefaultConstructorMarker marker) {
        this(s);
    }
}
