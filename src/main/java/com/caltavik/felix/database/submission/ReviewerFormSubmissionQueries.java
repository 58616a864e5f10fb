/*
 * Declares reads and writes on ReviewerFormSubmissionMeta rows: insert, selectById,
 * pendingSupportingDoc, dirtySubmissions, markUndirty, updateResultType and
 * clearIsSubmissionDownloadedState, plus factosToDelete, which lists Media rows. insert takes the
 * same ReviewerFormSubmissionMeta type that selectById and pendingSupportingDoc return, so a row
 * that was read can be written back. Through the Transacter methods, a read of dirtySubmissions
 * and the markUndirty calls that follow it can share one transaction.
 */
package com.caltavik.felix.database.submission;

import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.MediaState;
import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.database.media.Media;

import kotlin.Unit;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.FunctionN;

public interface ReviewerFormSubmissionQueries extends Transacter {
    void clearIsSubmissionDownloadedState();

    Query<DirtySubmissions> dirtySubmissions();

    <T> Query<T> dirtySubmissions(Function13<? super String, ? super String, ? super Integer, ? super String, ? super Boolean, ? super ReviewerState, ? super Boolean, ? super String, ? super MediaState, ? super Long, ? super ResultType, ? super EntityType, ? super Integer, ? extends T> dirtySubmissionsMapper);

    /**
     * Returns the Media row type shared with MediaQueries, not a submission type, so it uses the
     * same FunctionN mapper form as the Media reads there.
     */
    Query<Media> factosToDelete();

    <T> Query<T> factosToDelete(FunctionN<? extends T> mapper);

    void insert(ReviewerFormSubmissionMeta reviewerFormSubmissionMeta);

    void markUndirty(String cardId, String userId, String id, int byId);

    Query<ReviewerFormSubmissionMeta> pendingSupportingDoc();

    <T> Query<T> pendingSupportingDoc(Function15<? super String, ? super String, ? super Integer, ? super String, ? super Integer, ? super Boolean, ? super ReviewerState, ? super Boolean, ? super String, ? super MediaState, ? super MediaType, ? super Long, ? super ResultType, ? super Integer, ? super Integer, ? extends T> submissionMetaMapper);

    Query<ReviewerFormSubmissionMeta> selectById(String id, String userId, int byId, String id1);

    <T> Query<T> selectById(String id, String userId, int byId, String id1, Function15<? super String, ? super String, ? super Integer, ? super String, ? super Integer, ? super Boolean, ? super ReviewerState, ? super Boolean, ? super String, ? super MediaState, ? super MediaType, ? super Long, ? super ResultType, ? super Integer, ? super Integer, ? extends T> submissionMetaMapper);

    @Override
    void transaction(boolean exclusive, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean exclusive, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturningResult);

    /**
     * synced is a String, not a Boolean. The key arguments that follow, id, userId and byId, come
     * in the same order as the first three arguments of selectById.
     */
    void updateResultType(ResultType result_type, String synced, String id, String userId, int byId);
}
