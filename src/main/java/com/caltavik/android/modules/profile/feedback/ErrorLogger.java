/*
 * Shared RxJava error consumer that only records each received Throwable to Timber at debug level.
 */
package com.caltavik.android.modules.profile.feedback;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class ErrorLogger<T> implements Consumer<Throwable> {
   public static final ErrorLogger instance = new ErrorLogger<>();

   @Override
   public final void accept(Throwable throwable) {
      Timber.d(throwable);
   }
}
