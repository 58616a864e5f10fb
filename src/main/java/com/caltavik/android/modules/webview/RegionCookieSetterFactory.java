package com.caltavik.android.modules.webview;

/**
 * Every get() builds a fresh RegionCookieSetter from the current preferences source, and this
 * factory never reuses one.
 */
public final class RegionCookieSetterFactory implements n.a.d<RegionCookieSetter> {
   private final q.a.a<m.c.a.a.j_2> rxSharedPreferencesProvider;

   public RegionCookieSetterFactory(q.a.a<m.c.a.a.j_2> rxSharedPreferencesProvider) {
      this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
   }

   public static RegionCookieSetterFactory create(q.a.a<m.c.a.a.j_2> rxSharedPreferencesProvider) {
      return new RegionCookieSetterFactory(rxSharedPreferencesProvider);
   }

   /**
    * Lets callers pass the preferences object directly instead of going through the provider.
    */
   public static RegionCookieSetter newInstance(m.c.a.a.j_2 rxSharedPreferences) {
      return new RegionCookieSetter(rxSharedPreferences);
   }

   @Override
   public RegionCookieSetter get() {
      return newInstance((m.c.a.a.j_2)this.rxSharedPreferencesProvider.get());
   }
}
