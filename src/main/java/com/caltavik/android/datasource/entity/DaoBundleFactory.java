/*
 * Builds an EntityLocalDataSource for dependency injection from sixteen DAO types. The injector
 * passes one Provider per DAO into the constructor or into create. Each call to get then asks
 * every provider for its DAO and hands all sixteen to newInstance, which calls the
 * EntityLocalDataSource constructor. The stored providers are the only state, so get can be called
 * any number of times and builds a new data source each time. Whether the DAOs themselves are new
 * or reused is left to each provider.
 */
package com.caltavik.android.datasource.entity;

import com.caltavik.android.database.dao.AccreditationAggregateDao;
import com.caltavik.android.database.dao.AccreditationDao;
import com.caltavik.android.database.dao.CoachingDao;
import com.caltavik.android.database.dao.CourseDao;
import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.EntityLearnerDao;
import com.caltavik.android.database.dao.EntityParentDao;
import com.caltavik.android.database.dao.EntityVersionedDataDao;
import com.caltavik.android.database.dao.FeaturedCategoryDao;
import com.caltavik.android.database.dao.GamificationEntityDao;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.database.dao.LevelDao;
import com.caltavik.android.database.dao.MapConfigDao;
import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.database.dao.TagResourceRelationshipDao;
import com.caltavik.android.database.dao.TopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so instances act as a Provider of EntityLocalDataSource; the
 * sixteen provider fields below are final and set only by the constructor.
 */
public final class DaoBundleFactory implements Factory<EntityLocalDataSource> {
  /**
   * Holding providers rather than DAO instances defers each DAO lookup until get is called; the
   * constructor fetches nothing.
   */
  private final Provider<EntityLearnerDao> entityLearnerDaoProvider;

  private final Provider<EntityVersionedDataDao> entityVersionedDataDaoProvider;

  private final Provider<EntityDao> entityDaoProvider;

  private final Provider<CoachingDao> coachingDaoProvider;

  private final Provider<GamificationEntityDao> gamificationEntityDaoProvider;

  private final Provider<LevelDao> levelDaoProvider;

  private final Provider<SeriesDao> seriesDaoProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<CourseDao> courseDaoProvider;

  private final Provider<MapConfigDao> mapConfigDaoProvider;

  private final Provider<LearningObjectDao> learningObjectDaoProvider;

  private final Provider<TagResourceRelationshipDao> tagResourceRelationshipDaoProvider;

  private final Provider<EntityParentDao> entityParentDaoProvider;

  private final Provider<FeaturedCategoryDao> featuredCategoryDaoProvider;

  private final Provider<AccreditationAggregateDao> accreditationAggregateDaoProvider;

  private final Provider<AccreditationDao> accreditationDaoProvider;

  /**
   * Stores each provider as given, with no null check; a null provider only surfaces as a
   * NullPointerException when get calls it.
   */
  public DaoBundleFactory(Provider<EntityLearnerDao> entityLearnerDaoProvider,
      Provider<EntityVersionedDataDao> entityVersionedDataDaoProvider, Provider<EntityDao> entityDaoProvider,
      Provider<CoachingDao> coachingDaoProvider, Provider<GamificationEntityDao> gamificationEntityDaoProvider,
      Provider<LevelDao> levelDaoProvider, Provider<SeriesDao> seriesDaoProvider,
      Provider<TopicDao> topicDaoProvider, Provider<CourseDao> courseDaoProvider,
      Provider<MapConfigDao> mapConfigDaoProvider, Provider<LearningObjectDao> learningObjectDaoProvider,
      Provider<TagResourceRelationshipDao> tagResourceRelationshipDaoProvider,
      Provider<EntityParentDao> entityParentDaoProvider, Provider<FeaturedCategoryDao> featuredCategoryDaoProvider,
      Provider<AccreditationAggregateDao> accreditationAggregateDaoProvider, Provider<AccreditationDao> accreditationDaoProvider) {
    // Assignment order follows the parameter list; it has no effect on behaviour, because nothing
    // is read until get.
    this.entityLearnerDaoProvider = entityLearnerDaoProvider;
    this.entityVersionedDataDaoProvider = entityVersionedDataDaoProvider;
    this.entityDaoProvider = entityDaoProvider;
    this.coachingDaoProvider = coachingDaoProvider;
    this.gamificationEntityDaoProvider = gamificationEntityDaoProvider;
    this.levelDaoProvider = levelDaoProvider;
    this.seriesDaoProvider = seriesDaoProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.courseDaoProvider = courseDaoProvider;
    this.mapConfigDaoProvider = mapConfigDaoProvider;
    this.learningObjectDaoProvider = learningObjectDaoProvider;
    this.tagResourceRelationshipDaoProvider = tagResourceRelationshipDaoProvider;
    this.entityParentDaoProvider = entityParentDaoProvider;
    this.featuredCategoryDaoProvider = featuredCategoryDaoProvider;
    this.accreditationAggregateDaoProvider = accreditationAggregateDaoProvider;
    this.accreditationDaoProvider = accreditationDaoProvider;
  }

