/*
 * Declares one search read over EntityType values, a user id, search text and an id collection
 * with its own count. It returns ReviewerEntitySearch rows or maps them through a FunctionN, and
 * the Transacter methods let it run inside a transaction.
 */
package com.caltavik.felix.database.search;

import com.caltavik.felix.beans.enums.EntityType;

import java.util.Collection;

import kotlin.Unit;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;

public interface ReviewerEntitySearchQueries extends Transacter {
    /**
     * idCount is passed beside ids, not computed from it, so callers must keep the two in step.
     */
    Query<ReviewerEntitySearch> reviewerEntitySearch(Collection<? extends EntityType> entityTypes, String userId, String searchText, Collection<String> ids, long idCount);

    <T> Query<T> reviewerEntitySearch(Collection<? extends EntityType> entityTypes, String userId, String searchText, Collection<String> ids, long idCount, FunctionN<? extends T> mapper);

    @Override
    void transaction(boolean exclusive, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean exclusive, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturningResult);
}
