/*
 * Dagger factory for EntityFetchRepository. It keeps providers for the dirty-sync resource
 * provider and the sync-data DAO, and each get resolves both and builds a new repository through
 * newInstance.
 */
package app.sync.fetch;

import app.sync.dirty.DirtySyncResourceProvider;
import com.caltavik.android.database.dao.SyncDataDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EntityFetchRepositoryFactory implements Factory<EntityFetchRepository> {
   private final Provider<DirtySyncResourceProvider> resourceProvider;
   private final Provider<SyncDataDao> syncDao;

   public EntityFetchRepositoryFactory(Provider<DirtySyncResourceProvider> resourceProvider, Provider<SyncDataDao> syncDao) {
      this.resourceProvider = resourceProvider;
      this.syncDao = syncDao;
   }

   public static EntityFetchRepositoryFactory create(Provider<DirtySyncResourceProvider> resourceProvider, Provider<SyncDataDao> syncDao) {
      return new EntityFetchRepositoryFactory(resourceProvider, syncDao);
   }

   public static EntityFetchRepository newInstance(DirtySyncResourceProvider syncResourceProvider, SyncDataDao syncDao) {
      return new EntityFetchRepository(syncResourceProvider, syncDao);
   }

   @Override
   public EntityFetchRepository get() {
      // Both providers are queried on every call, in the order the repository constructor takes
      // them.
      return newInstance(this.resourceProvider.get(), this.syncDao.get());
   }
}
