/*
 * Sync adapter in which every sync request only switches the SyncManager into auto-sync mode; the
 * account, extras, authority, provider and result arguments are ignored.
 */
package com.caltavik.android.sync.syncadapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.caltavik.sync.manager.SyncManager;

import kotlin.jvm.internal.Intrinsics;

public final class SyncAdapter extends AbstractThreadedSyncAdapter {
   private final SyncManager syncManager;

   public SyncAdapter(Context context, SyncManager syncManager) {
      // autoInitialize is false, so initialization requests reach onPerformSync instead of being
      // handled by the base class.
      super(context, false);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(syncManager, "syncManager");
      this.syncManager = syncManager;
   }

   @Override
   public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
      this.syncManager.setAutoSync(true);
   }
}
