/*
 * A shared single-argument function that adds FLAG_ACTIVITY_CLEAR_TASK to the intent it receives
 * and returns Unit.
 */
package com.caltavik.android.modules.home;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BaseHomeSyncStatusHelper$ClearTaskFlagSetter extends Lambda<Unit> implements Function1<Intent, Unit> {
   public static final BaseHomeSyncStatusHelper$ClearTaskFlagSetter INSTANCE = new BaseHomeSyncStatusHelper$ClearTaskFlagSetter();

   BaseHomeSyncStatusHelper$ClearTaskFlagSetter() {
      // The 1 passed to Lambda is this function's arity.
      super(1);
   }

   @Override
   public Unit invoke(Intent intent) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      return Unit.INSTANCE;
   }
}
