/*
 * Package-private adapter from a Kotlin one-argument function to an RxJava Consumer. Each event
 * goes to the callback, and a null result makes the not-null check throw.
 */
package com.caltavik.android.modules.mission.roleplay;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class PackageFunctionConsumer implements Consumer {
   private final Function1<Object, ?> callback;

   PackageFunctionConsumer(Function1<Object, ?> callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object event) {
      Intrinsics.checkNotNullExpressionValue(this.callback.invoke(event), "invoke(...)");
   }
}
