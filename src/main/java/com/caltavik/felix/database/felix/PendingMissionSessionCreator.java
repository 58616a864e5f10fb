/*
 * Builds a PendingMissionSession from 33 column values, either through a typed call or through an
 * array call that checks the count, casts each slot and forwards it to the typed call. The single
 * shared INSTANCE keeps no per-row state, so one object can serve as the mapper for every row.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.database.reviewer.PendingMissionSession;

import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a [PendingMissionSession] from one row of DB columns.
 */
final class PendingMissionSessionCreator extends Lambda implements FunctionN {
  /**
   * Has no fields, so the same instance can be handed out for every row with no per-call setup.
   */
  public static final PendingMissionSessionCreator INSTANCE = new PendingMissionSessionCreator();

  PendingMissionSessionCreator() {
    // Declares an arity of 33. This matches the parameter count of the typed invoke and the array
    // length that the array form demands.
    super(33);
  }

  public final PendingMissionSession invoke(String learnerId, String reviewerId_, String entityId,
      int entityVersion, EntityState entityState, Integer currentSession, Integer lastCompletedSession,
      String entityName, DueDateType dueDateType, Long dueDateValue, ExpiryAction dueDateExpiryAction,
      Boolean dueDateEnabled, EntityType entityType, boolean isPending, String userName, String email,
      Long submittedOn, SessionState sessionState, ReviewerState reviewerState, Long reviewedOn,
      Integer score, Integer maxScore, Long contentParts, String thumbPath, String thumb,
      String docThumbUrl, Boolean isCompleted, Long dueDate, Boolean isOverdue, ResultType resultType,
      ReviewerState assignedReviewerState, Integer attemptNo, Integer maxAttempts) {
    // Seven parameters must be non-null: the three ids, entityName, entityType, userName and
    // email. A null in any of them throws here, before anything is built, while every other
    // parameter may be null and is passed on unchanged.
    Intrinsics.checkNotNullParameter(learnerId, "learnerId");
    Intrinsics.checkNotNullParameter(reviewerId_, "reviewerId_");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    Intrinsics.checkNotNullParameter(entityName, "entityName");
    Intrinsics.checkNotNullParameter(entityType, "entityType");
    Intrinsics.checkNotNullParameter(userName, "userName");
    Intrinsics.checkNotNullParameter(email, "email");
    // Values go to the constructor strictly by position. Adding a column therefore means changing
    // this signature, the constructor and the array mapping together.
    return new PendingMissionSession(
        learnerId,
        reviewerId_,
        entityId,
        entityVersion,
        entityState,
        currentSession,
        lastCompletedSession,
        entityName,
        dueDateType,
        dueDateValue,
        dueDateExpiryAction,
        dueDateEnabled,
        entityType,
        isPending,
        userName,
        email,
        submittedOn,
        sessionState,
        reviewerState,
        reviewedOn,
        score,
        maxScore,
        contentParts,
        thumbPath,
        thumb,
        docThumbUrl,
        isCompleted,
        dueDate,
        isOverdue,
        resultType,
        assignedReviewerState,
        attemptNo,
        maxAttempts);
  }

  @Override
  public Object invoke(Object[] args) {
    // An array of any other length is rejected. For example, 32 values fail here instead of
    // shifting every later column by one.
    if (args.length != 33) throw new IllegalArgumentException("Vararg argument must contain 33 elements.");
    // Slot i becomes parameter i+1. Slot 3 may be any Number and is narrowed to int, and slot 13
    // is unboxed to boolean, so a null in either slot throws. The nullable enum slots pass null
    // through unchanged.
    return invoke((String) args[0], (String) args[1], (String) args[2], ((Number) args[3]).intValue(), (EntityState) args[4], (Integer) args[5], (Integer) args[6], (String) args[7], args[8] == null ? null : (DueDateType) args[8], (Long) args[9], args[10] == null ? null : (ExpiryAction) args[10], (Boolean) args[11], (EntityType) args[12], (Boolean) args[13], (String) args[14], (String) args[15], (Long) args[16], args[17] == null ? null : (SessionState) args[17], args[18] == null ? null : (ReviewerState) args[18], (Long) args[19], (Integer) args[20], (Integer) args[21], (Long) args[22], (String) args[23], (String) args[24], (String) args[25], (Boolean) args[26], (Long) args[27], (Boolean) args[28], args[29] == null ? null : (ResultType) args[29], args[30] == null ? null : (ReviewerState) args[30], (Integer) args[31], (Integer) args[32]);
  }
}
