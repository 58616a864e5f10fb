/*
 * Dagger factory for RegionCookieSetter: get() pulls RxSharedPreferences from its provider and
 * hands it to newInstance, so each call builds a new setter.
 */
package com.caltavik.android.modules.webview;

public final class RegionCookieSetterFactory implements dagger.internal.Factory<RegionCookieSetter> {
   private final javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider;

   public RegionCookieSetterFactory(javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider) {
      this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
   }

   public static RegionCookieSetterFactory create(javax.inject.Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> rxSharedPreferencesProvider) {
      return new RegionCookieSetterFactory(rxSharedPreferencesProvider);
   }

   /**
    * Direct construction path; the setter's constructor throws if the preferences object is null.
    */
   public static RegionCookieSetter newInstance(com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreferences) {
      return new RegionCookieSetter(rxSharedPreferences);
   }

   @Override
   public RegionCookieSetter get() {
      // The provider is read on each call rather than when the factory is created.
      return newInstance((com.f2prateek.rx.preferences2.RxSharedPreferences)this.rxSharedPreferencesProvider.get());
   }
}
