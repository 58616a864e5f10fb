/*
 * Stores and reads form evaluation parameters. Parameter definitions are keyed by id and version.
 * Per-user data is keyed by parameter id, entity, learner, reviewer and session number. Each read
 * comes in two forms, one returning a generated row type and one taking a mapper. saveEvaluationVo
 * and removeEvaluationVo change the evaluation value on user rows that match all five keys.
 */
package com.caltavik.felix.database.entity.form.evalparams;

import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo;

import java.util.Collection;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.FunctionN;

public interface EvalParamsQueries extends Transacter {

    /**
     * Definition lookup by parameter id at one version.
     */
    Query<FormEvalParams> evalParam(String id, int version);

    <T> Query<T> evalParam(String id, int version, FunctionN<? extends T> mapper);

    /**
     * Filters by one parameter id plus entity, learner, reviewer and session. The mapper overload
     * receives eleven columns, the last two of which are EvalParamEvaluationVo values.
     */
    Query<FormEvalParmaUser> evalParamUserData(String id, String entityId, String learnerId, String reviewerId, int sessionNo);

    <T> Query<T> evalParamUserData(String id, String entityId, String learnerId, String reviewerId, int sessionNo, Function11<? super String, ? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super String, ? super Integer, ? super Integer, ? super EvalParamEvaluationVo, ? super EvalParamEvaluationVo, ? extends T> mapper);

    /**
     * Same filter as evalParamUserData, but matches any id in the collection.
     */
    Query<FormEvalParmaUser> evalParamsUserData(Collection<String> ids, String entityId, String learnerId, String reviewerId, int sessionNo);

    <T> Query<T> evalParamsUserData(Collection<String> ids, String entityId, String learnerId, String reviewerId, int sessionNo, Function11<? super String, ? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super String, ? super Integer, ? super Integer, ? super EvalParamEvaluationVo, ? super EvalParamEvaluationVo, ? extends T> mapper);

    /**
     * Drops the id filter and returns user data for every parameter of one entity, learner,
     * reviewer and session.
     */
    Query<FormEvalParmaUser> evalParamsUserDataList(String entityId, String learnerId, String reviewerId, int sessionNo);

    <T> Query<T> evalParamsUserDataList(String entityId, String learnerId, String reviewerId, int sessionNo, Function11<? super String, ? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super String, ? super Integer, ? super Integer, ? super EvalParamEvaluationVo, ? super EvalParamEvaluationVo, ? extends T> mapper);

    /**
     * Argument order differs from the user-data reads: version and sessionNo come before learnerId
     * and reviewerId.
     */
    Query<Evalparams> evalparams(String entityId, int version, int sessionNo, String learnerId, String reviewerId);

    <T> Query<T> evalparams(String entityId, int version, int sessionNo, String learnerId, String reviewerId, FunctionN<? extends T> mapper);

    /**
     * Batch form of evalParam: every definition whose id is in the collection, at the single given
     * version.
     */
    Query<FormEvalParams> getEvalParams(Collection<String> ids, int version);

    <T> Query<T> getEvalParams(Collection<String> ids, int version, FunctionN<? extends T> mapper);

    void insert(FormEvalParams formEvalParams);

    void insertUserData(FormEvalParmaUser formEvalParmaUser);

    /**
     * Takes no session number and filters only by entity, learner and reviewer.
     */
    Query<PrevCompletedSessionEvalParamsUserData> prevCompletedSessionEvalParamsUserData(String entityId, String learnerId, String reviewerId);

    <T> Query<T> prevCompletedSessionEvalParamsUserData(String entityId, String learnerId, String reviewerId, FunctionN<? extends T> mapper);

    void removeEvaluationVo(String id, String entityId, String learnerId, String reviewerId, int sessionNo);

    /**
     * Takes the new value first, then the same five keys that removeEvaluationVo uses to pick the
     * row.
     */
    void saveEvaluationVo(EvalParamEvaluationVo evalParamEvaluationVo, String id, String entityId, String learnerId, String reviewerId, int sessionNo);

    /**
     * sessionNo comes first here, while the other user-data reads take it last, so check the order
     * when calling.
     */
    Query<SessionEvalParamsUserData> sessionEvalParamsUserData(int sessionNo, String entityId, String learnerId, String reviewerId);

    <T> Query<T> sessionEvalParamsUserData(int sessionNo, String entityId, String learnerId, String reviewerId, FunctionN<? extends T> mapper);

    @Override
    void transaction(boolean noEnclosing, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean noEnclosing, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturn);
}
