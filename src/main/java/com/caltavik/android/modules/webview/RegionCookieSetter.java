/*
 * Copies the stored region preference into a WebView cookie. setRegionCookie reads the preference,
 * turns on cookie acceptance in the process-wide CookieManager, then sets an mtr cookie on a fixed
 * domain.
 */
package com.caltavik.android.modules.webview;

import android.webkit.CookieManager;

import kotlin.jvm.internal.Intrinsics;

public final class RegionCookieSetter {
   private final com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences;

   public RegionCookieSetter(com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences) {
      Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
      this.rxSharedPreferences = rxSharedPreferences;
   }

   public final void setRegionCookie() {
      // get() takes a single snapshot, so a later change to the preference needs another call
      // before it reaches the cookie.
      Object value = this.rxSharedPreferences.getString("Pref:com.caltavik.REGION", "").get();
      Intrinsics.checkNotNullExpressionValue(value, "rxSharedPreferences.getS…REF_KEY_REGION, \"\").get()");
      String region = (String)value;
      CookieManager.getInstance().setAcceptCookie(true);
      CookieManager.getInstance().setCookie(".learning-portal.example", "mtr = " + region);
   }
}
