/*
 * Success handler for the feedback stream: it ignores the boolean result and writes one info log
 * line.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.util.ErrorHandler;

import io.reactivex.functions.Consumer;

final class BaseHomeSyncStatusHelper$FeedbackSuccessConsumer<T> implements Consumer<Boolean> {
   public static final BaseHomeSyncStatusHelper$FeedbackSuccessConsumer INSTANCE = new BaseHomeSyncStatusHelper$FeedbackSuccessConsumer<>();

   @Override
   public final void accept(Boolean it) {
      // The log uses an empty tag.
      ErrorHandler.logInfo("", "feedback submitted");
   }
}
