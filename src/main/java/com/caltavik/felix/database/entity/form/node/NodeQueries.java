/*
 * Declares a single insert for a Node and restates the two Transacter transaction methods, so a
 * caller can wrap several inserts in one transaction, with or without a returned result.
 */
package com.caltavik.felix.database.entity.form.node;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NodeQueries extends Transacter {
  void insert(Node node);

  @Override
  void transaction(boolean flag, Function1<? super TransactionWithoutReturn, Unit> body);

  @Override
  <R> R transactionWithResult(boolean flag, Function1<? super TransactionWithReturn<R>, ? extends R> body);
}
