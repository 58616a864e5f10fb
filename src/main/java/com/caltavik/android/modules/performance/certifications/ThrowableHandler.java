/*
 * Wraps ErrorHandler.handleThrowable as one shared Kotlin Function1 so it can be used as a
 * subscription error callback.
 */
package com.caltavik.android.modules.performance.certifications;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ThrowableHandler extends AdaptedFunctionReference implements Function1 {
   public static final ThrowableHandler INSTANCE = new ThrowableHandler();

   ThrowableHandler() {
      super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
   }

   public final void handleThrowable(Throwable throwable) {
      // A null throwable is rejected before it reaches ErrorHandler.
      Intrinsics.checkNotNullParameter(throwable, "p1");
      ErrorHandler.handleThrowable(throwable);
   }

   @Override
   public Object invoke(Object value) {
      this.handleThrowable((Throwable)value);
      // Returns Unit because Function1 must return a value, and FunctionConsumer checks that this
      // result is non-null.
      return Unit.INSTANCE;
   }
}
