/*
 * Reads a form by id and version, and inserts form rows and their per-user rows.
 */
package com.caltavik.felix.database.entity.form;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FormQueries extends Transacter {

    /**
     * The mapper overload receives the row's two columns in order, a String and then a Boolean.
     */
    Query<Form> form(String formId, int version);

    <T> Query<T> form(String formId, int version, Function2<? super String, ? super Boolean, ? extends T> mapper);

    /**
     * CoachingMissionForm has an adapter in Caltavik.invoke; CoachingMissionFormUser does not.
     */
    void insertForm(CoachingMissionForm coachingMissionForm);

    void insertFormUser(CoachingMissionFormUser coachingMissionFormUser);

    @Override
    void transaction(boolean noEnclosing, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean noEnclosing, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturn);
}
