/*
 * Dagger factory for AppDownErrorProvider: get pulls the ErrorEventBus from its Provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.caltavik.android.sync;

import com.caltavik.android.core.network.ErrorEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDownErrorProviderFactory implements Factory<AppDownErrorProvider> {
   private final Provider<ErrorEventBus> errorHandlerProvider;

   public AppDownErrorProviderFactory(Provider<ErrorEventBus> errorHandlerProvider) {
      this.errorHandlerProvider = errorHandlerProvider;
   }

   public static AppDownErrorProviderFactory create(Provider<ErrorEventBus> errorHandlerProvider) {
      return new AppDownErrorProviderFactory(errorHandlerProvider);
   }

   /**
    * Static path for callers that already hold an ErrorEventBus; get routes through it, so both
    * paths build the provider the same way.
    */
   public static AppDownErrorProvider newInstance(ErrorEventBus errorHandler) {
      return new AppDownErrorProvider(errorHandler);
   }

   @Override
   public AppDownErrorProvider get() {
      return newInstance(this.errorHandlerProvider.get());
   }
}
