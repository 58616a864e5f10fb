/*
 * Declares read queries that take a user id, collections of ids with their counts, or collections
 * of EntityType values, plus one read keyed by two single ids. Every read has a plain overload
 * that returns its own row type and an overload that takes a mapper. Through SQLDelight's
 * Transacter, several of these reads can run in one transaction.
 */
package com.caltavik.felix.database.reviewer;

import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.ReviewerState;

import java.util.Collection;

import kotlin.Unit;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.FunctionN;

public interface ReviewerDashboardQueries extends Transacter {
    /**
     * Each id collection comes with a separate long count, and nothing in this interface derives
     * one from the other. The caller must pass the count that matches the collection beside it,
     * for example firstIds with 3 elements and firstIdCount 3.
     */
    Query<ClosedMissionSession> closedMissionSession(String userId, Collection<String> firstIds, long firstIdCount, Collection<String> secondIds, long secondIdCount);

    <T> Query<T> closedMissionSession(String userId, Collection<String> firstIds, long firstIdCount, Collection<String> secondIds, long secondIdCount, FunctionN<? extends T> mapper);

    /**
     * Adjacent collections and counts share types, so swapping secondIds with thirdIds, or two of
     * the counts, still compiles but queries with the wrong set. Keep the argument order exactly
     * as declared.
     */
    Query<CoachingSessions> coachingSessions(Collection<? extends EntityType> entityTypes, String userId, Collection<String> firstIds, long firstIdCount, Collection<String> secondIds, long secondIdCount, Collection<String> thirdIds, long thirdIdCount);

    <T> Query<T> coachingSessions(Collection<? extends EntityType> entityTypes, String userId, Collection<String> firstIds, long firstIdCount, Collection<String> secondIds, long secondIdCount, Collection<String> thirdIds, long thirdIdCount, FunctionN<? extends T> mapper);

    Query<LearnersByModuleType> learnersByModuleType(String userModuleAlias, Collection<? extends EntityType> entityTypes);

    <T> Query<T> learnersByModuleType(String userModuleAlias, Collection<? extends EntityType> entityTypes, Function4<? super String, ? super String, ? super String, ? super String, ? extends T> mapper);

    Query<ModuleSummaryByType> moduleSummaryByType(String userModuleAlias, Collection<? extends EntityType> entityTypes);

    <T> Query<T> moduleSummaryByType(String userModuleAlias, Collection<? extends EntityType> entityTypes, Function3<? super String, ? super String, ? super EntityType, ? extends T> moduleSummaryMapper);

    /**
     * Unlike the other reads here, this one takes two single ids instead of id collections. Its
     * mapper is a fixed-arity Function12 whose parameters arrive in column order, ending with a
     * ReviewerState, a Long and a LearnerApproval.
     */
    Query<OlderSessions> olderSessions(String firstId, String secondId);

    <T> Query<T> olderSessions(String firstId, String secondId, Function12<? super String, ? super String, ? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super ReviewerState, ? super Long, ? super LearnerApproval, ? extends T> mapper);

    Query<PendingMissionSession> pendingMissionSession(String userId, Collection<String> firstIds, long firstIdCount, Collection<String> secondIds, long secondIdCount);

    <T> Query<T> pendingMissionSession(String userId, Collection<String> firstIds, long firstIdCount, Collection<String> secondIds, long secondIdCount, FunctionN<? extends T> mapper);

    @Override
    void transaction(boolean exclusive, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean exclusive, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturningResult);
}
