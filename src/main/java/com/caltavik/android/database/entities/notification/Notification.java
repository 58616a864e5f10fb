/*
 * Holds one immutable notification record and carries it across Android Parcels. The constructor
 * sets all ten fields and the getters expose them. equals, hashCode and toString all cover every
 * field in the same declared order. writeToParcel and the nested Creator must agree on a single
 * field sequence: the nullable createdAt and notificationState each get an int presence flag
 * first, enums travel as their name() strings, and isDirty travels as an int. Reordering or adding
 * a field in only one of the two methods shifts every read after it.
 */
package com.caltavik.android.database.entities.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.database.enums.NotificationSubType;
import com.caltavik.android.database.enums.NotificationType;

import kotlin.jvm.internal.Intrinsics;

public final class Notification implements Parcelable {
  /**
   * Android's Parcelable mechanism finds this public static field by the name CREATOR to rebuild
   * instances, so the name must not change.
   */
  public static final Parcelable.Creator CREATOR = new Notification.Creator();
  private final String id;
  private final String alert;
  private final NotificationType type;
  private final NotificationSubType subType;
  private final String entityId;
  private final String seriesId;
  /**
   * Boxed so the value can be absent; writeToParcel marks absence with a 0 flag instead of writing
   * a long.
   */
  private final Long createdAt;
  private final NotificationState notificationState;
  private final String customData;
  private final boolean isDirty;

  public Notification(String id, String alert, NotificationType type, NotificationSubType subType, String entityId
          , String seriesId, Long createdAt, NotificationState notificationState, String customData, boolean isDirty) {
    this.id = id;
    this.alert = alert;
    this.type = type;
    this.subType = subType;
    this.entityId = entityId;
    this.seriesId = seriesId;
    this.createdAt = createdAt;
    this.notificationState = notificationState;
    this.customData = customData;
    this.isDirty = isDirty;
  }

  public final String getAlert() {
    return this.alert;
  }

  public final Long getCreatedAt() {
    return this.createdAt;
  }

  public final String getCustomData() {
    return this.customData;
  }

  public final String getEntityId() {
    return this.entityId;
  }

  public final String getId() {
    return this.id;
  }

  public final NotificationState getNotificationState() {
    return this.notificationState;
  }

  public final String getSeriesId() {
    return this.seriesId;
  }

  public final NotificationSubType getSubType() {
    return this.subType;
  }

  public final NotificationType getType() {
    return this.type;
  }

  public final boolean isDirty() {
    return this.isDirty;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Notification)) {
      return false;
    }
    Notification that = (Notification) other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so enums and
    // the Long compare by value; isDirty is the only field compared with ==.
    return Intrinsics.areEqual(this.id, that.id)
            && Intrinsics.areEqual(this.alert, that.alert)
            && Intrinsics.areEqual(this.type, that.type)
            && Intrinsics.areEqual(this.subType, that.subType)
            && Intrinsics.areEqual(this.entityId, that.entityId)
            && Intrinsics.areEqual(this.seriesId, that.seriesId)
            && Intrinsics.areEqual(this.createdAt, that.createdAt)
            && Intrinsics.areEqual(this.notificationState, that.notificationState)
            && Intrinsics.areEqual(this.customData, that.customData)
            && this.isDirty == that.isDirty;
  }

  @Override
  public int hashCode() {
    // Each null field contributes 0 before the running total is multiplied by 31, so an instance
    // with every field null and isDirty true hashes to 1.
    int result = this.id != null ? this.id.hashCode() : 0;
    result = result * 31 + (this.alert != null ? this.alert.hashCode() : 0);
    result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
    result = result * 31 + (this.subType != null ? this.subType.hashCode() : 0);
    result = result * 31 + (this.entityId != null ? this.entityId.hashCode() : 0);
    result = result * 31 + (this.seriesId != null ? this.seriesId.hashCode() : 0);
    result = result * 31 + (this.createdAt != null ? this.createdAt.hashCode() : 0);
    result = result * 31 + (this.notificationState != null ? this.notificationState.hashCode() : 0);
    result = result * 31 + (this.customData != null ? this.customData.hashCode() : 0);
    result = result * 31 + (this.isDirty ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Notification(id=" + this.id + ", alert=" + this.alert + ", type=" + this.type + ", subType=" + this.subType
            + ", entityId=" + this.entityId + ", seriesId=" + this.seriesId + ", createdAt=" + this.createdAt
            + ", notificationState=" + this.notificationState + ", customData=" + this.customData
            + ", isDirty=" + this.isDirty + ")";
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special-content bits are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Throws at once on a null parcel instead of failing partway through the writes.
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeString(this.id);
    parcel.writeString(this.alert);
    // type and subType are written by name with no presence flag, so both must be non-null here;
    // the Creator reads them back with valueOf.
    parcel.writeString(this.type.name());
    parcel.writeString(this.subType.name());
    parcel.writeString(this.entityId);
    parcel.writeString(this.seriesId);
    Long createdAt = this.createdAt;
    // Flag then value: createdAt 1000 writes 1 then 1000, while null writes only 0, which the
    // Creator uses to decide whether to read a long.
    if (createdAt != null) {
      parcel.writeInt(1);
      parcel.writeLong(createdAt.longValue());
    } else {
      parcel.writeInt(0);
    }

    NotificationState notificationState = this.notificationState;
    if (notificationState != null) {
      parcel.writeInt(1);
      parcel.writeString(notificationState.name());
    } else {
      parcel.writeInt(0);
    }

    parcel.writeString(this.customData);
    // isDirty is written as 1 or 0 because this code stores it as an int, and the Creator turns
    // any nonzero value back into true.
    parcel.writeInt(this.isDirty ? 1 : 0);
  }

  public static final class Creator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      String id = in.readString();
      String alert = in.readString();
      // Enum.valueOf throws if the string names no constant, so a parcel written with a different
      // set of enum constants cannot be read.
      NotificationType type = NotificationType.valueOf(in.readString());
      NotificationSubType subType = NotificationSubType.valueOf(in.readString());
      String entityId = in.readString();
      String seriesId = in.readString();
      Long createdAt;
      // Reads the presence flag written before createdAt; a 0 means no long follows, so nothing
      // more is read for this field.
      if (in.readInt() != 0) {
        createdAt = in.readLong();
      } else {
        createdAt = null;
      }

      NotificationState notificationState;
      if (in.readInt() != 0) {
        notificationState = NotificationState.valueOf(in.readString());
      } else {
        notificationState = null;
      }

      // Java evaluates arguments left to right, so customData is read before the isDirty int,
      // matching the order in writeToParcel.
      Notification notification = new Notification(id, alert, type, subType, entityId, seriesId, createdAt, notificationState, in.readString(), in.readInt() != 0);
      return notification;
    }

    @Override
    public final Object[] newArray(int size) {
      // Lets the Parcelable framework allocate a correctly typed array when it unpacks a list of
      // these objects.
      return new Notification[size];
    }
  }
}
