/*
 * Immutable holder for three nullable strings, a title, subtitle and body, that can be sent
 * through an Android Parcel. The no-argument constructor goes through the mask constructor with
 * every bit set, so all three fields end up null. writeToParcel writes the strings in field order,
 * and the Creator reads them back in the same order. equals, hashCode and toString all cover all
 * three fields.
 */
package com.caltavik.android.database.entities.notification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAlert implements Parcelable {
  public static final Parcelable.Creator CREATOR = new NotificationAlert.Creator();
  private final String title;
  private final String subtitle;
  private final String body;

  public NotificationAlert() {
    // Mask 7 is 1|2|4, setting the bit for each of the three arguments, so title, subtitle and
    // body are all null.
    this(null, null, null, 7, null);
  }

  public NotificationAlert(String title, String subtitle, String body) {
    this.title = title;
    this.subtitle = subtitle;
    this.body = body;
  }

  // Arguments whose bit is set in mask are replaced by null.
  public NotificationAlert(String title, String subtitle, String body, int mask, DefaultConstructorMarker marker) {
    // Example: arguments ("T", "S", "B") with mask 2 give title "T", subtitle null and body "B".
    this((mask & 1) != 0 ? null : title,
            (mask & 2) != 0 ? null : subtitle,
            (mask & 4) != 0 ? null : body);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NotificationAlert)) {
      return false;
    }
    NotificationAlert that = (NotificationAlert) other;
    // Intrinsics.areEqual is null-safe, so two alerts whose fields are all null are equal.
    return Intrinsics.areEqual(this.title, that.title)
            && Intrinsics.areEqual(this.subtitle, that.subtitle)
            && Intrinsics.areEqual(this.body, that.body);
  }

  @Override
  public int hashCode() {
    // Example: title "a" (hash 97) with the other two fields null gives 97 * 31 * 31 = 93217.
    int result = this.title != null ? this.title.hashCode() : 0;
    result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
    result = result * 31 + (this.body != null ? this.body.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationAlert(title=" + this.title + ", subtitle=" + this.subtitle + ", body=" + this.body + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    // Parcel.writeString accepts null, so these strings need no presence flags; the order must
    // match the three reads in the Creator.
    parcel.writeString(this.title);
    parcel.writeString(this.subtitle);
    parcel.writeString(this.body);
  }

  public static final class Creator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      Intrinsics.checkParameterIsNotNull(in, "in");
      // Arguments are evaluated left to right, so the reads fill title, subtitle and body in the
      // order they were written.
      return new NotificationAlert(in.readString(), in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      return new NotificationAlert[size];
    }
  }
}
