/*
 * RxJava Consumer that calls the wrapped Kotlin function with each value, throws if the function
 * returns null, and ignores any other return value.
 */
package com.caltavik.android.login;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerInvokeLambda implements Consumer {
  private final Function1 function;

  ConsumerInvokeLambda(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");

  }
}
