/*
 * Carries what is needed to create a session for a user on a versioned entity: the entity and user
 * ids, the entity version, an optional scheduled window and an old-mission flag. Both ids are
 * checked against null on construction, while both schedule bounds may be null. The second
 * constructor lets callers leave the flag to default to false. equals and hashCode compare every
 * field, so equal requests act as one key.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSessionRequestObject {

    private final String entityId;
    private final String userId;
    private final int entityVersion;
    /**
     * These are the nullable bounds of the schedule window; a null bound hashes as 0, and equals
     * matches null only with null.
     */
    private final Long scheduledFrom;
    private final Long scheduledUntil;
    private final boolean isOldMission;

    public CreateSessionRequestObject(String entityId, String userId, int entityVersion,
                                      Long scheduledFrom, Long scheduledUntil, boolean isOldMission) {
        // A null id throws here, before any field is set, with the parameter name in the message.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.entityId = entityId;
        this.userId = userId;
        this.entityVersion = entityVersion;
        this.scheduledFrom = scheduledFrom;
        this.scheduledUntil = scheduledUntil;
        this.isOldMission = isOldMission;
    }

    /**
     * Bit 32 of mask picks the default for isOldMission: when it is set, false replaces the passed
     * value. No other bit is read, so every other argument passes through unchanged. For example,
     * mask 32 with true gives false, and mask 0 with true keeps true.
     */
    public CreateSessionRequestObject(String entityId, String userId, int entityVersion,
                                      Long scheduledFrom, Long scheduledUntil, boolean isOldMission, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(entityId, userId, entityVersion, scheduledFrom, scheduledUntil,
                (mask & 32) != 0 ? false : isOldMission);
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public String toString() {
        return "CreateSessionRequestObject(entityId=" + this.entityId + ", userId=" + this.userId + ", entityVersion=" + this.entityVersion + ", scheduledFrom=" + this.scheduledFrom + ", scheduledUntil=" + this.scheduledUntil + ", isOldMission=" + this.isOldMission + ")";
    }

    /**
     * Folds the fields in declaration order with a multiply-by-31 step, so each field's position
     * affects the result; the flag adds 1 when true and 0 when false.
     */
    @Override
    public int hashCode() {
        String str = this.entityId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.userId;
        int hashCode2 = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + Integer.hashCode(this.entityVersion)) * 31;
        Long from = this.scheduledFrom;
        int hashCode3 = (hashCode2 + (from != null ? from.hashCode() : 0)) * 31;
        Long until = this.scheduledUntil;
        int hashCode4 = (hashCode3 + (until != null ? until.hashCode() : 0)) * 31;
        boolean oldMission = this.isOldMission;
        int oldMissionHash = oldMission ? 1 : 0;
        if (oldMission) {
            oldMissionHash = 1;
        }
        return hashCode4 + oldMissionHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateSessionRequestObject) {
                CreateSessionRequestObject createSessionRequestObject = (CreateSessionRequestObject) obj;
                if (Intrinsics.areEqual(this.entityId, createSessionRequestObject.entityId) && Intrinsics.areEqual(this.userId, createSessionRequestObject.userId) && this.entityVersion == createSessionRequestObject.entityVersion && Intrinsics.areEqual(this.scheduledFrom, createSessionRequestObject.scheduledFrom) && Intrinsics.areEqual(this.scheduledUntil, createSessionRequestObject.scheduledUntil) && this.isOldMission == createSessionRequestObject.isOldMission) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
