package com.caltavik.android.login;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

/**
 * Adapts a Function1 to a Consumer, and the function's return value is discarded.
 */
final class ConsumerInvokeLambda implements Consumer {
  private final Function1 function;

  ConsumerInvokeLambda(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    Intrinsics.f(this.function.invoke(value), "invoke(...)");

  }
}
