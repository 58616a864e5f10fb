/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each accepted event is passed to
 * the callback, and a null result makes the not-null check throw.
 */
package com.caltavik.android.modules.mission.roleplay;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
   private final Function1<Object, ?> callback;

   public FunctionConsumer(Function1<Object, ?> callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object event) {
      Intrinsics.checkNotNullExpressionValue(this.callback.invoke(event), "invoke(...)");
   }
}
