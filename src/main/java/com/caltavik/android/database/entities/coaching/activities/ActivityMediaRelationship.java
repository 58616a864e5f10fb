/*
 * Pairs a media id with an activity record id as an immutable value whose equality, hash and
 * string form all depend on both ids.
 */
package com.caltavik.android.database.entities.coaching.activities;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityMediaRelationship {
   private final String mediaId;
   private final String activityRecordId;

   public ActivityMediaRelationship(String mediaId, String activityRecordId) {
      Intrinsics.checkNotNullParameter(mediaId, "mediaId");
      Intrinsics.checkNotNullParameter(activityRecordId, "activityRecordId");
      this.mediaId = mediaId;
      this.activityRecordId = activityRecordId;
   }

   /**
    * The same instance short-circuits to true; otherwise two relationships are equal only when
    * both ids match, null matching only null.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActivityMediaRelationship) {
            ActivityMediaRelationship relationship = (ActivityMediaRelationship)other;
            if (Intrinsics.areEqual(this.mediaId, relationship.mediaId) && Intrinsics.areEqual(this.activityRecordId, relationship.activityRecordId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getActivityRecordId() {
      return this.activityRecordId;
   }

   public final String getMediaId() {
      return this.mediaId;
   }

   /**
    * Uses the 31-multiplier scheme with a null id counting as 0, so equal pairs hash alike. The
    * result is hash(mediaId) * 31 + hash(activityRecordId), with int overflow wrapping silently.
    */
   public int hashCode() {
      String value = this.mediaId;
      int secondHash = 0;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      value = this.activityRecordId;
      if (value != null) {
         secondHash = value.hashCode();
      }

      return result + secondHash;
   }

   public String toString() {
      return "ActivityMediaRelationship(mediaId=" + this.mediaId + ", activityRecordId=" + this.activityRecordId + ")";
   }
}
