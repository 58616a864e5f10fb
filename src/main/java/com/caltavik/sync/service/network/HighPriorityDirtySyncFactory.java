/*
 * Supplies HighPriorityDirtySync objects through dagger's Factory interface: get asks the held
 * provider for a DirtySyncService at call time and passes it to newInstance, which calls the
 * constructor.
 */
package com.caltavik.sync.service.network;

import app.sync.dirty.DirtySyncService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for {@link HighPriorityDirtySync}.
 */
public final class HighPriorityDirtySyncFactory implements Factory<HighPriorityDirtySync> {
  private final Provider<DirtySyncService> dirtySyncControllerProvider;

  public HighPriorityDirtySyncFactory(Provider<DirtySyncService> dirtySyncControllerProvider) {
    this.dirtySyncControllerProvider = dirtySyncControllerProvider;
  }

  @Override
  public HighPriorityDirtySync get() {
    // The provider is asked on each get, not at construction, so each call gets whatever service
    // instance the provider's scope returns then.
    return newInstance(dirtySyncControllerProvider.get());
  }

  public static HighPriorityDirtySyncFactory create(
      Provider<DirtySyncService> dirtySyncControllerProvider) {
    return new HighPriorityDirtySyncFactory(dirtySyncControllerProvider);
  }

  /**
   * Static, so a caller that already holds a service can build one without a factory.
   */
  public static HighPriorityDirtySync newInstance(DirtySyncService dirtySyncController) {
    return new HighPriorityDirtySync(dirtySyncController);
  }
}
