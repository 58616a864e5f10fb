/*
 * Dagger factory that builds a new SyncFetcherImpl around the EventBus taken from the provider on
 * each get call; newInstance does the same from a bus passed in directly.
 */
package com.caltavik.android.core.sync;

import com.caltavik.android.core.support.EventBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncFetcherFactory implements Factory<SyncFetcherImpl> {
  private final Provider<EventBus> rxBusProvider;

  public SyncFetcherFactory(Provider<EventBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static SyncFetcherFactory create(Provider<EventBus> rxBusProvider) {
    return new SyncFetcherFactory(rxBusProvider);
  }

  public static SyncFetcherImpl newInstance(EventBus rxBus) {
    return new SyncFetcherImpl(rxBus);
  }

  @Override
  public SyncFetcherImpl get() {
    return newInstance(rxBusProvider.get());
  }
}
