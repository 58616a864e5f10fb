/*
 * Turns error handling into a Kotlin function: each throwable it receives goes to the app's shared
 * ErrorHandler with a null second argument, and the call returns Unit.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class ThrowableHandler implements Function1<Throwable, Unit> {
   public static final ThrowableHandler INSTANCE = new ThrowableHandler();

   ThrowableHandler() {
   }

   public final void handleThrowable(Throwable p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      ErrorHandler.INSTANCE.handleThrowable(p1, null);
   }

   @Override
   public Unit invoke(Throwable p1) {
      handleThrowable(p1);
      return Unit.INSTANCE;
   }
}
