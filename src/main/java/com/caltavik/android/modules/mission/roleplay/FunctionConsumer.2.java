/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer: accept passes each value to the
 * function, discards the result, and throws if that result is null.
 */
package com.caltavik.android.modules.mission.roleplay;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object p0) {
      Object result = this.function.invoke(p0);
      Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
   }
}
