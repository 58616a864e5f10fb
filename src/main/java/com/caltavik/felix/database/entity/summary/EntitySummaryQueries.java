/*
 * Declares the two writes for entity summaries and entity session summaries and restates
 * Transacter's transaction methods, so both inserts can be grouped into one transaction.
 */
package com.caltavik.felix.database.entity.summary;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EntitySummaryQueries extends Transacter {
  void insertEntitySummary(EntitySummary entitySummary);

  void insertEntitySessionSummary(EntitySessionSummary entitySessionSummary);

  @Override
  void transaction(boolean flag, Function1<? super TransactionWithoutReturn, Unit> body);

  @Override
  <R> R transactionWithResult(boolean flag, Function1<? super TransactionWithReturn<R>, ? extends R> body);
}
