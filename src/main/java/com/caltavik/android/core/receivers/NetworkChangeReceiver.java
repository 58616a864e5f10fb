/*
 * Tracks connectivity as pairs of a connected flag and a network type, published through two
 * RxJava subjects. The constructor seeds the state subject, so its subscribers get the latest
 * reading at once and isConnected can read it. The events subject carries only readings taken by
 * later broadcasts.
 */
package com.caltavik.android.core.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caltavik.android.core.support.NetworkUtils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;

public final class NetworkChangeReceiver extends BroadcastReceiver {

  private final Context appContext;
  // Each value pairs the connected flag with the current network type.
  private final PublishSubject<Pair<Boolean, String>> connectivityEvents;
  private final BehaviorSubject<Pair<Boolean, String>> connectivityState;

  public NetworkChangeReceiver(Context context) {
    appContext = context;

    PublishSubject<Pair<Boolean, String>> publishSubject = PublishSubject.create();
    connectivityEvents = publishSubject;

    BehaviorSubject<Pair<Boolean, String>> behaviorSubject = BehaviorSubject.create();
    connectivityState = behaviorSubject;
    connectivityState.onNext(computeConnectionStatus());
  }

  /**
   * Disconnected yields false with an empty type; the network type is only queried once the
   * connection is confirmed.
   */
  private final Pair<Boolean, String> computeConnectionStatus() {
    if (!NetworkUtils.INSTANCE.isConnected(appContext)) {
      return new Pair<>(false, "");
    }
    return new Pair<>(true, NetworkUtils.INSTANCE.getNetworkType(appContext));
  }

  public final BehaviorSubject<Pair<Boolean, String>> getConnectivityState() {
    return connectivityState;
  }

  public final PublishSubject<Pair<Boolean, String>> getConnectivityEvents() {
    return connectivityEvents;
  }

  // Treated as connected while no state is known yet.
  public final boolean isConnected() {
    Pair<Boolean, String> state = connectivityState.getValue();
    if (state != null) {
      Boolean connected = state.getFirst();
      if (connected != null) {
        return connected;
      }
    }
    return true;
  }

  /**
   * Each broadcast takes two separate readings, pushing to events first and state second; the
   * intent's contents are not read.
   */
  @Override public void onReceive(Context context, Intent intent) {
    connectivityEvents.onNext(computeConnectionStatus());
    connectivityState.onNext(computeConnectionStatus());
  }
}
