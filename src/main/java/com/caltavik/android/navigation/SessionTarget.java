/*
 * Models navigation targets around coaching sessions: a coaching form, an in-app web view, session
 * scheduling and a session list. CoachingForm and SessionsList hand their entityId to NavEvent as
 * the route name, while InAppWebview and ScheduleSession take an explicit name that has a default
 * string. Each main constructor null-checks its required references before storing anything.
 * equals and hashCode cover every field of the subclass. The mask-taking constructors fill in
 * defaults only for the name or for trailing flags; every other parameter passes through
 * unchanged.
 */
package com.caltavik.android.navigation;

import com.caltavik.android.vos.coaching.session.CoachingSessionVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SessionTarget extends NavEvent {
    private SessionTarget(String name) {
        super(name, null);
    }

    /**
     * Ignores the marker and forwards the name to NavEvent through the private constructor.
     */
    public SessionTarget(String name, DefaultConstructorMarker defaultConstructorMarker) {
        this(name);
    }

    /**
     * Identifies one coaching form by reviewer, learner, entity, version and session number, plus
     * two state flags.
     */
    public static final class CoachingForm extends SessionTarget {
        private final String entityId;
        private final boolean isCoachingSessionActive;
        private final boolean isSingleSessionTypeReopened;
        private final String learnerId;
        private final String reviewerId;
        private final int sessionNo;
        private final int version;

        public CoachingForm(String reviewerId, String learnerId, String entityId, int version, int sessionNo, boolean isCoachingSessionActive, boolean isSingleSessionTypeReopened) {
            // entityId serves as the route name, so forms for the same entity share a name even
            // when the reviewer, learner or session number differ. equals still tells those forms
            // apart.
            super(entityId, null);
            Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
            Intrinsics.checkNotNullParameter(learnerId, "learnerId");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            this.reviewerId = reviewerId;
            this.learnerId = learnerId;
            this.entityId = entityId;
            this.version = version;
            this.sessionNo = sessionNo;
            this.isCoachingSessionActive = isCoachingSessionActive;
            this.isSingleSessionTypeReopened = isSingleSessionTypeReopened;
        }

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

        // Fills in the default values for the arguments flagged in mask.
        public CoachingForm(String reviewerId, String learnerId, String entityId, int version, int sessionNo, boolean isCoachingSessionActive, boolean isSingleSessionTypeReopened, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 32 stands for parameter 5, isCoachingSessionActive, which defaults to true. Bit
            // 64 stands for parameter 6, isSingleSessionTypeReopened, which defaults to false.
            // Mask 96 therefore yields true and false whatever was passed, and the five
            // identifying parameters are never defaulted.
            this(reviewerId, learnerId, entityId, version, sessionNo, (mask & 32) != 0 ? true : isCoachingSessionActive, (mask & 64) != 0 ? false : isSingleSessionTypeReopened);
        }

        /**
         * Two forms are equal only when all seven fields match. The ids are compared through
         * Intrinsics.areEqual, and version, sessionNo and both flags with ==.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CoachingForm) {
                    CoachingForm coachingForm = (CoachingForm) obj;
                    if (!Intrinsics.areEqual(this.reviewerId, coachingForm.reviewerId) || !Intrinsics.areEqual(this.learnerId, coachingForm.learnerId) || !Intrinsics.areEqual(this.entityId, coachingForm.entityId) || this.version != coachingForm.version || this.sessionNo != coachingForm.sessionNo || this.isCoachingSessionActive != coachingForm.isCoachingSessionActive || this.isSingleSessionTypeReopened != coachingForm.isSingleSessionTypeReopened) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public final boolean isCoachingSessionActive() {
            return this.isCoachingSessionActive;
        }

        public final boolean isSingleSessionTypeReopened() {
            return this.isSingleSessionTypeReopened;
        }

        /**
         * Folds reviewerId, learnerId, entityId, version, sessionNo and the two flags in that
         * order, as h = h * 31 + part. Booleans count 1 or 0 and null strings 0. For example, with
         * reviewerId hash 1 and learnerId hash 2, the running value is (1 * 31 + 2) * 31 = 1023
         * before entityId's hash is added.
         */
        @Override
        public int hashCode() {
            String reviewerId = this.reviewerId;
            int entityIdHash = 0;
            int hashCode = (reviewerId != null ? reviewerId.hashCode() : 0) * 31;
            String learnerId = this.learnerId;
            int hashCode2 = (hashCode + (learnerId != null ? learnerId.hashCode() : 0)) * 31;
            String entityId = this.entityId;
            if (entityId != null) {
                entityIdHash = entityId.hashCode();
            }
            int hashCode3 = (((((hashCode2 + entityIdHash) * 31) + this.version) * 31) + this.sessionNo) * 31;
            int activeHash = this.isCoachingSessionActive ? 1 : 0;
            int hashCode4 = (hashCode3 + activeHash) * 31;
            int reopenedHash = this.isSingleSessionTypeReopened ? 1 : 0;
            return hashCode4 + reopenedHash;
        }

        @Override
        public String toString() {
            return "COACHING_FORM(reviewerId=" + this.reviewerId + ", learnerId=" + this.learnerId + ", entityId=" + this.entityId + ", version=" + this.version + ", sessionNo=" + this.sessionNo + ", isCoachingSessionActive=" + this.isCoachingSessionActive + ", isSingleSessionTypeReopened=" + this.isSingleSessionTypeReopened + ")";
        }
    }

    /**
     * Describes opening a URL in an in-app web view for a reviewer, learner and entity. It also
     * keeps the notification id and a via value alongside the route name.
     */
    public static final class InAppWebview extends SessionTarget {
        private final String entityId;
        private final int entityVersion;
        private final String learnerId;
        private final String name;
        private final String notificationId;
        private final String reviewerId;
        private final String url;
        private final String via;

        /**
         * Seven string parameters are checked and any null throws before assignment. entityVersion
         * is a primitive and is stored as passed.
         */
        public InAppWebview(String name, String reviewerId, String learnerId, String entityId, int entityVersion, String url, String notificationId, String via) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
            Intrinsics.checkNotNullParameter(learnerId, "learnerId");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(notificationId, "notificationId");
            Intrinsics.checkNotNullParameter(via, "via");
            this.name = name;
            this.reviewerId = reviewerId;
            this.learnerId = learnerId;
            this.entityId = entityId;
            this.entityVersion = entityVersion;
            this.url = url;
            this.notificationId = notificationId;
            this.via = via;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final int getEntityVersion() {
            return this.entityVersion;
        }

        public final String getLearnerId() {
            return this.learnerId;
        }

        public final String getReviewerId() {
            return this.reviewerId;
        }

        public final String getUrl() {
            return this.url;
        }

        // Fills in the default values for the arguments flagged in mask.
        public InAppWebview(String name, String reviewerId, String learnerId, String entityId, int entityVersion, String url, String notificationId, String via, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 stands for name, the first parameter, and replaces it with "IN_APP_WEBVIEW".
            // Bit 128 stands for via, the eighth parameter, and replaces it with a fixed constant.
            // For example, mask 129 defaults both. The six parameters in between must always be
            // supplied.
            this((mask & 1) != 0 ? "IN_APP_WEBVIEW" : name, reviewerId, learnerId, entityId, entityVersion, url, notificationId, (mask & 128) != 0 ? "" : via);
        }

        /**
         * Equal only when all eight fields match, including name and via. Two views of the same
         * URL opened under different via values are therefore distinct.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof InAppWebview) {
                    InAppWebview inAppWebview = (InAppWebview) obj;
                    if (!Intrinsics.areEqual(this.name, inAppWebview.name) || !Intrinsics.areEqual(this.reviewerId, inAppWebview.reviewerId) || !Intrinsics.areEqual(this.learnerId, inAppWebview.learnerId) || !Intrinsics.areEqual(this.entityId, inAppWebview.entityId) || this.entityVersion != inAppWebview.entityVersion || !Intrinsics.areEqual(this.url, inAppWebview.url) || !Intrinsics.areEqual(this.notificationId, inAppWebview.notificationId) || !Intrinsics.areEqual(this.via, inAppWebview.via)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public final String getVia() {
            return this.via;
        }

        /**
         * Folds name, reviewerId, learnerId, entityId, entityVersion, url, notificationId and via
         * in that order as h = h * 31 + part, with null strings counting 0. via is added last
         * without a final multiply.
         */
        @Override
        public int hashCode() {
            String name = this.name;
            int viaHash = 0;
            int hashCode = (name != null ? name.hashCode() : 0) * 31;
            String reviewerId = this.reviewerId;
            int hashCode2 = (hashCode + (reviewerId != null ? reviewerId.hashCode() : 0)) * 31;
            String learnerId = this.learnerId;
            int hashCode3 = (hashCode2 + (learnerId != null ? learnerId.hashCode() : 0)) * 31;
            String entityId = this.entityId;
            int hashCode4 = (((hashCode3 + (entityId != null ? entityId.hashCode() : 0)) * 31) + this.entityVersion) * 31;
            String url = this.url;
            int hashCode5 = (hashCode4 + (url != null ? url.hashCode() : 0)) * 31;
            String notificationId = this.notificationId;
            int hashCode6 = (hashCode5 + (notificationId != null ? notificationId.hashCode() : 0)) * 31;
            String via = this.via;
            if (via != null) {
                viaHash = via.hashCode();
            }
            return hashCode6 + viaHash;
        }

        @Override
        public String toString() {
            return "IN_APP_WEBVIEW(name=" + this.name + ", reviewerId=" + this.reviewerId + ", learnerId=" + this.learnerId + ", entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", url=" + this.url + ", notificationId=" + this.notificationId + ", via=" + this.via + ")";
        }
    }

    /**
     * Carries the CoachingSessionVo to schedule, a flag saying whether it is already scheduled,
     * and a route name.
     */
    public static final class ScheduleSession extends SessionTarget {
        private final CoachingSessionVo coachingSessionVo;
        private final boolean isSessionAlreadyScheduled;
        private final String name;

        public ScheduleSession(String name, CoachingSessionVo coachingSessionVo, boolean isSessionAlreadyScheduled) {
            super(name, null);
            Intrinsics.checkNotNullParameter(name, "name");
            // The session object is required; a null throws before any field is set.
            Intrinsics.checkNotNullParameter(coachingSessionVo, "coachingSessionVo");
            this.name = name;
            this.coachingSessionVo = coachingSessionVo;
            this.isSessionAlreadyScheduled = isSessionAlreadyScheduled;
        }

        public final CoachingSessionVo getCoachingSessionVo() {
            return this.coachingSessionVo;
        }

        // Fills in the default values for the arguments flagged in mask.
        public ScheduleSession(String name, CoachingSessionVo coachingSessionVo, boolean isSessionAlreadyScheduled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Only bit 1, for name, is tested, giving "SCHEDULE_SESSION". The session and the flag
            // are always used as passed.
            this((mask & 1) != 0 ? "SCHEDULE_SESSION" : name, coachingSessionVo, isSessionAlreadyScheduled);
        }

        public final boolean isSessionAlreadyScheduled() {
            return this.isSessionAlreadyScheduled;
        }

        /**
         * Equality depends on CoachingSessionVo's own equals for the session part, applied through
         * Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ScheduleSession) {
                    ScheduleSession scheduleSession = (ScheduleSession) obj;
                    if (!Intrinsics.areEqual(this.name, scheduleSession.name) || !Intrinsics.areEqual(this.coachingSessionVo, scheduleSession.coachingSessionVo) || this.isSessionAlreadyScheduled != scheduleSession.isSessionAlreadyScheduled) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Computed as (nameHash * 31 + sessionHash) * 31 + flag, where the flag is 1 when already
         * scheduled. For example, hashes of 1 and 2 with the flag set give (31 + 2) * 31 + 1 =
         * 1024.
         */
        @Override
        public int hashCode() {
            String name = this.name;
            int sessionHash = 0;
            int hashCode = (name != null ? name.hashCode() : 0) * 31;
            CoachingSessionVo coachingSessionVo = this.coachingSessionVo;
            if (coachingSessionVo != null) {
                sessionHash = coachingSessionVo.hashCode();
            }
            int hashCode2 = (hashCode + sessionHash) * 31;
            int scheduledHash = this.isSessionAlreadyScheduled ? 1 : 0;
            return hashCode2 + scheduledHash;
        }

        @Override
        public String toString() {
            return "SCHEDULE_SESSION(name=" + this.name + ", coachingSessionVo=" + this.coachingSessionVo + ", isSessionAlreadyScheduled=" + this.isSessionAlreadyScheduled + ")";
        }
    }

    /**
     * Identifies a list of sessions by reviewer, learner, entity, version and session number. It
     * holds the same identifying fields as CoachingForm but not its two state flags.
     */
    public static final class SessionsList extends SessionTarget {
        private final String entityId;
        private final String learnerId;
        private final String reviewerId;
        private final int sessionNo;
        private final int version;

        public SessionsList(String reviewerId, String learnerId, String entityId, int version, int sessionNo) {
            // entityId is reused as the route name, as in CoachingForm.
            super(entityId, null);
            Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
            Intrinsics.checkNotNullParameter(learnerId, "learnerId");
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            this.reviewerId = reviewerId;
            this.learnerId = learnerId;
            this.entityId = entityId;
            this.version = version;
            this.sessionNo = sessionNo;
        }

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

        /**
         * Equal only when all five fields match. A CoachingForm with the same ids is never equal,
         * because the class check fails first.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SessionsList) {
                    SessionsList sessionsList = (SessionsList) obj;
                    if (!Intrinsics.areEqual(this.reviewerId, sessionsList.reviewerId) || !Intrinsics.areEqual(this.learnerId, sessionsList.learnerId) || !Intrinsics.areEqual(this.entityId, sessionsList.entityId) || this.version != sessionsList.version || this.sessionNo != sessionsList.sessionNo) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Folds reviewerId, learnerId, entityId, version and sessionNo in order as h = h * 31 +
         * part. sessionNo is added last, so forms differing only in session number hash one apart
         * for each step in the number.
         */
        @Override
        public int hashCode() {
            String reviewerId = this.reviewerId;
            int entityIdHash = 0;
            int hashCode = (reviewerId != null ? reviewerId.hashCode() : 0) * 31;
            String learnerId = this.learnerId;
            int hashCode2 = (hashCode + (learnerId != null ? learnerId.hashCode() : 0)) * 31;
            String entityId = this.entityId;
            if (entityId != null) {
                entityIdHash = entityId.hashCode();
            }
            return ((((hashCode2 + entityIdHash) * 31) + this.version) * 31) + this.sessionNo;
        }

        @Override
        public String toString() {
            return "SESSIONS_LIST(reviewerId=" + this.reviewerId + ", learnerId=" + this.learnerId + ", entityId=" + this.entityId + ", version=" + this.version + ", sessionNo=" + this.sessionNo + ")";
        }
    }
}
