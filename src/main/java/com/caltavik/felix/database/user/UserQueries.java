/*
 * Declares the user queries on top of SQLDelight's Transacter. It looks up one user by id, or
 * several by a collection of ids, either as User rows or through a caller's mapper over five
 * String columns. It also inserts a single user and restates Transacter's two transaction methods,
 * one without and one with a return value.
 */
package com.caltavik.felix.database.user;

import java.util.Collection;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public interface UserQueries extends Transacter {
    Query<User> user(String userId);

    <T> Query<T> user(String userId, Function5<? super String, ? super String, ? super String, ? super String,
            ? super String, ? extends T> mapper);

    Query<User> userByIds(Collection<String> userId);

    <T> Query<T> userByIds(Collection<String> userId, Function5<? super String, ? super String, ? super String,
            ? super String, ? super String, ? extends T> mapper);

    void insertUser(User user);

    @Override
    void transaction(boolean noEnclosing, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean noEnclosing, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturn);
}
