/*
 * Declares the queries over entities. They read all static entity records or one by id, read the
 * data for one entity at one version, and insert static, learner and version records. Each read
 * comes in two forms: one returns the generated row type, and the other takes a mapper that
 * receives the row's columns in order and builds any type T.
 */
package com.caltavik.felix.database.entity;

import com.caltavik.felix.beans.Certificate;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enums.DisplayTopMissionsType;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.UnitType;
import com.caltavik.felix.beans.enums.WrongPenaltyType;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.FunctionN;

public interface EntityQueries extends Transacter {

    /**
     * The mapper overload receives the 22 columns of a version row, starting with a String and an
     * Integer and including the entity type, certificate, penalty, completion and cutoff values.
     */
    Query<EntityVersionData> entityVersionData(String entityId, int version);

    <T> Query<T> entityVersionData(String entityId, int version, Function22<? super String, ? super Integer, ? super EntityType, ? super Boolean, ? super Certificate, ? super Boolean, ? super Integer, ? super Integer, ? super WrongPenaltyType, ? super Integer, ? super Integer, ? super Long, ? super Boolean, ? super Integer, ? super CompletionCriteria, ? super PassingCutoff, ? super DisplayTopMissionsType, ? super Integer, ? super UnitType, ? super String, ? super Integer, ? super Integer, ? extends T> mapper);

    void insert(EntityStatic entityStatic);

    void insertEntityLearner(EntityLearner entityLearner);

    void insertEntityVersionData(EntityVersionData entityVersionData);

    /**
     * Its mapper overload takes FunctionN because Kotlin's fixed-arity function types stop at 22
     * parameters, so the static row has more columns than that.
     */
    Query<EntityStatic> selectAll();

    <T> Query<T> selectAll(FunctionN<? extends T> mapper);

    /**
     * Returns a Query rather than a row. The caller chooses how to execute it, for example
     * expecting exactly one row or allowing none.
     */
    Query<EntityStatic> selectById(String id);

    <T> Query<T> selectById(String id, FunctionN<? extends T> mapper);

    @Override
    void transaction(boolean noEnclosing, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean noEnclosing, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturn);
}
