/*
 * Static helpers that write dependencies directly into the non-private fields of an APISyncWorker.
 * Each method assigns one field, with no null or repeat check.
 */
package com.caltavik.sync.service.network;

import com.caltavik.android.core.support.ErrorMapper;
import com.caltavik.android.core.sync.SyncFetcher;
import com.google.gson.Gson;
import app.sync.fetch.SyncRepository;

/**
 * Sets the injected fields of {@link APISyncWorker}.
 */
public final class APISyncWorkerInjector {
  /**
   * Method names do not match the fields they fill: this one stores the SyncFetcher in
   * syncManager, and the next two fill errorResponseParser and gson.
   */
  public static void setSyncTracker(APISyncWorker instance, SyncFetcher syncTracker) {
    instance.syncManager = syncTracker;
  }

  public static void setSyncSettings(APISyncWorker instance, ErrorMapper syncSettings) {
    instance.errorResponseParser = syncSettings;
  }

  public static void setSyncRepository(APISyncWorker instance, Gson syncRepository) {
    instance.gson = syncRepository;
  }

  public static void setSyncScheduler(APISyncWorker instance, SyncRepository syncScheduler) {
    instance.syncRepository = syncScheduler;
  }
}
