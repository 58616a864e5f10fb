/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer: accept passes each item to the
 * function and discards the result.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer implements Consumer {
  private final Function1 function;

  public ActionConsumer(Function1 function1) {
    this.function = function1;
  }

  @Override
  public final void accept(Object obj) {
    Object obj2 = this.function.invoke(obj);
    // The check throws if the function returned null.
    Intrinsics.checkNotNullExpressionValue(obj2, "invoke(...)");
  }
}
