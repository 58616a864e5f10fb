/*
 * Holds one row of a performance summary list: an id, a score, time spent, a week-over-week
 * difference, a reduced-time flag and a completion percentage. The id is exposed through the
 * RecyclerRowItem contract, and equality, hashing and the text form all use all six fields.
 */
package com.caltavik.android.modules.performance.overview;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSummaryVo implements RecyclerRowItem<String> {
   private final String itemId;
   private final int totalScore;
   private final double totalTimeSpent;
   private final double diffFromLastWeek;
   private final boolean isTimeReduced;
   /**
    * The only non-final field, and equals and hashCode include it. Changing it after the object
    * sits in a hashed collection would leave it under the wrong hash.
    */
   private int completedPercentage;

   public UserSummaryVo(String id, int totalScore, double totalTimeSpent, double diffFromLastWeek, boolean isTimeReduced, int completedPercentage) {
      // Throws with the parameter name when id is null, so objects built through either
      // constructor never have a null itemId.
      Intrinsics.checkNotNullParameter(id, "id");
      this.itemId = id;
      this.totalScore = totalScore;
      this.totalTimeSpent = totalTimeSpent;
      this.diffFromLastWeek = diffFromLastWeek;
      this.isTimeReduced = isTimeReduced;
      this.completedPercentage = completedPercentage;
   }

   // Kotlin default-arguments constructor: bit 0x20 of the mask selects the default completedPercentage (0)
   public UserSummaryVo(String id, int totalScore, double totalTimeSpent, double diffFromLastWeek, boolean isTimeReduced, int completedPercentage, int defaultsMask, DefaultConstructorMarker marker) {
      this(id, totalScore, totalTimeSpent, diffFromLastWeek, isTimeReduced, (defaultsMask & 0x20) != 0 ? 0 : completedPercentage);
   }

   @Override
   public String getItemId() {
      return this.itemId;
   }

   public final int getTotalScore() {
      return this.totalScore;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuit: the same reference is equal without comparing any field.
      if (this != other) {
         if (other instanceof UserSummaryVo) {
            UserSummaryVo that = (UserSummaryVo)other;
            // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0. This matches Double.hashCode below and keeps equals consistent with hashCode.
            if (Intrinsics.areEqual(this.itemId, that.itemId)
               && this.totalScore == that.totalScore
               && Double.compare(this.totalTimeSpent, that.totalTimeSpent) == 0
               && Double.compare(this.diffFromLastWeek, that.diffFromLastWeek) == 0
               && this.isTimeReduced == that.isTimeReduced
               && this.completedPercentage == that.completedPercentage) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String id = this.itemId;
      int result;
      if (id != null) {
         result = id.hashCode();
      } else {
         result = 0;
      }

      // Fields are folded in declaration order with multiplier 31, and overflow simply wraps. For
      // example, an id hash h and score 5 give h*31+5 before the two double hashes are mixed in.
      result = ((result * 31 + this.totalScore) * 31 + Double.hashCode(this.totalTimeSpent)) * 31 + Double.hashCode(this.diffFromLastWeek);
      // The flag contributes 1 for true and 0 for false.
      int timeReducedHash = this.isTimeReduced ? 1 : 0;

      return (result * 31 + timeReducedHash) * 31 + this.completedPercentage;
   }

   public String toString() {
      return "UserSummaryVo(id="
         + this.itemId
         + ", totalScore="
         + this.totalScore
         + ", totalTimeSpent="
         + this.totalTimeSpent
         + ", diffFromLastWeek="
         + this.diffFromLastWeek
         + ", isTimeReduced="
         + this.isTimeReduced
         + ", completedPercentage="
         + this.completedPercentage
         + ")";
   }
}
