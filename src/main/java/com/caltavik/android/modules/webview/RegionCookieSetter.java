package com.caltavik.android.modules.webview;

import android.webkit.CookieManager;

import s.g0.d.t_2;

public final class RegionCookieSetter {
   private final m.c.a.a.j_2 rxSharedPreferences;

   public RegionCookieSetter(m.c.a.a.j_2 rxSharedPreferences) {
      t_2.g(rxSharedPreferences, "rxSharedPreferences");
      this.rxSharedPreferences = rxSharedPreferences;
   }

   /**
    * setAcceptCookie changes the process-wide CookieManager, not just the domain written below.
    */
   public final void setRegionCookie() {
      Object value = this.rxSharedPreferences.n("Pref:com.caltavik.REGION", "").get();
      t_2.f(value, "rxSharedPreferences.getS…REF_KEY_REGION, \"\").get()");
      String region = (String)value;
      CookieManager.getInstance().setAcceptCookie(true);
      CookieManager.getInstance().setCookie(".learning-portal.example", "mtr = " + region);
   }
}
