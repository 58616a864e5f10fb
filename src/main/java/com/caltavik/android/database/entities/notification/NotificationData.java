/*
 * Carries twelve nullable values through Android Parcels: seven strings, one enum, three Integers,
 * a Long and a Boolean. The no-argument constructor produces an instance with every field null.
 * writeToParcel writes the strings directly, because Parcel strings can be null. Each boxed
 * number, the Boolean and the enum are preceded by an int presence flag so that null survives the
 * round trip. Creator.createFromParcel must read in exactly the write order, and equals, hashCode
 * and toString cover all twelve fields.
 */
package com.caltavik.android.database.entities.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.EntityType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationData implements Parcelable {
  public static final Parcelable.Creator CREATOR = new NotificationData.Creator();
  private final String entityName;
  private final EntityType entityType;
  private final String learnerId;
  private final Integer reviewCycleNum;
  private final Integer startTime;
  private final Integer endTime;
  private final Long expiryTime;
  private final Boolean scheduleActive;
  private final String announcementFrom;
  private final String announcementBody;
  private String entityLogo;
  private String entityDesc;

  public NotificationData() {
    // 4095 is 2^12 - 1, which sets the low twelve bits, one for each argument, so the mask
    // constructor nulls every field.
    this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
  }

  public NotificationData(String entityName, EntityType entityType, String learnerId, Integer reviewCycleNum, Integer startTime, Integer endTime, Long expiryTime, Boolean scheduleActive, String announcementFrom, String announcementBody, String entityLogo, String entityDesc) {
    this.entityName = entityName;
    this.entityType = entityType;
    this.learnerId = learnerId;
    this.reviewCycleNum = reviewCycleNum;
    this.startTime = startTime;
    this.endTime = endTime;
    this.expiryTime = expiryTime;
    this.scheduleActive = scheduleActive;
    this.announcementFrom = announcementFrom;
    this.announcementBody = announcementBody;
    this.entityLogo = entityLogo;
    this.entityDesc = entityDesc;
  }

  // Arguments whose bit is set in mask are replaced by null.
  public NotificationData(String entityName, EntityType entityType, String learnerId, Integer reviewCycleNum, Integer startTime, Integer endTime, Long expiryTime, Boolean scheduleActive, String announcementFrom, String announcementBody, String entityLogo, String entityDesc, int mask,
                          DefaultConstructorMarker marker) {
    // Each argument has its own bit, from 1 for entityName up to 2048 for entityDesc; for example,
    // mask 3072 (1024|2048) nulls only entityLogo and entityDesc and passes the other ten values
    // through.
    this((mask & 1) != 0 ? null : entityName,
            (mask & 2) != 0 ? null : entityType,
            (mask & 4) != 0 ? null : learnerId,
            (mask & 8) != 0 ? null : reviewCycleNum,
            (mask & 16) != 0 ? null : startTime,
            (mask & 32) != 0 ? null : endTime,
            (mask & 64) != 0 ? null : expiryTime,
            (mask & 128) != 0 ? null : scheduleActive,
            (mask & 256) != 0 ? null : announcementFrom,
            (mask & 512) != 0 ? null : announcementBody,
            (mask & 1024) != 0 ? null : entityLogo,
            (mask & 2048) != 0 ? null : entityDesc);
  }

  public final String getAnnouncementBody() {
    return this.announcementBody;
  }

  public final String getAnnouncementFrom() {
    return this.announcementFrom;
  }

  public final String getEntityDesc() {
    return this.entityDesc;
  }

  public final String getEntityLogo() {
    return this.entityLogo;
  }

  public final EntityType getEntityType() {
    return this.entityType;
  }

  public final Long getExpiryTime() {
    return this.expiryTime;
  }

  public final String getLearnerId() {
    return this.learnerId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NotificationData)) {
      return false;
    }
    NotificationData that = (NotificationData) other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the Integer,
    // Long and Boolean fields compare by value rather than by reference.
    return Intrinsics.areEqual(this.entityName, that.entityName)
            && Intrinsics.areEqual(this.entityType, that.entityType)
            && Intrinsics.areEqual(this.learnerId, that.learnerId)
            && Intrinsics.areEqual(this.reviewCycleNum, that.reviewCycleNum)
            && Intrinsics.areEqual(this.startTime, that.startTime)
            && Intrinsics.areEqual(this.endTime, that.endTime)
            && Intrinsics.areEqual(this.expiryTime, that.expiryTime)
            && Intrinsics.areEqual(this.scheduleActive, that.scheduleActive)
            && Intrinsics.areEqual(this.announcementFrom, that.announcementFrom)
            && Intrinsics.areEqual(this.announcementBody, that.announcementBody)
            && Intrinsics.areEqual(this.entityLogo, that.entityLogo)
            && Intrinsics.areEqual(this.entityDesc, that.entityDesc);
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order with a multiplier of 31 and 0 for null, so an
    // instance with every field null hashes to 0.
    int result = this.entityName != null ? this.entityName.hashCode() : 0;
    result = result * 31 + (this.entityType != null ? this.entityType.hashCode() : 0);
    result = result * 31 + (this.learnerId != null ? this.learnerId.hashCode() : 0);
    result = result * 31 + (this.reviewCycleNum != null ? this.reviewCycleNum.hashCode() : 0);
    result = result * 31 + (this.startTime != null ? this.startTime.hashCode() : 0);
    result = result * 31 + (this.endTime != null ? this.endTime.hashCode() : 0);
    result = result * 31 + (this.expiryTime != null ? this.expiryTime.hashCode() : 0);
    result = result * 31 + (this.scheduleActive != null ? this.scheduleActive.hashCode() : 0);
    result = result * 31 + (this.announcementFrom != null ? this.announcementFrom.hashCode() : 0);
    result = result * 31 + (this.announcementBody != null ? this.announcementBody.hashCode() : 0);
    result = result * 31 + (this.entityLogo != null ? this.entityLogo.hashCode() : 0);
    result = result * 31 + (this.entityDesc != null ? this.entityDesc.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationData(entityName=" + this.entityName + ", entityType=" + this.entityType
            + ", learnerId=" + this.learnerId + ", reviewCycleNum=" + this.reviewCycleNum
            + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", expiryTime=" + this.expiryTime
            + ", scheduleActive=" + this.scheduleActive + ", announcementFrom=" + this.announcementFrom
            + ", announcementBody=" + this.announcementBody + ", entityLogo=" + this.entityLogo
            + ", entityDesc=" + this.entityDesc + ")";
  }

  @Override
  public int describeContents() {
    // Reports no special contents such as file descriptors in the written data.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Throws at once on a null parcel, before anything is written.
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeString(this.entityName);
    EntityType entityType = this.entityType;
    // The enum travels as flag 1 followed by its name(); a null enum writes only 0, so no string
    // is read back for it.
    if (entityType != null) {
      parcel.writeInt(1);
      parcel.writeString(entityType.name());
    } else {
      parcel.writeInt(0);
    }

    parcel.writeString(this.learnerId);
    // One local variable is reused for the three Integer fields; each gets a flag then its value,
    // so reviewCycleNum 3 writes 1, 3 and a null writes just 0.
    Integer value = this.reviewCycleNum;
    if (value != null) {
      parcel.writeInt(1);
      parcel.writeInt(value.intValue());
    } else {
      parcel.writeInt(0);
    }

    value = this.startTime;
    if (value != null) {
      parcel.writeInt(1);
      parcel.writeInt(value.intValue());
    } else {
      parcel.writeInt(0);
    }

    value = this.endTime;
    if (value != null) {
      parcel.writeInt(1);
      parcel.writeInt(value.intValue());
    } else {
      parcel.writeInt(0);
    }

    Long expiryTime = this.expiryTime;
    // Same flag scheme for the Long: a present value is written with writeLong after flag 1, and
    // the Creator reads it back with readLong.
    if (expiryTime != null) {
      parcel.writeInt(1);
      parcel.writeLong(expiryTime.longValue());
    } else {
      parcel.writeInt(0);
    }

    Boolean scheduleActive = this.scheduleActive;
    // A present Boolean takes two ints: false writes 1, 0; true writes 1, 1; null writes only 0.
    // This keeps null distinct from false.
    if (scheduleActive != null) {
      parcel.writeInt(1);
      parcel.writeInt(scheduleActive.booleanValue() ? 1 : 0);
    } else {
      parcel.writeInt(0);
    }

    // The last four strings are written without flags and must stay in this order, because the
    // Creator reads them as the final four arguments.
    parcel.writeString(this.announcementFrom);
    parcel.writeString(this.announcementBody);
    parcel.writeString(this.entityLogo);
    parcel.writeString(this.entityDesc);
  }

  public static final class Creator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      String entityName = in.readString();
      EntityType entityType;
      // A flag of 0 means the enum was null, so the name string is skipped rather than read, which
      // keeps later reads aligned.
      if (in.readInt() != 0) {
        entityType = EntityType.valueOf(in.readString());
      } else {
        entityType = null;
      }

      String learnerId = in.readString();
      Integer reviewCycleNum;
      // Each Integer is read as a flag followed, only when the flag is nonzero, by the value
      // itself, mirroring the three blocks in writeToParcel.
      if (in.readInt() != 0) {
        reviewCycleNum = in.readInt();
      } else {
        reviewCycleNum = null;
      }

      Integer startTime;
      if (in.readInt() != 0) {
        startTime = in.readInt();
      } else {
        startTime = null;
      }

      Integer endTime;
      if (in.readInt() != 0) {
        endTime = in.readInt();
      } else {
        endTime = null;
      }

      Long expiryTime;
      // readLong is used only after a nonzero flag, matching the writeLong in writeToParcel.
      if (in.readInt() != 0) {
        expiryTime = in.readLong();
      } else {
        expiryTime = null;
      }

      Boolean scheduleActive;
      if (in.readInt() != 0) {
        // The second int carries the Boolean's value: any nonzero value becomes true and 0 becomes
        // false.
        scheduleActive = in.readInt() != 0;
      } else {
        scheduleActive = null;
      }

      // The four readString calls run left to right, so they fill announcementFrom,
      // announcementBody, entityLogo and entityDesc in the order they were written.
      NotificationData notificationData = new NotificationData(entityName, entityType, learnerId, reviewCycleNum, startTime, endTime, expiryTime, scheduleActive, in.readString(), in.readString(), in.readString(), in.readString());
      return notificationData;
    }

    @Override
    public final Object[] newArray(int size) {
      // Lets the Parcelable framework allocate a correctly typed array when it unpacks several of
      // these objects.
      return new NotificationData[size];
    }
  }
}
