/*
 * Terminal error consumer for the module URL subscription: it logs the throwable and posts the
 * view model's error state.
 */
package com.caltavik.android.modules.performance.overview.accredidationsWebView;

import io.reactivex.functions.Consumer;

final class ErrorHandler<T> implements Consumer<Throwable> {
   final AccreditationWebViewViewModel model;

   ErrorHandler(AccreditationWebViewViewModel model) {
      this.model = model;
   }

   @Override
   public final void accept(Throwable it) {
      timber.log.Timber.d(it);
      this.model.navigateToError();
   }
}
