/*
 * Holds an int amount with a TimeDateUnitType unit, compared by value and carried between Android
 * components as a Parcelable. writeToParcel stores the int and then the unit's constant name.
 * Creator.createFromParcel reads them back in that same order. The no-arg constructor yields value
 * 0 with unit NONE.
 */
package com.caltavik.android.database.entities.coaching.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.TimeDateUnitType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetRangeValue implements Parcelable {
   private final int value;
   private final TimeDateUnitType unitType;
   public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator) (new TargetRangeValue.Creator());

   public TargetRangeValue() {
      // Mask 3 selects the defaults for both parameters.
      this(0, (TimeDateUnitType)null, 3, (DefaultConstructorMarker)null);
   }

   public TargetRangeValue(int value, TimeDateUnitType unitType) {
      // unitType must be non-null, which writeToParcel relies on when it calls name().
      Intrinsics.checkNotNullParameter(unitType, "unitType");
      this.value = value;
      this.unitType = unitType;
   }

   // Default-arguments constructor: set bits in mask select the default for that parameter.
   public TargetRangeValue(int value, TimeDateUnitType unitType, int mask, DefaultConstructorMarker marker) {
      // Bit 1 makes value 0 and bit 2 makes unitType TimeDateUnitType.NONE. With mask 2 and value
      // 5, the result is 5 with unit NONE.
      this((mask & 1) != 0 ? 0 : value, (mask & 2) != 0 ? TimeDateUnitType.NONE : unitType);
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TargetRangeValue) {
            TargetRangeValue rangeValue = (TargetRangeValue)other;
            if (this.value == rangeValue.value && Intrinsics.areEqual(this.unitType, rangeValue.unitType)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final TimeDateUnitType getUnitType() {
      return this.unitType;
   }

   public final int getValue() {
      return this.value;
   }

   /**
    * Returns value * 31 plus the unit's hash. The null branch leaves value * 31 alone, so value 2
    * with no unit gives 62. An enum unit hashes by identity, so the result can differ between
    * processes.
    */
   public int hashCode() {
      int result = this.value * 31;
      TimeDateUnitType unitType = this.unitType;
      int unitHash;
      if (unitType != null) {
         unitHash = unitType.hashCode();
      } else {
         unitHash = 0;
      }

      return result + unitHash;
   }

   public String toString() {
      return "TargetRangeValue(value=" + this.value + ", unitType=" + this.unitType + ")";
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeInt(this.value);
      parcel.writeString(this.unitType.name());
   }

   public static final class Creator implements android.os.Parcelable.Creator {
      public final Object createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         // Reads the int before the string because writeToParcel wrote them in that order. A unit
         // name that matches no constant makes Enum.valueOf throw.
         return new TargetRangeValue(in.readInt(), (TimeDateUnitType)Enum.valueOf(TimeDateUnitType.class, in.readString()));
      }

      public final Object[] newArray(int size) {
         return new TargetRangeValue[size];
      }
   }
}
