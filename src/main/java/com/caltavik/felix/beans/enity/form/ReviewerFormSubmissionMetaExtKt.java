/*
 * Decides, from a reviewer state, a flag and a result type, whether an offline review is still
 * unsynced or has failed.
 */
package com.caltavik.felix.beans.enity.form;

import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.enums.ReviewerState;

import java.util.Objects;

public final class ReviewerFormSubmissionMetaExtKt {
  public static final boolean isOfflineReviewUnSynced(ReviewerState reviewerState, Boolean bool) {
    // Objects.equals treats a null flag as false, so only an explicit TRUE counts.
    return reviewerState != null && Objects.equals(bool, Boolean.TRUE);
  }

  public static final boolean isOfflineReviewedFailed(ReviewerState reviewerState, Boolean bool, ResultType resultType) {
    // Unsynced needs a state, while failed needs no state plus a FAILURE result, so the two checks
    // are never both true for the same state.
    return reviewerState == null && resultType == ResultType.FAILURE;
  }
}
