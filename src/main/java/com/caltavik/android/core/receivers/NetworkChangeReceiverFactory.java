/*
 * Dagger factory that builds a new NetworkChangeReceiver from the provided Context on each get
 * call, with no caching; newInstance builds one directly from a Context passed in.
 */
package com.caltavik.android.core.receivers;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkChangeReceiverFactory implements Factory<NetworkChangeReceiver> {
  private final Provider<Context> contextProvider;

  public NetworkChangeReceiverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkChangeReceiverFactory create(Provider<Context> contextProvider) {
    return new NetworkChangeReceiverFactory(contextProvider);
  }

  public static NetworkChangeReceiver newInstance(Context context) {
    return new NetworkChangeReceiver(context);
  }

  @Override
  public NetworkChangeReceiver get() {
    return newInstance(contextProvider.get());
  }
}
