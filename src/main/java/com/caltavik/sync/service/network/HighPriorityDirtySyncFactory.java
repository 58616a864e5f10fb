package com.caltavik.sync.service.network;

import app.sync.dirty.DirtySyncService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for {@link HighPriorityDirtySync}.
 */
public final class HighPriorityDirtySyncFactory implements Factory<HighPriorityDirtySync> {
  private final Provider<DirtySyncService> galriTiaControllerProvider;

  public HighPriorityDirtySyncFactory(Provider<DirtySyncService> galriTiaControllerProvider) {
    this.galriTiaControllerProvider = galriTiaControllerProvider;
  }

  @Override
  public HighPriorityDirtySync get() {
    // Reads the provider on every call, so each get() builds a new HighPriorityDirtySync.
    return newInstance(galriTiaControllerProvider.get());
  }

  public static HighPriorityDirtySyncFactory create(
      Provider<DirtySyncService> galriTiaControllerProvider) {
    return new HighPriorityDirtySyncFactory(galriTiaControllerProvider);
  }

  /**
   * Builds directly from a given service without going through a provider.
   */
  public static HighPriorityDirtySync newInstance(DirtySyncService galriTiaController) {
    return new HighPriorityDirtySync(galriTiaController);
  }
}
