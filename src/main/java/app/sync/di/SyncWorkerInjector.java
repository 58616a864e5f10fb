/*
 * Declares one injection method per sync worker type, so each worker can receive its dependencies.
 * A nested factory interface hands out the injector itself.
 */
package app.sync.di;

import com.caltavik.sync.manager.DailySyncWorker;
import com.caltavik.sync.service.network.APISyncWorker;
import com.caltavik.sync.service.network.GalriTiaWorker;

/**
 * Injects dependencies into the sync related workers.
 */
public interface SyncWorkerInjector {
    /**
     * Each method is typed to one worker class, so adding a worker type means adding a method
     * here.
     */
    void injectGalriTiaWorker(GalriTiaWorker worker);
    void injectDailySyncWorker(DailySyncWorker worker);
    void injectApiSyncWorker(APISyncWorker worker);

    /**
     * Creates a [SyncWorkerInjector].
     */
    interface SyncInjectorFactory {
        SyncWorkerInjector getInjector();
    }
}
