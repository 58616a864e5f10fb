/*
 * Describes how many documents an upload accepts: a criteria type, a minimum and an optional
 * maximum. Gson reads it from JSON, and it passes between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order: type name, min, then
 * a presence flag followed by max. getUpperLimitOfDocumentUpload picks the limit according to the
 * type.
 */
package com.caltavik.android.database.entities.coaching.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentUploadCriteria implements Parcelable {
   @SerializedName("documentUploadCriteriaType")
   private final DocumentUploadCriteriaType type;
   /**
    * Gson fills min from the key "low", or from "val" when that key is used instead.
    */
   @SerializedName(
      value = "low",
      alternate = {"val"}
   )
   private final int min;
   /**
    * Nullable, so a criteria can carry no upper value at all.
    */
   @SerializedName("high")
   private final Integer max;
   /**
    * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
    */
   public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator) (new DocumentUploadCriteria.Creator());

   public DocumentUploadCriteria(DocumentUploadCriteriaType type, int min, Integer max) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
      this.min = min;
      this.max = max;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DocumentUploadCriteria) {
            DocumentUploadCriteria criteria = (DocumentUploadCriteria)other;
            if (Intrinsics.areEqual(this.type, criteria.type) && this.min == criteria.min && Intrinsics.areEqual(this.max, criteria.max)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final Integer getMax() {
      return this.max;
   }

   public final int getMin() {
      return this.min;
   }

   public final DocumentUploadCriteriaType getType() {
      return this.type;
   }

   /**
    * For RANGE the upper limit is max, which can be null; for any other type it is min itself.
    * EXACT with min 3 gives 3, and RANGE with min 1 and max 5 gives 5.
    */
   public final Integer getUpperLimitOfDocumentUpload() {
      return this.type == DocumentUploadCriteriaType.RANGE ? this.max : Integer.valueOf(this.min);
   }

   /**
    * Null parts count as 0, and the result is (hash(type) * 31 + min) * 31 + hash(max). The type
    * hashes by enum identity, so the value can differ between processes.
    */
   public int hashCode() {
      DocumentUploadCriteriaType type = this.type;
      int maxHash = 0;
      int result;
      if (type != null) {
         result = type.hashCode();
      } else {
         result = 0;
      }

      result = (result * 31 + this.min) * 31;
      Integer max = this.max;
      if (max != null) {
         maxHash = max.hashCode();
      }

      return result + maxHash;
   }

   public String toString() {
      return "DocumentUploadCriteria(type=" + this.type + ", min=" + this.min + ", max=" + this.max + ")";
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Stored by constant name, so reading it back needs the enum to still have a constant of
      // that name.
      parcel.writeString(this.type.name());
      parcel.writeInt(this.min);
      // Nullable max: a presence flag, followed by the value when present.
      Integer max = this.max;
      // Max 7 writes 1 then 7, while a null max writes a single 0. The parameter flags is reused
      // to hold the second int that is written.
      if (max != null) {
         parcel.writeInt(1);
         flags = max;
      } else {
         flags = 0;
      }

      parcel.writeInt(flags);
   }

   public static final class Creator implements android.os.Parcelable.Creator {
      public final Object createFromParcel(Parcel in) {
         Integer max;
         Intrinsics.checkNotNullParameter(in, "in");
         // A name that matches no constant makes Enum.valueOf throw IllegalArgumentException.
         DocumentUploadCriteriaType type = (DocumentUploadCriteriaType)Enum.valueOf(DocumentUploadCriteriaType.class, in.readString());
         int min = in.readInt();
         // Reads the presence flag first. Only a non-zero flag is followed by a stored max,
         // matching writeToParcel.
         if (in.readInt() != 0) {
            max = in.readInt();
         } else {
            max = null;
         }

         return new DocumentUploadCriteria(type, min, max);
      }

      public final Object[] newArray(int size) {
         return new DocumentUploadCriteria[size];
      }
   }
}
