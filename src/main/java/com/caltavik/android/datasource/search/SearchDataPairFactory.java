/*
 * Builds a SearchDataRepository for Dagger from two SearchDataSource providers, resolving both on
 * each get() and handing them to the repository constructor in primary-then-secondary order.
 */
package com.caltavik.android.datasource.search;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchDataPairFactory implements Factory<SearchDataRepository> {
  private final Provider<SearchDataSource> primarySource;

  private final Provider<SearchDataSource> secondarySource;

  public SearchDataPairFactory(Provider<SearchDataSource> primarySource,
      Provider<SearchDataSource> secondarySource) {
    this.primarySource = primarySource;
    this.secondarySource = secondarySource;
  }

  @Override
  public SearchDataRepository get() {
    // Both providers have the same type, so swapping them would still compile but would reverse
    // which source the repository receives first.
    return newPair(primarySource.get(), secondarySource.get());
  }

  public static SearchDataPairFactory create(Provider<SearchDataSource> primarySource,
      Provider<SearchDataSource> secondarySource) {
    return new SearchDataPairFactory(primarySource, secondarySource);
  }

  public static SearchDataRepository newPair(SearchDataSource primarySource,
      SearchDataSource secondarySource) {
    return new SearchDataRepository(primarySource, secondarySource);
  }
}
