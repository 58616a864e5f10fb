/*
 * Classifies mission sessions by reviewer state and offline-review flags. It filters lists into
 * complete and pending, checks for unsynced or failed offline reviews, and picks the timestamp to
 * show for a session. The offline checks read getFormAction, not getReviewerState, so both states
 * affect the result. A null list fails on iterator().
 */
package com.caltavik.felix.beans.enity.mision;

import com.caltavik.felix.beans.enity.form.ReviewerFormSubmissionMetaExtKt;
import com.caltavik.felix.beans.enums.ReviewerState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MissionSessionExtKt {
  public static final List<MissionSession> completeMissions(List<MissionSession> list) {
    ArrayList arrayList = new ArrayList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      MissionSession missionSession = (MissionSession) next;
      // Complete means reviewed online and not DECLINED, or reviewed offline with the dirty flag
      // TRUE. If DECLINED reports isReviewed as true, such a session is neither complete nor
      // pending.
      if ((missionSession.getReviewerState() != null && missionSession.getReviewerState().isReviewed() && missionSession.getReviewerState() != ReviewerState.DECLINED) || isReviewedOffline(missionSession)) {
        arrayList.add(next);
      }
    }
    return arrayList;
  }

  public static final boolean isPendingSession(MissionSession missionSession) {
    // A null reviewer state counts as not reviewed. An offline review takes the session out of
    // pending even before it syncs.
    return (missionSession.getReviewerState() == null || !missionSession.getReviewerState().isReviewed()) && !isReviewedOffline(missionSession);
  }

  public static final boolean isReviewedOffline(MissionSession missionSession) {
    return ReviewerFormSubmissionMetaExtKt.isOfflineReviewUnSynced(missionSession.getFormAction(), missionSession.isDirty());
  }

  public static final boolean isReviewedOfflineFailed(MissionSession missionSession) {
    return ReviewerFormSubmissionMetaExtKt.isOfflineReviewedFailed(missionSession.getFormAction(), missionSession.isDirty(), missionSession.getResultType());
  }

  public static final List<MissionSession> pendingMissions(List<MissionSession> list) {
    ArrayList arrayList = new ArrayList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      if (MissionSessionExtKt.isPendingSession((MissionSession) next)) {
        arrayList.add(next);
      }
    }
    return arrayList;
  }

  public static final Long reviewedOn(MissionSession missionSession) {
    // Only an explicit TRUE dirty flag selects the offline review time; null or false uses
    // getReviewedOn.
    return Objects.equals(missionSession.isDirty(), Boolean.TRUE) ? missionSession.getOfflineReviewedOn() : missionSession.getReviewedOn();
  }

  public static final Long sessionActionDate(MissionSession missionSession) {
    // Pending sessions report when they were submitted; all others report reviewedOn.
    return isPendingSession(missionSession) ? missionSession.getSubmittedOn() : reviewedOn(missionSession);
  }
}
