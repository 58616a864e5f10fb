/*
 * Dagger factory for SyncAdapter: get resolves the context and SyncManager providers on each call
 * and builds a new adapter through newInstance.
 */
package com.caltavik.android.sync.syncadapter;

import android.content.Context;

import com.caltavik.sync.manager.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAdapterFactory implements Factory<SyncAdapter> {
   private final Provider<Context> contextProvider;
   private final Provider<SyncManager> syncManagerProvider;

   public SyncAdapterFactory(Provider<Context> contextProvider, Provider<SyncManager> syncManagerProvider) {
      this.contextProvider = contextProvider;
      this.syncManagerProvider = syncManagerProvider;
   }

   public static SyncAdapterFactory create(Provider<Context> contextProvider, Provider<SyncManager> syncManagerProvider) {
      return new SyncAdapterFactory(contextProvider, syncManagerProvider);
   }

   /**
    * Takes the context first, then the SyncManager, matching the SyncAdapter constructor and the
    * order in which get resolves them.
    */
   public static SyncAdapter newInstance(Context context, SyncManager syncManager) {
      return new SyncAdapter(context, syncManager);
   }

   @Override
   public SyncAdapter get() {
      return newInstance(this.contextProvider.get(), this.syncManagerProvider.get());
   }
}
