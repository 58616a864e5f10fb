/*
 * Supplies SearchRepositoryImpl to Dagger from ten providers, one per constructor parameter. get()
 * resolves every provider in a fixed order and passes the results by position to newInstance,
 * which calls the constructor; create() only wraps the providers into a factory. Every call to
 * get() constructs a new repository, so any sharing of dependencies between repositories depends
 * on how the providers themselves are scoped.
 */
package com.caltavik.android.datasource.search;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.database.dao.CoachingMissionRlrDao;
import com.caltavik.android.database.dao.EntityParentDao;
import com.caltavik.android.database.dao.FeaturedCategoryTagSeriesDao;
import com.caltavik.android.database.dao.RecentSearchDao;
import com.caltavik.android.database.dao.TagResourceRelationshipDao;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchRepositoryImplFactory implements Factory<SearchRepositoryImpl> {
  /**
   * Supplies the DAO behind recent-search reads and inserts.
   */
  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  private final Provider<CoachingMissionRlrDao> coachingMissionRlrDaoProvider;

  /**
   * Supplies the DAO whose resource-id stream the repository chains into EntityParentDao lookups.
   */
  private final Provider<TagResourceRelationshipDao> tagResourceRelDaoProvider;

  private final Provider<FeaturedCategoryTagSeriesDao> featuredCategoryTagSeriesDaoProvider;

  private final Provider<EntityParentDao> entityParentDaoProvider;

  private final Provider<EntityDataSource> entityDataSourceProvider;

  /**
   * Supplies the series search, one of the three streams combined into top results.
   */
  private final Provider<SeriesDataSource> seriesDataSourceProvider;

  private final Provider<LearningObjectDataSource> contentLocalDataSourceProvider;

  private final Provider<UserSession> userContextProvider;

  /**
   * Feeds the repository's connectivity check, which is used while building top results.
   */
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * Providers are stored as given and not resolved, so no dependency is created until get() runs.
   */
  public SearchRepositoryImplFactory(Provider<RecentSearchDao> recentSearchDaoProvider,
      Provider<CoachingMissionRlrDao> coachingMissionRlrDaoProvider,
      Provider<TagResourceRelationshipDao> tagResourceRelDaoProvider,
      Provider<FeaturedCategoryTagSeriesDao> featuredCategoryTagSeriesDaoProvider,
      Provider<EntityParentDao> entityParentDaoProvider,
      Provider<EntityDataSource> entityDataSourceProvider,
      Provider<SeriesDataSource> seriesDataSourceProvider,
      Provider<LearningObjectDataSource> contentLocalDataSourceProvider,
      Provider<UserSession> userContextProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.recentSearchDaoProvider = recentSearchDaoProvider;
    this.coachingMissionRlrDaoProvider = coachingMissionRlrDaoProvider;
    this.tagResourceRelDaoProvider = tagResourceRelDaoProvider;
    this.featuredCategoryTagSeriesDaoProvider = featuredCategoryTagSeriesDaoProvider;
    this.entityParentDaoProvider = entityParentDaoProvider;
    this.entityDataSourceProvider = entityDataSourceProvider;
    this.seriesDataSourceProvider = seriesDataSourceProvider;
    this.contentLocalDataSourceProvider = contentLocalDataSourceProvider;
    this.userContextProvider = userContextProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // Providers are called left to right in parameter order on each invocation. The values are
    // then matched to constructor parameters purely by position, so this order must stay aligned
    // with newInstance and with the SearchRepositoryImpl constructor.
    return newInstance(recentSearchDaoProvider.get(), coachingMissionRlrDaoProvider.get(), tagResourceRelDaoProvider.get(), featuredCategoryTagSeriesDaoProvider.get(), entityParentDaoProvider.get(), entityDataSourceProvider.get(), seriesDataSourceProvider.get(), contentLocalDataSourceProvider.get(), userContextProvider.get(), networkChangeReceiverProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor that lets callers build the factory without
   * using new; it resolves nothing.
   */
  public static SearchRepositoryImplFactory create(
      Provider<RecentSearchDao> recentSearchDaoProvider,
      Provider<CoachingMissionRlrDao> coachingMissionRlrDaoProvider,
      Provider<TagResourceRelationshipDao> tagResourceRelDaoProvider,
      Provider<FeaturedCategoryTagSeriesDao> featuredCategoryTagSeriesDaoProvider,
      Provider<EntityParentDao> entityParentDaoProvider,
      Provider<EntityDataSource> entityDataSourceProvider,
      Provider<SeriesDataSource> seriesDataSourceProvider,
      Provider<LearningObjectDataSource> contentLocalDataSourceProvider,
      Provider<UserSession> userContextProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new SearchRepositoryImplFactory(recentSearchDaoProvider, coachingMissionRlrDaoProvider, tagResourceRelDaoProvider, featuredCategoryTagSeriesDaoProvider, entityParentDaoProvider, entityDataSourceProvider, seriesDataSourceProvider, contentLocalDataSourceProvider, userContextProvider, networkChangeReceiverProvider);
  }

  /**
   * Builds a repository from dependencies that are already resolved, without going through any
   * provider, so it can be used wherever those objects are already at hand.
   */
  public static SearchRepositoryImpl newInstance(RecentSearchDao recentSearchDao,
      CoachingMissionRlrDao coachingMissionRlrDao, TagResourceRelationshipDao tagResourceRelDao,
      FeaturedCategoryTagSeriesDao featuredCategoryTagSeriesDao,
      EntityParentDao entityParentDao, EntityDataSource entityDataSource,
      SeriesDataSource seriesDataSource, LearningObjectDataSource contentLocalDataSource,
      UserSession userContext, NetworkChangeReceiver networkChangeReceiver) {
    // Arguments go straight through in the same order; coachingMissionRlrDao lands in the
    // constructor's coachingMissionRLRDao parameter and the UserSession lands in its userContext
    // parameter.
    return new SearchRepositoryImpl(recentSearchDao, coachingMissionRlrDao, tagResourceRelDao, featuredCategoryTagSeriesDao, entityParentDao, entityDataSource, seriesDataSource, contentLocalDataSource, userContext, networkChangeReceiver);
  }
}
