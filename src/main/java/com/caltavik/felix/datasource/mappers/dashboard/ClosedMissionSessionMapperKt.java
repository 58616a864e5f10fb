/*
 * Converts closed mission session rows into the `MissionSession` objects the dashboard uses. The
 * single-row function copies each field into the constructor in order and fills in an entity
 * version when the row has none. The list function maps each row in turn, keeping the input order.
 */
package com.caltavik.felix.datasource.mappers.dashboard;

import com.caltavik.felix.beans.enity.mision.MissionSession;
import com.caltavik.felix.database.reviewer.ClosedMissionSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ClosedMissionSessionMapperKt
{ 
   /**
    * The row's own entity version wins; when it is null, the entity summary's version is used, so
    * a row with a null version and summary version 3 maps to version 3, and one with version 5
    * maps to 5 whatever the summary holds. All other fields are copied unchanged, and their order
    * must match the `MissionSession` constructor.
    */
   public static final MissionSession toDashboardVo(ClosedMissionSession $this$toDashboardVo)
   {
      return new MissionSession($this$toDashboardVo.getLearnerId(),$this$toDashboardVo.getReviewerId(),$this$toDashboardVo.getEntityId(),$this$toDashboardVo.getEntityVersion() == null ? $this$toDashboardVo.getEntitySummaryEntityVersion() :$this$toDashboardVo.getEntityVersion() .  intValue(),$this$toDashboardVo.getEntityState(),$this$toDashboardVo.getCurrentSession(),$this$toDashboardVo.getLastCompletedSession(),$this$toDashboardVo.getEntityName(),$this$toDashboardVo.getReviewerDueDateType(),$this$toDashboardVo.getReviewerDueDateValue(),$this$toDashboardVo.getReviewerDueDateExpiryAction(),$this$toDashboardVo.getReviewerDueDateEnabled(),$this$toDashboardVo.getFreeze(),$this$toDashboardVo.getUserName(),$this$toDashboardVo.getEmail(),$this$toDashboardVo.getSubmittedOn(),$this$toDashboardVo.getSessionState(),$this$toDashboardVo.getReviewerState(),$this$toDashboardVo.getReviewedOn(),$this$toDashboardVo.getScore(),$this$toDashboardVo.getMaxScore(),$this$toDashboardVo.getContentParts(),$this$toDashboardVo.getThumbPath(),$this$toDashboardVo.getThumb(),$this$toDashboardVo.getDocThumbUrl(),$this$toDashboardVo.getEntityType(),$this$toDashboardVo.isSubmissionDownloaded(),$this$toDashboardVo.getOfflineReviewedOn(),$this$toDashboardVo.isDirty(),$this$toDashboardVo.getResultType(),$this$toDashboardVo.getFormAction(),$this$toDashboardVo.getOfflineScore(),$this$toDashboardVo.getOfflineMaxScore());
   }

   /**
    * Pre-sizes the result list to the input size, which `collectionSizeOrDefault` reads because a
    * `List` is a collection, and then maps each row in order; an empty input gives an empty list.
    */
   public static final List<MissionSession> toDashboardVo(List<ClosedMissionSession> $this$toDashboardVo)
   {
      ArrayList<MissionSession> destination$iv$iv = new ArrayList<MissionSession> (CollectionsKt.collectionSizeOrDefault ($this$toDashboardVo ,10));
      Iterator<ClosedMissionSession> iterator = $this$toDashboardVo.iterator();
      while (iterator.hasNext())
      {
         ClosedMissionSession item$iv$iv = iterator.next();
         destination$iv$iv.add(toDashboardVo(item$iv$iv));
      }

      return destination$iv$iv;
   }
}
