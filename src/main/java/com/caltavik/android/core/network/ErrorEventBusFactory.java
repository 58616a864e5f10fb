/*
 * Dagger factory for ErrorEventBus; it has no dependencies, so one factory instance is shared
 * through the lazily loaded InstanceHolder.
 */
package com.caltavik.android.core.network;

import dagger.internal.Factory;

public final class ErrorEventBusFactory implements Factory<ErrorEventBus> {
  private static final class InstanceHolder {
    private static final ErrorEventBusFactory INSTANCE = new ErrorEventBusFactory();
  }

  @Override
  public ErrorEventBus get() {
    // Builds a new bus on every call; whether one bus is reused depends on how callers scope this
    // factory.
    return newErrorEventBus();
  }

  public static ErrorEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorEventBus newErrorEventBus() {
    return new ErrorEventBus();
  }
}
