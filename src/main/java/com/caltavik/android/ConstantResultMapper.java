/*
 * Rx function that ignores its Boolean input and always returns the Result given to its
 * constructor, letting a boolean signal be swapped for a prepared result.
 */
package com.caltavik.android;

import com.caltavik.android.core.beans.Result;
import com.caltavik.android.database.entities.user.LearnerAccount;

import io.reactivex.functions.Function;

final class ConstantResultMapper<T, R> implements Function<Boolean, Result<LearnerAccount>> {
  final Result result;

  ConstantResultMapper(Result result) {
     this.result = result;
  }

  @Override
  public final Result<LearnerAccount> apply(Boolean it) {
     return result;
  }
}
