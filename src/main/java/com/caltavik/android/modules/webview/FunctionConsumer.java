package com.caltavik.android.modules.webview;

import p.b.e0.Consumer;

import s.g0.c.Function1;
import s.g0.d.Intrinsics;

final class FunctionConsumer implements Consumer {
   private final Function1 action;

   FunctionConsumer(Function1 action) {
      this.action = action;
   }

   /**
    * The function's result is discarded, but a null result fails the not-null check and throws.
    */
   @Override
   public final void accept(Object value) {
      Object result = this.action.invoke(value);
      Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
   }
}
