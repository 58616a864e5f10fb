/*
 * Dagger factory that builds a LearningObjectDirtySync from four providers. get fetches each
 * dependency on every call and forwards them to newInstance in constructor order: the
 * learning-object user data DAO, the entity DAO, the dirty-sync repository and the notifier.
 */
package com.caltavik.android.sync;

import com.caltavik.android.database.dao.EntityDao;
import com.caltavik.android.database.dao.LearningObjectUserDataDao;
import app.pelmevio.DirtySyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<LearningObjectDirtySync> {
   private final Provider<LearningObjectUserDataDao> daoProvider;
   private final Provider<EntityDao> entityDaoProvider;
   private final Provider<EntityUpdateNotifier> notifierProvider;
   /**
    * Named seriesDaoProvider but supplies a DirtySyncRepository, which fills the third constructor
    * slot.
    */
   private final Provider<DirtySyncRepository> seriesDaoProvider;

   public SyncManagerFactory(Provider<LearningObjectUserDataDao> daoProvider, Provider<EntityDao> entityDaoProvider, Provider<DirtySyncRepository> seriesDaoProvider, Provider<EntityUpdateNotifier> notifierProvider) {
      this.daoProvider = daoProvider;
      this.entityDaoProvider = entityDaoProvider;
      this.seriesDaoProvider = seriesDaoProvider;
      this.notifierProvider = notifierProvider;
   }

   /**
    * Takes the same four providers in the same order as the constructor.
    */
   public static SyncManagerFactory create(Provider<LearningObjectUserDataDao> daoProvider, Provider<EntityDao> entityDaoProvider, Provider<DirtySyncRepository> seriesDaoProvider, Provider<EntityUpdateNotifier> notifierProvider) {
      return new SyncManagerFactory(daoProvider, entityDaoProvider, seriesDaoProvider, notifierProvider);
   }

   public static LearningObjectDirtySync newInstance(LearningObjectUserDataDao dao, EntityDao entityDao, DirtySyncRepository seriesDao, EntityUpdateNotifier notifier) {
      return new LearningObjectDirtySync(dao, entityDao, seriesDao, notifier);
   }

   @Override
   public LearningObjectDirtySync get() {
      // A new LearningObjectDirtySync is built on every call; whether its dependencies are shared
      // depends on what each provider returns.
      return newInstance(this.daoProvider.get(), this.entityDaoProvider.get(), this.seriesDaoProvider.get(), this.notifierProvider.get());
   }
}
