/*
 * Immutable notification record that can be listed as a row item and passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, storing enums by
 * name and appending the custom data through its own writeToParcel. The nested Creator rebuilds an
 * instance by reading the fields back in that same order. Besides plain getters, it derives two
 * flags: whether entityId holds a comma-separated list, and whether the sub type belongs to the
 * reviewer group. Equality and hashing cover all nine fields.
 */
package com.caltavik.android.vos.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.database.enums.NotificationSubType;
import com.caltavik.android.database.enums.NotificationType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds Notification details
 */

public final class NotificationVo implements NotificationRowItem, Parcelable {
    /**
     * Required by the Parcelable contract; Android looks up this static field to recreate
     * instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /** The Id. */
    private final String id;

    /** The Alert. */
    private final String alert;

    /** The Type. */
    private final NotificationType type;

    /** The Sub type. */
    private final NotificationSubType subType;

    /** The Entity id. */
    private final String entityId;

    /**
     * May be null, like entityId, since the constructor checks neither; Parcel.writeString and
     * readString carry null through.
     */
    private final String seriesId;

    /** The Created at. */
    private final long createdAt;

    /** The Custom data. */
    private final com.caltavik.android.database.entities.notification.NotificationData customData;

    /** The notification state */
    private final NotificationState notificationState;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * without the other shifts every later value. Enum.valueOf throws IllegalArgumentException if
     * a stored name no longer matches a constant, and the remaining bytes are handed to the
     * NotificationData creator.
     */
    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new NotificationVo(in.readString(), in.readString(), Enum.valueOf(NotificationType.class, in.readString()), Enum.valueOf(NotificationSubType.class, in.readString()), in.readString(), in.readString(), in.readLong(), Enum.valueOf(NotificationState.class, in.readString()), (com.caltavik.android.database.entities.notification.NotificationData)com.caltavik.android.database.entities.notification.NotificationData.CREATOR.createFromParcel(in));
        }

        /**
         * Returns a typed array of nulls for the framework to fill.
         */
        public final Object[] newArray(int size) {
            return new NotificationVo[size];
        }
    }

    /**
     * id, alert, type, subType, notificationState and customData are null-checked and throw on
     * null; entityId and seriesId are accepted as null.
     */
    public NotificationVo(String id, String alert, NotificationType type, NotificationSubType subType, String entityId, String seriesId, long createdAt, NotificationState notificationState, com.caltavik.android.database.entities.notification.NotificationData customData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(alert, "alert");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subType, "subType");
        Intrinsics.checkNotNullParameter(notificationState, "notificationState");
        Intrinsics.checkNotNullParameter(customData, "customData");
        this.id = id;
        this.alert = alert;
        this.type = type;
        this.subType = subType;
        this.entityId = entityId;
        this.seriesId = seriesId;
        this.createdAt = createdAt;
        this.notificationState = notificationState;
        this.customData = customData;
    }

    /**
     * Same value as getId, exposed to NotificationRowItem callers.
     */
    @Override
    public String getItemId() {
        return this.id;
    }

    public final String getId() {
        return this.id;
    }

    public final String getAlert() {
        return this.alert;
    }

    public final NotificationType getType() {
        return this.type;
    }

    public final NotificationSubType getSubType() {
        return this.subType;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final com.caltavik.android.database.entities.notification.NotificationData getCustomData() {
        return this.customData;
    }

    public final NotificationState getNotificationState() {
        return this.notificationState;
    }

    /**
     * True only when entityId is non-null and contains a comma, matched case-sensitively: "a,b"
     * gives true, while "a" and null give false.
     */
    public final boolean hasMultipleEntityIds() {
        String entityId = this.entityId;
        return entityId != null ? StringsKt.contains(entityId, ",", false) : false;
    }

    /**
     * Returns true only for the five sub types listed in the switch, and every other sub type
     * falls to default and yields false. subType is never null after construction, so the switch
     * cannot throw here.
     */
    public final boolean isReviewer() {
        boolean reviewer;
        switch (this.subType) {
                case REVIEW_ASSIGNMENT:
                case LEARNER_APPROVE_FEEDBACK:
                case LEARNER_DISAPPROVE_FEEDBACK:
                case REVIEW_REMINDER:
                case LEARNER_SUBMISSION_FEEDBACK:
                    reviewer = true;
                    break;
                default:
                    reviewer = false;
            }
        return reviewer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationVo)) return false;
        NotificationVo notificationVo = (NotificationVo)other;
        return Intrinsics.areEqual(this.id, notificationVo.id) && Intrinsics.areEqual(this.alert, notificationVo.alert) && Intrinsics.areEqual(this.type, notificationVo.type) && Intrinsics.areEqual(this.subType, notificationVo.subType) && Intrinsics.areEqual(this.entityId, notificationVo.entityId) && Intrinsics.areEqual(this.seriesId, notificationVo.seriesId) && this.createdAt == notificationVo.createdAt && Intrinsics.areEqual(this.notificationState, notificationVo.notificationState) && Intrinsics.areEqual(this.customData, notificationVo.customData);
    }

    /**
     * Folds all fields as hash = hash*31 + field, starting from id. A null would count as 0, and
     * createdAt goes through Long.hashCode, which XORs its high and low 32 bits.
     */
    public int hashCode() {
        String text = this.id;
        int customDataHash = 0;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.alert;
        int partial = (result + (text != null ? text.hashCode() : 0)) * 31;
        NotificationType notificationType = this.type;
        result = (partial + (notificationType != null ? ((Enum)notificationType).hashCode() : 0)) * 31;
        NotificationSubType notificationSubType = this.subType;
        partial = (result + (notificationSubType != null ? ((Enum)notificationSubType).hashCode() : 0)) * 31;
        text = this.entityId;
        result = (partial + (text != null ? text.hashCode() : 0)) * 31;
        text = this.seriesId; // Get the hash code for the seriesId field
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        int withCreatedAt = (result + Long.hashCode(this.createdAt)) * 31;
        NotificationState notificationState = this.notificationState;
        result = (withCreatedAt + (notificationState != null ? ((Enum)notificationState).hashCode() : 0)) * 31;
        com.caltavik.android.database.entities.notification.NotificationData notificationData = this.customData;
        if (notificationData != null) {
            customDataHash = notificationData.hashCode();
        }
        return result + customDataHash;
    }

    public String toString() {
        return "NotificationVo(id=" + this.id + ", alert=" + this.alert + ", type=" + this.type + ", subType=" + this.subType + ", entityId=" + this.entityId + ", seriesId=" + this.seriesId + ", createdAt=" + this.createdAt + ", notificationState=" + this.notificationState + ", customData=" + this.customData + ")";
    }

    /**
     * Returns 0, reporting no special objects such as file descriptors in the flattened form.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Enum fields are written by name(), so their Parcel form depends on constant names, not
     * ordinal positions. customData is written last with flags 0 and must stay last, because
     * createFromParcel reads it after every other field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.alert);
        parcel.writeString(this.type.name());
        parcel.writeString(this.subType.name());
        parcel.writeString(this.entityId);
        parcel.writeString(this.seriesId); // Write the seriesId to the parcel
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.notificationState.name());
        this.customData.writeToParcel(parcel, 0);
    }
}
