package com.caltavik.android.splash;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets 268468224, which is 268435456 + 32768 (new task plus clear task). openHome uses it only for
 * unrecognised roles.
 */
final class HomeIntentConfigurer extends Lambda implements Function1 {
   public static final HomeIntentConfigurer INSTANCE = new HomeIntentConfigurer();

   HomeIntentConfigurer() {
      super(1);
   }

   public final void configure(Intent $receiver) {
      $receiver.setFlags(268468224);
   }

   @Override
   public Object invoke(Object intent) {
      this.configure((Intent)intent);
      return Unit.INSTANCE;
   }
}
