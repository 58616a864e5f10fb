/*
 * Dagger factory that builds NetworkMonitor from a Context provider. get resolves the context on
 * each call and passes it to newInstance, which calls the constructor.
 */
package com.caltavik.android.core.network;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final Provider<Context> contextProvider;

  public NetworkMonitorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // A new NetworkMonitor is created on each call, so whether one monitor is shared depends on
    // how this factory is scoped.
    return newInstance(contextProvider.get());
  }

  public static NetworkMonitorFactory create(Provider<Context> contextProvider) {
    return new NetworkMonitorFactory(contextProvider);
  }

  public static NetworkMonitor newInstance(Context context) {
    return new NetworkMonitor(context);
  }
}
