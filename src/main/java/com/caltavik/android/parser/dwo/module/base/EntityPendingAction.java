/*
 * Immutable record of an action queued against an entity: its type, order, timestamp, string
 * payload map, status and error text. The constructor rejects null for every reference argument
 * through Kotlin not-null checks. equals compares all seven fields, and hashCode folds them in the
 * same order with multiplier 31. The Date and Map are stored and returned as received. Any later
 * change a caller makes to them shows through the getters and alters equals and hashCode.
 */
package com.caltavik.android.parser.dwo.module.base;

import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EntityPendingAction {
    private final int actionOrder;
    private final Map<String, String> actionPayload;
    private final ActionStatus actionStatus;
    private final Date actionTimeStamp;
    private final EntityPendingActionType actionType;
    private final String entityId;
    private final String errorPayload;

    /**
     * Each checkNotNullParameter call throws, naming the parameter, if that argument is null.
     * actionOrder is a primitive and accepts any int.
     */
    public EntityPendingAction(String entityId, EntityPendingActionType actionType, int actionOrder, Date actionTimeStamp, Map<String, String> actionPayload, ActionStatus actionStatus, String errorPayload) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(actionTimeStamp, "actionTimeStamp");
        Intrinsics.checkNotNullParameter(actionPayload, "actionPayload");
        Intrinsics.checkNotNullParameter(actionStatus, "actionStatus");
        // errorPayload is checked like the others, so an action with no error must still be given
        // a non-null string.
        Intrinsics.checkNotNullParameter(errorPayload, "errorPayload");
        this.entityId = entityId;
        this.actionType = actionType;
        this.actionOrder = actionOrder;
        this.actionTimeStamp = actionTimeStamp;
        this.actionPayload = actionPayload;
        this.actionStatus = actionStatus;
        this.errorPayload = errorPayload;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EntityPendingAction) {
                EntityPendingAction action = (EntityPendingAction)other;
                if (Intrinsics.areEqual(this.entityId, action.entityId) && Intrinsics.areEqual(this.actionType, action.actionType) && this.actionOrder == action.actionOrder && Intrinsics.areEqual(this.actionTimeStamp, action.actionTimeStamp) && Intrinsics.areEqual(this.actionPayload, action.actionPayload) && Intrinsics.areEqual(this.actionStatus, action.actionStatus) && Intrinsics.areEqual(this.errorPayload, action.errorPayload)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public final int getActionOrder() {
        return this.actionOrder;
    }

    /**
     * Returns the same map instance the constructor received.
     */
    public final Map<String, String> getActionPayload() {
        return this.actionPayload;
    }

    public final ActionStatus getActionStatus() {
        return this.actionStatus;
    }

    public final Date getActionTimeStamp() {
        return this.actionTimeStamp;
    }

    public final EntityPendingActionType getActionType() {
        return this.actionType;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getErrorPayload() {
        return this.errorPayload;
    }

    @Override
    public int hashCode() {
        String entityId = this.entityId;
        int errorHash = 0;
        int hash;
        if (entityId != null) {
            hash = entityId.hashCode();
        } else {
            hash = 0;
        }

        int result = hash * 31;
        EntityPendingActionType actionType = this.actionType;
        if (actionType != null) {
            hash = actionType.hashCode();
        } else {
            hash = 0;
        }

        // actionOrder is added directly as its own hash, between actionType and actionTimeStamp.
        result = (result + hash) * 31 + this.actionOrder;
        Date actionTimeStamp = this.actionTimeStamp;
        if (actionTimeStamp != null) {
            hash = actionTimeStamp.hashCode();
        } else {
            hash = 0;
        }

        // hash now holds the timestamp hash. The trailing *31 makes room for the payload hash that
        // is added at the return.
        result = (result * 31 + hash) * 31;
        Map<String, String> actionPayload = this.actionPayload;
        if (actionPayload != null) {
            hash = actionPayload.hashCode();
        } else {
            hash = 0;
        }

        ActionStatus actionStatus = this.actionStatus;
        int statusHash;
        if (actionStatus != null) {
            statusHash = actionStatus.hashCode();
        } else {
            statusHash = 0;
        }

        String errorPayload = this.errorPayload;
        if (errorPayload != null) {
            errorHash = errorPayload.hashCode();
        }

        // Final fold in field order: payload, then status, then errorPayload, each after a
        // multiply by 31, mirroring the comparison order in equals.
        return (((result + hash) * 31 + statusHash) * 31) + errorHash;
    }

    @Override
    public String toString() {
        return "EntityPendingAction(entityId=" + this.entityId + ", actionType=" + this.actionType + ", actionOrder=" + this.actionOrder + ", actionTimeStamp=" + this.actionTimeStamp + ", actionPayload=" + this.actionPayload + ", actionStatus=" + this.actionStatus + ", errorPayload=" + this.errorPayload + ")";
    }
}
