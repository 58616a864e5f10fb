/*
 * Gives Dagger a factory for FullSyncController. Each get call takes preferences from the provider
 * and constructs a new controller, so each controller has its own completion subject and
 * repository.
 */
package com.caltavik.sync.manager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FullSyncControllerFactory implements Factory<FullSyncController> {
    private final Provider<RxSharedPreferences> prefsProvider;

    public FullSyncControllerFactory(Provider<RxSharedPreferences> provider) {
        this.prefsProvider = provider;
    }

    public static FullSyncControllerFactory create(Provider<RxSharedPreferences> provider) {
        return new FullSyncControllerFactory(provider);
    }

    /**
     * Lets callers build a controller directly from preferences, without a provider.
     */
    public static FullSyncController provide(RxSharedPreferences rxSharedPreferences) {
        return new FullSyncController(rxSharedPreferences);
    }

    @Override
    public FullSyncController get() {
        return provide(this.prefsProvider.get());
    }
}
