/*
 * Holds one learner's activity record: its id, user and entity ids, an optional entity version, a
 * session number, a duration and a draft order. All seven fields are private and non-final and are
 * read only through getters. Every field takes part in equals, hashCode and toString, so two
 * records are equal only when all seven match.
 */
package com.caltavik.android.database.entities.coaching.activities;

import kotlin.jvm.internal.Intrinsics;

public final class LearnerActivityRecord {
   private String id;
   private String userId;
   private String entityId;
   /**
    * Nullable, unlike sessionNo, duration and draftOrder, which are ints and start at 0.
    */
   private Integer entityVersion;
   private int sessionNo;
   private int duration;
   private int draftOrder;

   /**
    * The string ids and the version compare null-safely, while the three ints compare by value.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LearnerActivityRecord) {
            LearnerActivityRecord record = (LearnerActivityRecord)other;
            if (Intrinsics.areEqual(this.id, record.id) && Intrinsics.areEqual(this.userId, record.userId) && Intrinsics.areEqual(this.entityId, record.entityId) && Intrinsics.areEqual(this.entityVersion, record.entityVersion) && this.sessionNo == record.sessionNo && this.duration == record.duration && this.draftOrder == record.draftOrder) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int getDraftOrder() {
      return this.draftOrder;
   }

   public final int getDuration() {
      return this.duration;
   }

   public final String getEntityId() {
      return this.entityId;
   }

   public final Integer getEntityVersion() {
      return this.entityVersion;
   }

   public final String getId() {
      return this.id;
   }

   public final int getSessionNo() {
      return this.sessionNo;
   }

   public final String getUserId() {
      return this.userId;
   }

   /**
    * Null strings and a null version count as 0. Each step multiplies by 31 and adds the next
    * field in declaration order. With all ids and the version null, sessionNo 1, duration 0 and
    * draftOrder 2, the result is (1 * 31 + 0) * 31 + 2 = 963.
    */
   public int hashCode() {
      String text = this.id;
      int versionHash = 0;
      int idHash;
      if (text != null) {
         idHash = text.hashCode();
      } else {
         idHash = 0;
      }

      text = this.userId;
      int userIdHash;
      if (text != null) {
         userIdHash = text.hashCode();
      } else {
         userIdHash = 0;
      }

      text = this.entityId;
      int entityIdHash;
      if (text != null) {
         entityIdHash = text.hashCode();
      } else {
         entityIdHash = 0;
      }

      Integer version = this.entityVersion;
      if (version != null) {
         versionHash = version.hashCode();
      }

      return (((((idHash * 31 + userIdHash) * 31 + entityIdHash) * 31 + versionHash) * 31 + this.sessionNo) * 31 + this.duration) * 31 + this.draftOrder;
   }

   public String toString() {
      return "LearnerActivityRecord(id=" + this.id + ", userId=" + this.userId + ", entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", sessionNo=" + this.sessionNo + ", duration=" + this.duration + ", draftOrder=" + this.draftOrder + ")";
   }
}
