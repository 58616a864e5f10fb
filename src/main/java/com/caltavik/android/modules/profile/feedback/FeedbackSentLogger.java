/*
 * Shared RxJava success consumer that ignores the emitted Result and logs a fixed info message to
 * Timber saying feedback was sent.
 */
package com.caltavik.android.modules.profile.feedback;

import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class FeedbackSentLogger<T> implements Consumer<Result<Object>> {
   public static final FeedbackSentLogger instance = new FeedbackSentLogger<>();

   @Override
   public final void accept(Result<Object> result) {
      Timber.i("%s", "Feedback Sent Successfully");
   }
}
