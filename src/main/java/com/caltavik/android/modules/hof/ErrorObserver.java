/*
 * Rx error consumer that logs each throwable at debug level, then passes it to the error consumer
 * built for the held HOFViewModel, so load failures reach that view model's error handling.
 */
package com.caltavik.android.modules.hof;

import com.caltavik.android.base.viewmodel.ViewModelErrorConsumerKt;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorObserver<T> implements Consumer<Throwable> {
  final HOFViewModel viewModel;

  ErrorObserver(HOFViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Throwable it) throws Exception {
    Timber.d(it);
    ViewModelErrorConsumerKt.errorConsumer(this.viewModel).accept(it);
  }
}
