/*
 * Records one user's activity against an entity: its id, a UserActivityType, the entity id and
 * version, the session number, an optional activity record id, an optional submittedOn value and
 * the user id. All fields are final and set once by the constructor, which rejects a null id,
 * entityId or userId. Every field takes part in equals, hashCode and toString.
 */
package com.caltavik.android.database.entities.coaching.activities;

import com.caltavik.felix.beans.enums.UserActivityType;

import kotlin.jvm.internal.Intrinsics;

public final class UserActivity {
   private final String id;
   /**
    * Not null-checked by the constructor, so it may be null, and equals and hashCode handle that
    * case.
    */
   private final UserActivityType type;
   private final String entityId;
   private final int entityVersion;
   private final int sessionNo;
   /**
    * Nullable, as is submittedOn; in equals a null value matches only another null.
    */
   private final String activityRecordId;
   private final Long submittedOn;
   private final String userId;

   public UserActivity(String id, UserActivityType type, String entityId, int entityVersion, int sessionNo, String activityRecordId, Long submittedOn, String userId) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.id = id;
      this.type = type;
      this.entityId = entityId;
      this.entityVersion = entityVersion;
      this.sessionNo = sessionNo;
      this.activityRecordId = activityRecordId;
      this.submittedOn = submittedOn;
      this.userId = userId;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserActivity) {
            UserActivity activity = (UserActivity)other;
            // Strings, type and submittedOn compare null-safely through Intrinsics.areEqual, while
            // entityVersion and sessionNo compare as ints.
            if (Intrinsics.areEqual(this.id, activity.id) && Intrinsics.areEqual(this.type, activity.type) && Intrinsics.areEqual(this.entityId, activity.entityId) && this.entityVersion == activity.entityVersion && this.sessionNo == activity.sessionNo && Intrinsics.areEqual(this.activityRecordId, activity.activityRecordId) && Intrinsics.areEqual(this.submittedOn, activity.submittedOn) && Intrinsics.areEqual(this.userId, activity.userId)) {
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

   public final String getEntityId() {
      return this.entityId;
   }

   public final int getEntityVersion() {
      return this.entityVersion;
   }

   public final String getId() {
      return this.id;
   }

   public final int getSessionNo() {
      return this.sessionNo;
   }

   public final Long getSubmittedOn() {
      return this.submittedOn;
   }

   public final UserActivityType getType() {
      return this.type;
   }

   public final String getUserId() {
      return this.userId;
   }

   /**
    * Uses the 31-multiplier scheme over the eight fields in declaration order, with null parts
    * counting as 0. partHash is reused for type, then activityRecordId, then submittedOn, and each
    * value is folded in before it is overwritten.
    */
   public int hashCode() {
      String text = this.id;
      int userIdHash = 0;
      int result;
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      UserActivityType activityType = this.type;
      int partHash;
      if (activityType != null) {
         partHash = activityType.hashCode();
      } else {
         partHash = 0;
      }

      text = this.entityId;
      int entityIdHash;
      if (text != null) {
         entityIdHash = text.hashCode();
      } else {
         entityIdHash = 0;
      }

      // Folds type, entityId, entityVersion and sessionNo onto the id hash. activityRecordId is
      // added next, after another multiply.
      result = (((result * 31 + partHash) * 31 + entityIdHash) * 31 + this.entityVersion) * 31 + this.sessionNo;
      text = this.activityRecordId;
      if (text != null) {
         partHash = text.hashCode();
      } else {
         partHash = 0;
      }

      // Multiplies first so submittedOn's hash can be added at the return, followed by a last * 31
      // and userId's hash.
      result = (result * 31 + partHash) * 31;
      Long submitted = this.submittedOn;
      if (submitted != null) {
         partHash = submitted.hashCode();
      } else {
         partHash = 0;
      }

      text = this.userId;
      if (text != null) {
         userIdHash = text.hashCode();
      }

      return (result + partHash) * 31 + userIdHash;
   }

   public String toString() {
      return "UserActivity(id=" + this.id + ", type=" + this.type + ", entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", sessionNo=" + this.sessionNo + ", activityRecordId=" + this.activityRecordId + ", submittedOn=" + this.submittedOn + ", userId=" + this.userId + ")";
   }
}
