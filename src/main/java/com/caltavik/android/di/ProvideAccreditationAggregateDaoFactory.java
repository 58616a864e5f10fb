/*
 * Dagger factory producing an AccreditationAggregateDao. get() takes the database from
 * databaseProvider and passes it, with the module, to the static proxy, which calls
 * provideAccreditationAggregateDao; that method returns getSeriesDao(). Nothing is cached here, so
 * every get() repeats the provider lookup and the module call.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.AccreditationAggregateDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAccreditationAggregateDaoFactory implements Factory<AccreditationAggregateDao> {
  private final DatabaseDaoModule module;

  private final Provider<MTDatabase> databaseProvider;

  public ProvideAccreditationAggregateDaoFactory(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ProvideAccreditationAggregateDaoFactory create(DatabaseDaoModule module, Provider<MTDatabase> databaseProvider) {
    return new ProvideAccreditationAggregateDaoFactory(module, databaseProvider);
  }

  public static AccreditationAggregateDao proxyProvideAccreditationAggregateDao(DatabaseDaoModule instance, MTDatabase database) {
    AccreditationAggregateDao dao = instance.provideAccreditationAggregateDao(database);
    // A null DAO throws here, at injection time, rather than surfacing later as a
    // NullPointerException in the consumer.
    Preconditions.checkNotNull(dao);
    return dao;
  }

  @Override
  public AccreditationAggregateDao get() {
    return proxyProvideAccreditationAggregateDao(module, databaseProvider.get());
  }
}
