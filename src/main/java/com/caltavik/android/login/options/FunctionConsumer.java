/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer, so each value the Consumer
 * accepts is passed to that function.
 */
package com.caltavik.android.login.options;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an RxJava Consumer.
final class FunctionConsumer implements Consumer {
   private final Function1 callback;

   FunctionConsumer(final Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(final Object value) {
      // A null result throws; any other result is discarded.
      Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
   }
}
