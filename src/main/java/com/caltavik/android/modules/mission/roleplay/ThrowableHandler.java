package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.util.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ErrorHandler.handleThrowable, used as the error callback of the click
 * stream.
 */
final class ThrowableHandler extends AdaptedFunctionReference implements Function1<Throwable, Unit> {
   public static final ThrowableHandler INSTANCE = new ThrowableHandler();

   ThrowableHandler() {
      super(1, ErrorHandler.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;Ljava/lang/String;)V", 1);
   }

   public final void handleThrowable(Throwable p1) {
      Intrinsics.checkNotNullParameter(p1, "p1");
      // Mask 2 leaves the second, String argument of handleThrowable at its default.
      ErrorHandler.handleThrowable(p1);
   }

   @Override
   public Unit invoke(Throwable p1) {
      handleThrowable(p1);
      return Unit.INSTANCE;
   }
}
