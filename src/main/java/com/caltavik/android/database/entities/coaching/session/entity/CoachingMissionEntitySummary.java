/*
 * Immutable record keyed by user, entity, entity version and session number, with a completed flag
 * and a type string. The constructor rejects null for the three strings. Because equals, hashCode
 * and toString all cover the same six fields, instances behave consistently as map keys or set
 * members.
 */
package com.caltavik.android.database.entities.coaching.session.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionEntitySummary {
    private final String userId;
    private final String entityId;
    private final int entityVersion;
    private final int sessionNo;
    private final boolean completed;
    private final String type;

    /**
     * userId, entityId and type each throw on null before any field is set. The ints are stored as
     * given with no range check, so zero or negative version and session numbers are accepted.
     */
    public CoachingMissionEntitySummary(String userId, String entityId, int entityVersion, int sessionNo, boolean completed, String type) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.userId = userId;
        this.entityId = entityId;
        this.entityVersion = entityVersion;
        this.sessionNo = sessionNo;
        this.completed = completed;
        this.type = type;
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CoachingMissionEntitySummary) {
                CoachingMissionEntitySummary summary = (CoachingMissionEntitySummary) o;
                // Every field must match, so the same user and entity at a different sessionNo or
                // entityVersion give a different summary. Any argument that is not a
                // CoachingMissionEntitySummary, including null, gives false.
                if (Intrinsics.areEqual(this.userId, summary.userId) && Intrinsics.areEqual(this.entityId, summary.entityId) && this.entityVersion == summary.entityVersion && this.sessionNo == summary.sessionNo && this.completed == summary.completed && Intrinsics.areEqual(this.type, summary.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        int hash = (userId != null ? userId.hashCode() : 0) * 31;
        String entityId = this.entityId;
        int hash1 = (((((hash + (entityId != null ? entityId.hashCode() : 0)) * 31) + this.entityVersion) * 31) + this.sessionNo) * 31;
        boolean completed = this.completed;
        // The completed flag adds 1 or 0 before the last multiply by 31, so two summaries that
        // differ only in completed have hash codes 31 apart, modulo int wraparound.
        int i = completed ? 1 : 0;
        int hash2 = (hash1 + i) * 31;
        String type = this.type;
        return hash2 + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoachingMissionEntitySummary(userId=" + this.userId + ", entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", sessionNo=" + this.sessionNo + ", completed=" + this.completed + ", type=" + this.type + ")";
    }
}
