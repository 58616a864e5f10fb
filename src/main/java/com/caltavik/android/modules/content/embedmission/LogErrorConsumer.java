package com.caltavik.android.modules.content.embedmission;

import io.reactivex.functions.Consumer;

/**
 * Shared, stateless error handler that passes each throwable to Timber.d.
 */
final class LogErrorConsumer<T> implements Consumer<Throwable> {
  public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

  @Override
  public final void accept(Throwable throwable) {
    timber.log.Timber.d(throwable);
  }
}