  /**
   * Static entry point that forwards its arguments, in the same order, to the constructor; it adds
   * nothing else, so either path yields an equivalent factory.
   */
  public static DaoBundleFactory create(Provider<EntityLearnerDao> entityLearnerDaoProvider,
      Provider<EntityVersionedDataDao> entityVersionedDataDaoProvider, Provider<EntityDao> entityDaoProvider,
      Provider<CoachingDao> coachingDaoProvider, Provider<GamificationEntityDao> gamificationEntityDaoProvider,
      Provider<LevelDao> levelDaoProvider, Provider<SeriesDao> seriesDaoProvider,
      Provider<TopicDao> topicDaoProvider, Provider<CourseDao> courseDaoProvider,
      Provider<MapConfigDao> mapConfigDaoProvider, Provider<LearningObjectDao> learningObjectDaoProvider,
      Provider<TagResourceRelationshipDao> tagResourceRelationshipDaoProvider,
      Provider<EntityParentDao> entityParentDaoProvider, Provider<FeaturedCategoryDao> featuredCategoryDaoProvider,
      Provider<AccreditationAggregateDao> accreditationAggregateDaoProvider, Provider<AccreditationDao> accreditationDaoProvider) {
    // Because create and the constructor share one parameter list, adding a DAO means changing
    // both, along with get and newInstance, in the same position each time.
    return new DaoBundleFactory(entityLearnerDaoProvider, entityVersionedDataDaoProvider, entityDaoProvider, coachingDaoProvider, gamificationEntityDaoProvider, levelDaoProvider, seriesDaoProvider, topicDaoProvider, courseDaoProvider, mapConfigDaoProvider, learningObjectDaoProvider, tagResourceRelationshipDaoProvider, entityParentDaoProvider, featuredCategoryDaoProvider, accreditationAggregateDaoProvider, accreditationDaoProvider);
  }

  /**
   * Creates the data source from already-resolved DAOs without any providers, and is the single
   * construction path that get also uses. Arguments go through positionally, in the order that
   * EntityLocalDataSource's constructor declares.
   */
  public static EntityLocalDataSource newInstance(EntityLearnerDao entityLearnerDao,
      EntityVersionedDataDao entityVersionedDataDao, EntityDao entityDao, CoachingDao coachingDao,
      GamificationEntityDao gamificationEntityDao, LevelDao levelDao, SeriesDao seriesDao, TopicDao topicDao,
      CourseDao courseDao, MapConfigDao mapConfigDao, LearningObjectDao learningObjectDao,
      TagResourceRelationshipDao tagResourceRelationshipDao, EntityParentDao entityParentDao,
      FeaturedCategoryDao featuredCategoryDao, AccreditationAggregateDao accreditationAggregateDao,
      AccreditationDao accreditationDao) {
    return new EntityLocalDataSource(entityLearnerDao, entityVersionedDataDao, entityDao, coachingDao, gamificationEntityDao, levelDao, seriesDao, topicDao, courseDao, mapConfigDao, learningObjectDao, tagResourceRelationshipDao, entityParentDao, featuredCategoryDao, accreditationAggregateDao, accreditationDao);
  }

  /**
   * Each call resolves all sixteen providers, left to right in field order, and returns a fresh
   * EntityLocalDataSource; if any provider throws, the exception propagates and no data source is
   * built.
   */
  @Override
  public EntityLocalDataSource get() {
    return newInstance(entityLearnerDaoProvider.get(), entityVersionedDataDaoProvider.get(), entityDaoProvider.get(), coachingDaoProvider.get(), gamificationEntityDaoProvider.get(), levelDaoProvider.get(), seriesDaoProvider.get(), topicDaoProvider.get(), courseDaoProvider.get(), mapConfigDaoProvider.get(), learningObjectDaoProvider.get(), tagResourceRelationshipDaoProvider.get(), entityParentDaoProvider.get(), featuredCategoryDaoProvider.get(), accreditationAggregateDaoProvider.get(), accreditationDaoProvider.get());
  }
}
