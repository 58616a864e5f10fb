/*
 * Dagger factory supplying a TagResourceRelationshipDao: get() takes the MTDatabase from its
 * provider and lets DatabaseDaoModule build the DAO from it.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.TagResourceRelationshipDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTagResourceRelationshipDaoFactory implements Factory<TagResourceRelationshipDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  /**
   * Only stores its arguments; a null module or provider shows up as an exception on the first
   * get(), not here.
   */
  public ProvideTagResourceRelationshipDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideTagResourceRelationshipDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideTagResourceRelationshipDaoFactory(module, databaseProvider);
  }

  /**
   * Static so generated code can call the module directly with a database it already holds.
   */
  public static TagResourceRelationshipDao provideTagResourceRelationshipDao(DatabaseDaoModule instance,
      MTDatabase database) {
    // Rejects a null DAO from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTagResourceRelationshipDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TagResourceRelationshipDao get() {
    // Resolves the database and calls the module again every time.
    return provideTagResourceRelationshipDao(module, databaseProvider.get());
  }
}
