/*
 * Public adapter that lets a Kotlin one-argument function receive each value that an RxJava
 * Consumer accepts.
 */
package com.caltavik.android.login.password;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an RxJava Consumer.
public final class FunctionConsumer implements Consumer {
   private final Function1 callback;

   public FunctionConsumer(final Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(final Object value) {
      // The function's result is discarded unless it is null, in which case this throws.
      Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
   }
}
