/*
 * Wraps a Kotlin function as an RxJava Consumer; the function's result is discarded, but a null
 * result throws.
 */
package com.caltavik.android.modules.webview;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
   private final Function1 action;

   FunctionConsumer(Function1 action) {
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      Object result = this.action.invoke(value);
      Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
   }
}
