/*
 * Declares reads and writes for reviewer summaries and reviewer session summaries on top of
 * SQLDelight's Transacter. Each read comes in two forms. One returns a Query of the row type. The
 * other passes the selected columns, in order, to a mapper of matching arity that builds any T.
 * Writes cover inserting both summary kinds and updating a review duration.
 */
package com.caltavik.felix.database.entity.summary;

import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enity.form.Remediation;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.ReviewerState;

import java.util.List;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function16;

public interface ReviewerSummaryQueries extends Transacter {
  void insertReviewerSummary(ReviewerSummary reviewerSummary);

  void insertReviewerSessionSummary(ReviewerSessionSummary reviewerSessionSummary);

  /**
   * Looked up by workspace, user and entity; the mapper form receives six columns, the last being
   * a ReviewerState.
   */
  Query<LatestReviewerSessionSummary> latestReviewerSessionSummary(String workspace_id,
      String user_id, String entity_id);

  <T> Query<T> latestReviewerSessionSummary(String workspace_id, String user_id, String entity_id,
                                            Function6<? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super ReviewerState, ? extends T> mapper);

  /**
   * Takes the same three keys as the latest-session lookup; the mapper form receives nine columns,
   * including an EntityState and a Long.
   */
  Query<ReviewerSummary> reviewerSummary(String workspace_id, String user_id, String entity_id);

  <T> Query<T> reviewerSummary(String workspace_id, String user_id, String entity_id,
                               Function9<? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super EntityState, ? super Integer, ? super Long, ? super Integer, ? extends T> mapper);

  /**
   * Keyed by entity, workspace, version and module, with no user; entity_id comes first here,
   * unlike the other lookups, so argument order must be watched.
   */
  Query<ReviewerSessionSummary> reviewerSessionSummary(String entity_id, String workspace_id,
      int entity_version_no, String module_id);

  <T> Query<T> reviewerSessionSummary(String entity_id, String workspace_id, int entity_version_no,
                                      String module_id, Function16<? super String, ? super String,
                                              ? super Integer, ? super Integer, ? super String, ? super ReviewerState, ? super Long, ? super Integer, ? super Integer, ? super Long, ? super Long, ? super Long, ? super List<Remediation>, ? super Long, ? super LearnerApproval, ? super String, ? extends T> mapper);

  /**
   * The duration comes first and the four identifying values after it; it is a boxed Long, so null
   * can be passed.
   */
  void updateReviewDuration(Long review_duration, String workspace_id, String entity_id,
      int entity_version_no, String user_id);

  @Override
  void transaction(boolean flag, Function1<? super TransactionWithoutReturn, Unit> body);

  @Override
  <R> R transactionWithResult(boolean flag, Function1<? super TransactionWithReturn<R>, ? extends R> body);
}
