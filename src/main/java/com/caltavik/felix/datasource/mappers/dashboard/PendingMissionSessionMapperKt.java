/*
 * Converts pending mission session rows into the dashboard's `MissionSession` objects. The list
 * function maps each row through the single-row function and keeps the input order.
 */
package com.caltavik.felix.datasource.mappers.dashboard;

import com.caltavik.felix.beans.enity.mision.MissionSession;
import com.caltavik.felix.database.reviewer.PendingMissionSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PendingMissionSessionMapperKt
{ 
   /**
    * Copies every field into the `MissionSession` constructor in the order it expects; unlike the
    * closed-session mapper, the entity version is passed through as it is, with no fallback value.
    */
   public static final MissionSession toDashboardVo(PendingMissionSession $this$toDashboardVo)
   {
      return new MissionSession($this$toDashboardVo.getLearnerId(),$this$toDashboardVo.getReviewerId(),$this$toDashboardVo.getEntityId(),$this$toDashboardVo.getEntityVersion(),$this$toDashboardVo.getEntityState(),$this$toDashboardVo.getCurrentSession(),$this$toDashboardVo.getLastCompletedSession(),$this$toDashboardVo.getEntityName(),$this$toDashboardVo.getReviewerDueDateType(),$this$toDashboardVo.getReviewerDueDateValue(),$this$toDashboardVo.getReviewerDueDateExpiryAction(),$this$toDashboardVo.getReviewerDueDateEnabled(),$this$toDashboardVo.getFreeze(),$this$toDashboardVo.getUserName(),$this$toDashboardVo.getEmail(),$this$toDashboardVo.getSubmittedOn(),$this$toDashboardVo.getSessionState(),$this$toDashboardVo.getReviewerState(),$this$toDashboardVo.getReviewedOn(),$this$toDashboardVo.getScore(),$this$toDashboardVo.getMaxScore(),$this$toDashboardVo.getContentParts(),$this$toDashboardVo.getThumbPath(),$this$toDashboardVo.getThumb(),$this$toDashboardVo.getDocThumbUrl(),$this$toDashboardVo.getEntityType(),$this$toDashboardVo.isSubmissionDownloaded(),$this$toDashboardVo.getOfflineReviewedOn(),$this$toDashboardVo.isDirty(),$this$toDashboardVo.getResultType(),$this$toDashboardVo.getFormAction(),$this$toDashboardVo.getOfflineScore(),$this$toDashboardVo.getOfflineMaxScore());
   }

   /**
    * Pre-sizes the result to the input list's size and maps each row in order, so an empty input
    * yields an empty list and element i of the output comes from element i of the input.
    */
   public static final List<MissionSession> toDashboardVo(List<PendingMissionSession> $this$toDashboardVo)
   {
      ArrayList<MissionSession> destination$iv$iv = new ArrayList<MissionSession> (CollectionsKt.collectionSizeOrDefault ($this$toDashboardVo ,10));
      Iterator<PendingMissionSession> iterator = $this$toDashboardVo.iterator();
      while (iterator.hasNext())
      {
         PendingMissionSession item$iv$iv = iterator.next();
         destination$iv$iv.add(toDashboardVo(item$iv$iv));
      }

      return destination$iv$iv;
   }
}
