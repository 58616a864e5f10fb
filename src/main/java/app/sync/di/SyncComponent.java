/*
 * Exposes the factory through which sync workers obtain their injector.
 */
package app.sync.di;

/**
 * Provides the [SyncWorkerInjector.SyncInjectorFactory].
 */
public interface SyncComponent {
    SyncWorkerInjector.SyncInjectorFactory getInjectorFactory();
}
