/*
 * Immutable data for one offline notification: the id that keys the posted notification, the
 * entity id passed to the deeplink, the body text, the button label, an entity state and the type
 * that chooses the deeplink. The main constructor rejects nulls in all six fields. The mask
 * constructor only fills in a default entity state before it delegates. Equality and hashing
 * follow all six fields, so two values built from the same inputs are interchangeable as keys.
 */
package com.caltavik.android.notification;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineNotificationVo {
    private final String action;
    private final String content;
    private final String entityId;
    private final String entityState;
    /**
     * OfflineNotificationHelper hashes this string for both the notification id and the pending
     * intent request code.
     */
    private final String id;
    private final OfflineNotificationType notificationType;

    public final String getAction() {
        return this.action;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getId() {
        return this.id;
    }

    public final OfflineNotificationType getNotificationType() {
        return this.notificationType;
    }

    // Bit 0x10 of the mask selects the default entity state.
    public OfflineNotificationVo(String id, String entityId, String content, String action, String entityState, OfflineNotificationType notificationType, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored. Mask 16 with a null state yields "Submission failed", while
        // mask 0 passes the given state on, so a null state then throws in the main constructor.
        this(id, entityId, content, action, (mask & 16) != 0 ? "Submission failed" : entityState, notificationType);
    }

    /**
     * Each null argument throws before any field is assigned, so a built object never holds a null
     * field.
     */
    public OfflineNotificationVo(String id, String entityId, String content, String action, String entityState, OfflineNotificationType notificationType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(entityState, "entityState");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        this.id = id;
        this.entityId = entityId;
        this.content = content;
        this.action = action;
        this.entityState = entityState;
        this.notificationType = notificationType;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OfflineNotificationVo) {
                OfflineNotificationVo offlineNotificationVo = (OfflineNotificationVo) other;
                // Stops at the first differing field, comparing id first; notificationType
                // compares as an enum through areEqual.
                return Intrinsics.areEqual(this.id, offlineNotificationVo.id) && Intrinsics.areEqual(this.entityId, offlineNotificationVo.entityId) && Intrinsics.areEqual(this.content, offlineNotificationVo.content) && Intrinsics.areEqual(this.action, offlineNotificationVo.action) && Intrinsics.areEqual(this.entityState, offlineNotificationVo.entityState) && Intrinsics.areEqual(this.notificationType, offlineNotificationVo.notificationType);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Uses the same 31-multiplier fold as the other value classes, over id, entityId, content,
        // action, entityState and notificationType in that order.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String entityId = this.entityId;
        int hashCode2 = (hashCode + (entityId != null ? entityId.hashCode() : 0)) * 31;
        String content = this.content;
        int hashCode3 = (hashCode2 + (content != null ? content.hashCode() : 0)) * 31;
        String action = this.action;
        int hashCode4 = (hashCode3 + (action != null ? action.hashCode() : 0)) * 31;
        String entityState = this.entityState;
        int hashCode5 = (hashCode4 + (entityState != null ? entityState.hashCode() : 0)) * 31;
        OfflineNotificationType notificationType = this.notificationType;
        if (notificationType != null) {
            i = notificationType.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        return "OfflineNotificationVo(id=" + this.id + ", entityId=" + this.entityId + ", content=" + this.content + ", action=" + this.action + ", entityState=" + this.entityState + ", notificationType=" + this.notificationType + ")";
    }
}
