/*
 * Dagger factory producing a TopicLearningObjectDao: each get() pulls an MTDatabase from its
 * provider and passes it to DatabaseDaoModule, whose result is null-checked.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.TopicLearningObjectDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTopicLearningObjectDaoFactory implements Factory<TopicLearningObjectDao> {
  private final DatabaseDaoModule module;

  /**
   * Stored as a Provider, so the database is requested only when a DAO is needed, not when the
   * factory is created.
   */
  private final Provider<MTDatabase> databaseProvider;

  public ProvideTopicLearningObjectDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideTopicLearningObjectDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    // Static creator used by generated component code; it performs no lookup of its own.
    return new ProvideTopicLearningObjectDaoFactory(module, databaseProvider);
  }

  public static TopicLearningObjectDao provideTopicLearningObjectDao(DatabaseDaoModule instance, MTDatabase database) {
    // Throws a NullPointerException with this message if the module produces null.
    return Preconditions.checkNotNull(instance.provideTopicLearningObjectDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicLearningObjectDao get() {
    // No caching: the provider and the module are consulted again on every call.
    return provideTopicLearningObjectDao(module, databaseProvider.get());
  }
}
