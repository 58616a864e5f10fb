/*
 * Error handler for the feedback stream: it reports every failure except one whose message is
 * exactly conditions_fail, which it drops.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.util.ErrorHandler;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class BaseHomeSyncStatusHelper$FeedbackErrorConsumer<T> implements Consumer<Throwable> {
   public static final BaseHomeSyncStatusHelper$FeedbackErrorConsumer INSTANCE = new BaseHomeSyncStatusHelper$FeedbackErrorConsumer<>();

   @Override
   public final void accept(Throwable throwable) {
      // A null message does not equal the literal, so it is reported.
      if (!Intrinsics.areEqual(throwable.getMessage(), "conditions_fail")) {
         ErrorHandler.handleThrowable(throwable);
      }
   }
}
