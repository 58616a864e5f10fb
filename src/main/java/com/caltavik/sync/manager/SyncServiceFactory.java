/*
 * Gives Dagger a factory for DirtySyncManager from five providers. Each get call resolves every
 * provider and constructs a new manager, so whether dependencies are shared between managers
 * depends on how the providers are scoped.
 */
package com.caltavik.sync.manager;

import android.content.Context;
import app.sync.dirty.DirtySyncResourceProvider;
import com.caltavik.sync.service.network.HighPriorityDirtySync;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncServiceFactory implements Factory<DirtySyncManager> {
    private final Provider<Context> contextProvider;
    /**
     * The provider named eventBusProvider supplies a Gson instance.
     */
    private final Provider<com.google.gson.Gson> eventBusProvider;
    private final Provider<HighPriorityDirtySync> networkClientProvider;
    private final Provider<DirtySyncResourceProvider> storeProvider;
    private final Provider<SyncComponent> userComponentProvider;

    /**
     * The fields are not declared in argument order. The provider arguments map in turn to
     * context, store, user component, Gson and network client, and that is also the order in which
     * newService passes them to the constructor.
     */
    public SyncServiceFactory(Provider<Context> provider, Provider<DirtySyncResourceProvider> provider2, Provider<SyncComponent> provider3, Provider<com.google.gson.Gson> provider4, Provider<HighPriorityDirtySync> provider5) {
        this.contextProvider = provider;
        this.storeProvider = provider2;
        this.userComponentProvider = provider3;
        this.eventBusProvider = provider4;
        this.networkClientProvider = provider5;
    }

    public static SyncServiceFactory create(Provider<Context> provider, Provider<DirtySyncResourceProvider> provider2, Provider<SyncComponent> provider3, Provider<com.google.gson.Gson> provider4, Provider<HighPriorityDirtySync> provider5) {
        return new SyncServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets callers build a manager directly from resolved instances, without providers.
     */
    public static DirtySyncManager newService(Context context, DirtySyncResourceProvider dirtySyncResourceProvider, SyncComponent syncComponent, com.google.gson.Gson eventBus, HighPriorityDirtySync highPriorityDirtySync) {
        return new DirtySyncManager(context, dirtySyncResourceProvider, syncComponent, eventBus, highPriorityDirtySync);
    }

    @Override
    public DirtySyncManager get() {
        return newService(this.contextProvider.get(), this.storeProvider.get(), this.userComponentProvider.get(), this.eventBusProvider.get(), this.networkClientProvider.get());
    }
}
