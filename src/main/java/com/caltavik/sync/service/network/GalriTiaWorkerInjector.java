/*
 * Static helpers that write the dirty-sync service, the ErrorMapper and the Gson instance into a
 * GalriTiaWorker's non-private fields. Each method performs one plain assignment, so null is
 * stored as given.
 */
package com.caltavik.sync.service.network;

import com.caltavik.android.core.support.ErrorMapper;
import com.google.gson.Gson;
import app.sync.dirty.DirtySyncService;

/**
 * Sets the injected fields of {@link GalriTiaWorker}.
 */
public final class GalriTiaWorkerInjector {
  public static void setDirtySyncController(GalriTiaWorker instance,
      DirtySyncService dirtySyncController) {
    instance.dirtySyncController = dirtySyncController;
  }

  /**
   * Stores the ErrorMapper in errorResponseParser, and the next method stores the Gson in gson.
   */
  public static void setSyncSettings(GalriTiaWorker instance, ErrorMapper syncSettings) {
    instance.errorResponseParser = syncSettings;
  }

  public static void setSyncRepository(GalriTiaWorker instance, Gson syncRepository) {
    instance.gson = syncRepository;
  }
}
