/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer so it can serve as a subscribe
 * error handler.
 */
package com.caltavik.android.modules.performance.certifications;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // The function's result is discarded, but a null result makes the check throw.
      Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
   }
}
