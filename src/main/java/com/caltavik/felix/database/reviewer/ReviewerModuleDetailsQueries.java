/*
 * Declares six read queries and no writes, each keyed by combinations of String ids and int byId
 * values. Every read has a plain overload returning its own row type and a mapper overload whose
 * Kotlin function arity matches that row's column count, from Function4 up to Function22. It
 * extends SQLDelight's Transacter so these reads can be grouped in one transaction.
 */
package com.caltavik.felix.database.reviewer;

import com.caltavik.felix.beans.Certificate;
import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enity.TargetRangeValue;
import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.LearnerState;
import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;

import kotlin.Unit;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;

public interface ReviewerModuleDetailsQueries extends Transacter {
    /**
     * The mapper is a Function22, the largest fixed-arity Kotlin function type. Its columns run in
     * order from two Strings and an EntityType, through ReviewerSettings, PassingCutoff,
     * Certificate and CompletionCriteria, to a LearnerState, a Long and an Integer.
     */
    Query<EntityActivityDetails> entityActivityDetails(int safeLong, String id, String userId, int byId);

    <T> Query<T> entityActivityDetails(int safeLong, String id, String userId, int byId, Function22<? super String, ? super String, ? super EntityType, ? super ReviewerSettings, ? super Boolean, ? super CoachingSessionType, ? super Boolean, ? super DueDateType, ? super Long, ? super ExpiryAction, ? super Boolean, ? super PassingCutoff, ? super Integer, ? super Certificate, ? super CompletionCriteria, ? super String, ? super TargetRangeValue, ? super TargetRangeValue, ? super Integer, ? super LearnerState, ? super Long, ? super Integer, ? extends T> mapper);

    Query<EntityLearnerSummary> entityLearnerSummary(String id, String userId, int byId);

    <T> Query<T> entityLearnerSummary(String id, String userId, int byId, Function4<? super Boolean, ? super Boolean, ? super String, ? super SessionState, ? extends T> mapper);

    /**
     * The mapper has exactly the Function8 shape of MediaQueries.supportedDocument (String,
     * MediaType, String, String, MediaType, String, String, String), so one mapper function can
     * serve both queries. The plain overload, however, returns LernerSubmissions, not
     * SupportedDocument.
     */
    Query<LernerSubmissions> lernerSubmissions(String cardId, int byId, int byId2, String id);

    <T> Query<T> lernerSubmissions(String cardId, int byId, int byId2, String id, Function8<? super String, ? super MediaType, ? super String, ? super String, ? super MediaType, ? super String, ? super String, ? super String, ? extends T> supportedDocumentMapper);

    /**
     * The Function17 mapper receives several Long and Integer columns mixed with an EntityState, a
     * ReviewerState and a LearnerApproval. Many neighbouring parameters share a type, so a mapper
     * with them in the wrong order still compiles; follow the order in this signature.
     */
    Query<ReviewerLearnerSummary> reviewerLearnerSummary(String id, String userId, String cardId, int byId);

    <T> Query<T> reviewerLearnerSummary(String id, String userId, String cardId, int byId, Function17<? super Long, ? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super String, ? super EntityState, ? super ReviewerState, ? super Long, ? super Long, ? super Long, ? super Long, ? super LearnerApproval, ? super Integer, ? super Long, ? super String, ? super Long, ? extends T> mapper);

    Query<SessionMeta> sessionMeta(String id, String id1, String cardId);

    <T> Query<T> sessionMeta(String id, String id1, String cardId, Function10<? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super ReviewerState, ? super Long, ? super Long, ? super SessionState, ? super Long, ? extends T> sessionMetaMapper);

    /**
     * byId and byId2 are primitive ints, so they cannot be passed as null, unlike the String ids
     * beside them.
     */
    Query<SubmitReview> submitReview(String id, String userId, int byId, String id1, int byId2);

    <T> Query<T> submitReview(String id, String userId, int byId, String id1, int byId2, Function6<? super String, ? super String, ? super CompletionCriteria, ? super CoachingSessionType, ? super Integer, ? super Integer, ? extends T> submitReviewMapper);

    @Override
    void transaction(boolean exclusive, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean exclusive, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturningResult);
}
