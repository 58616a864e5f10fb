/*
 * Exposes the APP_DOWN error stream from the injected ErrorEventBus, as shaped by observeErrors
 * with two fixed names.
 */
package com.caltavik.android.sync;

import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.core.network.ErrorEventBus;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class AppDownErrorProvider {
   private final ErrorEventBus errorHandler;

   public AppDownErrorProvider(ErrorEventBus appLevelErrorHandler) {
      Intrinsics.checkNotNullParameter(appLevelErrorHandler, "appLevelErrorHandler");
      this.errorHandler = appLevelErrorHandler;
   }

   public final Observable<ErrorCodes> appDownErrors() {
      // Passes the APP_DOWN code together with the names logout and snsDeregister; the list is
      // rebuilt on each call.
      return this.errorHandler.observeErrors(ErrorCodes.APP_DOWN, kotlin.collections.CollectionsKt.listOf(new String[]{"logout", "snsDeregister"}));
   }
}
