package com.caltavik.sync.service.network;

import app.sync.dirty.GalriTiaService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for {@link HighPriorityGalriTia}.
 */
public final class HighPriorityGalriTiaFactory implements Factory<HighPriorityGalriTia> {
  private final Provider<GalriTiaService> galriTiaControllerProvider;

  public HighPriorityGalriTiaFactory(Provider<GalriTiaService> galriTiaControllerProvider) {
    this.galriTiaControllerProvider = galriTiaControllerProvider;
  }

  @Override
  public HighPriorityGalriTia get() {
    // Reads the provider on every call, so each get() builds a new HighPriorityGalriTia.
    return newInstance(galriTiaControllerProvider.get());
  }

  public static HighPriorityGalriTiaFactory create(
      Provider<GalriTiaService> galriTiaControllerProvider) {
    return new HighPriorityGalriTiaFactory(galriTiaControllerProvider);
  }

  /**
   * Builds directly from a given service without going through a provider.
   */
  public static HighPriorityGalriTia newInstance(GalriTiaService galriTiaController) {
    return new HighPriorityGalriTia(galriTiaController);
  }
}
