package com.caltavik.sync.service.network;

import app.sync.dirty.DirtySyncService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for {@link HighPriorityGalriTia}.
 */
public final class HighPriorityGalriTiaFactory implements Factory<HighPriorityGalriTia> {
  private final Provider<DirtySyncService> galriTiaControllerProvider;

  public HighPriorityGalriTiaFactory(Provider<DirtySyncService> galriTiaControllerProvider) {
    this.galriTiaControllerProvider = galriTiaControllerProvider;
  }

  @Override
  public HighPriorityGalriTia get() {
    // Reads the provider on every call, so each get() builds a new HighPriorityGalriTia.
    return newInstance(galriTiaControllerProvider.get());
  }

  public static HighPriorityGalriTiaFactory create(
      Provider<DirtySyncService> galriTiaControllerProvider) {
    return new HighPriorityGalriTiaFactory(galriTiaControllerProvider);
  }

  /**
   * Builds directly from a given service without going through a provider.
   */
  public static HighPriorityGalriTia newInstance(DirtySyncService galriTiaController) {
    return new HighPriorityGalriTia(galriTiaController);
  }
}
