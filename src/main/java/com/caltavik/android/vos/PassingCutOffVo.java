/*
 * Parcelable passing cut-off made of a score, an enabled flag and a unit type. writeToParcel
 * writes the score, then enabled as 1 or 0, then the unit type's enum name, and Creator reads them
 * back in that same order, so the two must change together. enabled has no getter; it shows only
 * in parceling, equals, hashCode and toString.
 */
package com.caltavik.android.vos;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.database.enums.PassingCutOffUnitType;

import kotlin.jvm.internal.Intrinsics;

public final class PassingCutOffVo implements Parcelable {
   private final int score;
   private final boolean enabled;
   private final PassingCutOffUnitType unitType;
   public static final Parcelable.Creator<PassingCutOffVo> CREATOR = new PassingCutOffVo.Creator();

   public final int getScore() {
      return this.score;
   }

   public final PassingCutOffUnitType getUnitType() {
      return this.unitType;
   }

   public PassingCutOffVo(int score, boolean enabled, PassingCutOffUnitType unitType) {
      super();
      this.score = score;
      this.enabled = enabled;
      this.unitType = unitType;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.score);
      parcel.writeInt(this.enabled ? 1 : 0);
      // name() needs a non-null unitType. The Creator turns the name back into the constant with
      // Enum.valueOf, which throws if no constant has that name.
      parcel.writeString(this.unitType.name());
   }

   public String toString() {
      return "PassingCutOffVo(score=" + this.score + ", enabled=" + this.enabled + ", unitType=" + this.unitType + ")";
   }

   public int hashCode() {
      // For example, score 70, enabled true and a null unit type give (70 * 31 + 1) * 31 + 0 =
      // 67301.
      int result = this.score * 31;
      int enabledHash = this.enabled ? 1 : 0;
      int combined = (result + enabledHash) * 31;
      PassingCutOffUnitType unitType = this.unitType;
      return combined + (unitType != null ? unitType.hashCode() : 0);
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PassingCutOffVo) {
            PassingCutOffVo vo = (PassingCutOffVo)o;
            if (this.score == vo.score && this.enabled == vo.enabled && Intrinsics.areEqual(this.unitType, vo.unitType)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Creator implements Parcelable.Creator {
      public final Object createFromParcel(Parcel in) {
         // Java evaluates the arguments left to right, which matches the write order: the score
         // int, the enabled int (any non-zero value is true), then the name string.
         return new PassingCutOffVo(in.readInt(), in.readInt() != 0, Enum.valueOf(PassingCutOffUnitType.class, in.readString()));
      }

      public final Object[] newArray(int size) {
         return new PassingCutOffVo[size];
      }
   }
}
