/*
 * Dagger factory that obtains a TopicDao from DatabaseDaoModule, feeding it the MTDatabase
 * supplied by its provider.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.TopicDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTopicDaoFactory implements Factory<TopicDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideTopicDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideTopicDaoFactory create(DatabaseDaoModule module,
      Provider<MTDatabase> databaseProvider) {
    return new ProvideTopicDaoFactory(module, databaseProvider);
  }

  public static TopicDao provideTopicDao(DatabaseDaoModule instance, MTDatabase database) {
    // A null result from the module becomes a NullPointerException here rather than a failure
    // later in the caller.
    return Preconditions.checkNotNull(instance.provideTopicDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicDao get() {
    // Repeats the provider lookup and the module call on each request; nothing is kept between
    // calls.
    return provideTopicDao(module, databaseProvider.get());
  }
}
