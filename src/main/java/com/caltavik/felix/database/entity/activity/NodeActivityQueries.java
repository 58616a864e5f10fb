/*
 * Insert-only access to activity data, with one insert each for activity nodes, per-user activity
 * rows and learner activity records, plus transactions to group several inserts.
 */
package com.caltavik.felix.database.entity.activity;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Of the three inserted record types, only ActivityNode and ActivityNodeUser have adapters passed
 * to Caltavik.invoke.
 */
public interface NodeActivityQueries extends Transacter {
    void insertActivity(ActivityNode activityNode);

    void insertActivityUser(ActivityNodeUser activityNodeUser);

    void insertLearnerActivityUser(LearnerActivitRecord learnerActivitRecord);

    @Override
    void transaction(boolean noEnclosing, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean noEnclosing, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturn);
}
