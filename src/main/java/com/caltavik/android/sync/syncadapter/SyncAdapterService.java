/*
 * Service that hands the sync framework its adapter's binder. The adapter arrives by field
 * injection in onCreate, which must run before onBind.
 */
package com.caltavik.android.sync.syncadapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import dagger.android.AndroidInjection;

import kotlin.jvm.internal.Intrinsics;

public final class SyncAdapterService extends Service {
   public SyncAdapter syncAdapter;

   @Override
   public IBinder onBind(Intent intent) {
      SyncAdapter adapter = this.syncAdapter;
      // A null field means injection never ran; Kotlin's uninitialized-property exception is
      // thrown rather than a null binder being returned.
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("syncAdapter");
         throw null;
      }

      IBinder binder = adapter.getSyncAdapterBinder();
      Intrinsics.checkNotNullExpressionValue(binder, "syncAdapter.syncAdapterBinder");
      return binder;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      AndroidInjection.inject(this);
   }
}
