/*
 * Declares inserts for FormSection and FormSectionUser objects and a section lookup keyed by
 * version, workspace, user, module and form, on top of the Transacter transaction methods.
 */
package com.caltavik.felix.database.entity.form.section;

import com.caltavik.felix.beans.enity.Children;

import java.util.List;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function12;

public interface FormSectionQueries extends Transacter {
  void insertSection(FormSection section);

  /**
   * Returns Section rows directly; the overload that follows passes twelve selected columns,
   * including a List of Children, to a caller-supplied mapper that builds any T.
   */
  Query<Section> section(int entity_version_no, String workspace_id, String user_id,
      String module_id, int form_id);

  <T> Query<T> section(int entity_version_no, String workspace_id, String user_id, String module_id,
      int form_id, Function12<? super String, ? super Integer, ? super List<Children>, ? super Integer, ? super String, ? super Integer, ? super String, ? super String, ? super Boolean, ? super Integer, ? super Integer, ? super Integer, ? extends T> mapper);

  void insertSectionUser(FormSectionUser section);

  @Override
  void transaction(boolean flag, Function1<? super TransactionWithoutReturn, Unit> body);

  @Override
  <R> R transactionWithResult(boolean flag, Function1<? super TransactionWithReturn<R>, ? extends R> body);
}
