/*
 * Turns the 27 column values of one reviewer search row into a ReviewerEntitySearch. It offers a
 * typed call and an array call that validates the length, casts each element and delegates to the
 * typed call. The stateless shared INSTANCE is the default mapper that
 * ReviewerEntitySearchQueriesImpl passes for this query.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.database.search.ReviewerEntitySearch;

import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a [ReviewerEntitySearch] from one row of DB columns.
 */
final class ReviewerEntitySearchCreator extends Lambda implements FunctionN {
  public static final ReviewerEntitySearchCreator INSTANCE = new ReviewerEntitySearchCreator();

  ReviewerEntitySearchCreator() {
    // Arity 27 matches both the typed parameter list and the 27 columns the search SELECT returns,
    // in the same order.
    super(27);
  }

  public final ReviewerEntitySearch invoke(String learnerId, String reviewerId_, String entityId,
      int entityVersion, EntityState entityState, Integer currentSession, Integer lastCompletedSession,
      String entityName, DueDateType reviewerDueDateType, Long reviewerDueDateValue,
      ExpiryAction reviewerDueDateExpiryAction, Boolean reviewerDueDateEnabled,
      CoachingSessionType coachingSessionsType, String userName, String email, String pic,
      Long submittedOn, SessionState sessionState, ReviewerState reviewerState, Long reviewedOn,
      Integer score, Integer maxScore, Long contentParts, String thumbPath, String thumb,
      String docThumbUrl, EntityType type_) {
    // Eight values are required: the three ids, entityName, userName, email, pic and type_. A null
    // in any of them throws before construction, while the nullable due-date, coaching, session
    // and media fields pass through unchanged.
    Intrinsics.checkNotNullParameter(learnerId, "learnerId");
    Intrinsics.checkNotNullParameter(reviewerId_, "reviewerId_");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    Intrinsics.checkNotNullParameter(entityName, "entityName");
    Intrinsics.checkNotNullParameter(userName, "userName");
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(pic, "pic");
    Intrinsics.checkNotNullParameter(type_, "type_");
    // Fields are passed by position, so the parameter order must stay aligned with the constructor
    // and with the query's column order.
    return new ReviewerEntitySearch(
        learnerId,
        reviewerId_,
        entityId,
        entityVersion,
        entityState,
        currentSession,
        lastCompletedSession,
        entityName,
        reviewerDueDateType,
        reviewerDueDateValue,
        reviewerDueDateExpiryAction,
        reviewerDueDateEnabled,
        coachingSessionsType,
        userName,
        email,
        pic,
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
        type_);
  }

  @Override
  public Object invoke(Object[] args) {
    // A wrong-length array fails at once, so a missing column can never silently shift the
    // remaining values into the wrong fields.
    if (args.length != 27) throw new IllegalArgumentException("Vararg argument must contain 27 elements.");
    // Position k maps to parameter k+1. Slot 3 accepts any Number and is narrowed to int, so a
    // null there throws. Slots 8, 10, 12, 17 and 18 keep null as null, and slot 26 is the entity
    // type, which the typed call then requires to be non-null.
    return invoke((String) args[0], (String) args[1], (String) args[2], ((Number) args[3]).intValue(), (EntityState) args[4], (Integer) args[5], (Integer) args[6], (String) args[7], args[8] == null ? null : (DueDateType) args[8], (Long) args[9], args[10] == null ? null : (ExpiryAction) args[10], (Boolean) args[11], args[12] == null ? null : (CoachingSessionType) args[12], (String) args[13], (String) args[14], (String) args[15], (Long) args[16], args[17] == null ? null : (SessionState) args[17], args[18] == null ? null : (ReviewerState) args[18], (Long) args[19], (Integer) args[20], (Integer) args[21], (Long) args[22], (String) args[23], (String) args[24], (String) args[25], (EntityType) args[26]);
  }
}
