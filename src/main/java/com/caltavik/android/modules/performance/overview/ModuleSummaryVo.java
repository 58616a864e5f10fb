/*
 * Value object for the module progress card: counts of not started, in-progress and completed
 * entities, a completed percentage, and the slices for a pie chart. It acts as a recycler row
 * through getItemId and has no setters. equals, hashCode and toString cover all six fields, so two
 * instances with equal values compare equal and hash alike.
 */
package com.caltavik.android.modules.performance.overview;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.piechart.PieData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleSummaryVo implements RecyclerRowItem<String> {
   /**
    * Not final, but nothing here reassigns it after construction; the getter returns this same
    * list, so callers share it.
    */
   private List<PieData> pieDataList;
   private final String id;
   /**
    * The three counts are read only by equals, hashCode and toString; they have no getters.
    */
   private final int notStarted;
   private final int inProgress;
   private final int completed;
   private final int completedPercentage;

   public ModuleSummaryVo(String id, int notStarted, int inProgress, int completed, int completedPercentage, List<PieData> pieDataList) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(pieDataList, "pieDataList");
      this.id = id;
      this.notStarted = notStarted;
      this.inProgress = inProgress;
      this.completed = completed;
      this.completedPercentage = completedPercentage;
      this.pieDataList = pieDataList;
   }

   public final int getCompletedPercentage() {
      return this.completedPercentage;
   }

   public final List<PieData> getPieDataList() {
      return this.pieDataList;
   }

   @Override
   public String getItemId() {
      return this.id;
   }

   @Override
   public String toString() {
      return "ModuleSummaryVo(id=" + this.id + ", notStarted=" + this.notStarted + ", inProgress=" + this.inProgress + ", completed=" + this.completed + ", completedPercentage=" + this.completedPercentage + ", pieDataList=" + this.pieDataList + ")";
   }

   @Override
   public int hashCode() {
      String idValue = this.id;
      int idHash = idValue != null ? idValue.hashCode() : 0;
      int notStartedHash = Integer.hashCode(this.notStarted);
      int inProgressHash = Integer.hashCode(this.inProgress);
      int completedHash = Integer.hashCode(this.completed);
      int percentageHash = Integer.hashCode(this.completedPercentage);
      List<PieData> pieData = this.pieDataList;
      int pieDataHash = pieData != null ? pieData.hashCode() : 0;
      // A 31-based fold in field order; because equals compares the same fields, equal objects get
      // equal hashes.
      return ((((idHash * 31 + notStartedHash) * 31 + inProgressHash) * 31 + completedHash) * 31 + percentageHash) * 31 + pieDataHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ModuleSummaryVo) {
            ModuleSummaryVo otherVo = (ModuleSummaryVo)other;
            // The id and the pie list use null-tolerant equality, and the counts and percentage
            // are compared by value.
            if (Intrinsics.areEqual(this.id, otherVo.id) && this.notStarted == otherVo.notStarted && this.inProgress == otherVo.inProgress && this.completed == otherVo.completed && this.completedPercentage == otherVo.completedPercentage && Intrinsics.areEqual(this.pieDataList, otherVo.pieDataList)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
