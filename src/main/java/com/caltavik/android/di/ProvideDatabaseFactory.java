/*
 * Dagger factory that turns the injected Application into an MTDatabase by calling
 * DatabaseModule.provideMTDatabase.
 */
package com.caltavik.android.di;

import android.app.Application;

import com.caltavik.android.database.MTDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDatabaseFactory implements Factory<MTDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public ProvideDatabaseFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new ProvideDatabaseFactory(module, applicationProvider);
  }

  public static MTDatabase provideDatabase(DatabaseModule instance, Application application) {
    // The module builds a new Room database object on each call, so one shared instance depends on
    // this factory being wrapped in a scoped provider.
    return Preconditions.checkNotNull(instance.provideMTDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MTDatabase get() {
    // The Application is resolved at call time rather than when the factory is constructed.
    return provideDatabase(module, applicationProvider.get());
  }
}
