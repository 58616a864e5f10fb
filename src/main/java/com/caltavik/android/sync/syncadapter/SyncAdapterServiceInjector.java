/*
 * Writes the adapter into the service's public field, which onBind later reads.
 */
package com.caltavik.android.sync.syncadapter;

public final class SyncAdapterServiceInjector {
   public static void injectSyncAdapter(SyncAdapterService service, SyncAdapter syncAdapter) {
      service.syncAdapter = syncAdapter;
   }
}
