/*
 * Dagger factory for EntityUpdateNotifier: get resolves the context, user session and deeplink
 * router providers on each call and passes them, in constructor order, to newInstance, giving a
 * new notifier every time.
 */
package com.caltavik.android.sync;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.deeplink.DeeplinkRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntityUpdateNotifierFactory implements Factory<EntityUpdateNotifier> {
   private final Provider<Context> contextProvider;
   private final Provider<DeeplinkRouter> deeplinkUtilsProvider;
   private final Provider<UserSession> userContextProvider;

   /**
    * The parameter order differs from the field declaration order; it matches the constructor
    * order used by get and create.
    */
   public EntityUpdateNotifierFactory(Provider<Context> contextProvider, Provider<UserSession> userContextProvider, Provider<DeeplinkRouter> deeplinkUtilsProvider) {
      this.contextProvider = contextProvider;
      this.userContextProvider = userContextProvider;
      this.deeplinkUtilsProvider = deeplinkUtilsProvider;
   }

   public static EntityUpdateNotifierFactory create(Provider<Context> contextProvider, Provider<UserSession> userContextProvider, Provider<DeeplinkRouter> deeplinkUtilsProvider) {
      return new EntityUpdateNotifierFactory(contextProvider, userContextProvider, deeplinkUtilsProvider);
   }

   /**
    * Bypasses the providers for callers that already hold the three dependencies.
    */
   public static EntityUpdateNotifier newInstance(Context context, UserSession userContext, DeeplinkRouter deeplinkUtils) {
      return new EntityUpdateNotifier(context, userContext, deeplinkUtils);
   }

   @Override
   public EntityUpdateNotifier get() {
      return newInstance(this.contextProvider.get(), this.userContextProvider.get(), this.deeplinkUtilsProvider.get());
   }
}
