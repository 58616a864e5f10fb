/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted value is passed to the function,
 * and a null result fails Kotlin's not-null check with an exception instead of being dropped.
 */
package com.caltavik.android.modules.content.doc.pdf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {

  private final Function1 function;

  FunctionConsumer(Function1 function){
    this.function = function;
  }

  @Override
  public final void accept(Object p0) {
    Intrinsics.checkNotNullExpressionValue(function.invoke(p0), "invoke(...)");
  }
}
