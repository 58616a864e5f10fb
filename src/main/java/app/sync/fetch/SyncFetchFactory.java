/*
 * Dagger factory that builds a SyncRemoteDataSource from six injected providers: the sync API, a
 * company-setting converter, RxSharedPreferences, the series and learner-account DAOs, and the
 * user session. get resolves every provider on each call and passes the values to the constructor
 * in a fixed order, so each call yields a new instance.
 */
package app.sync.fetch;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.dao.LearnerAccountDao;
import com.caltavik.android.database.dao.SeriesDao;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.sync.service.network.SyncApi;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class SyncFetchFactory implements Factory<SyncRemoteDataSource> {
   private final Provider<CompanySettingConverter> adapter;
   private final Provider<SeriesDao> seriesDao;
   private final Provider<LearnerAccountDao> learnerAccountDao;
   private final Provider<RxSharedPreferences> mapper;
   private final Provider<UserSession> settings;
   private final Provider<SyncApi> syncApi;

   /**
    * Fields are declared in a different order from these parameters but are assigned by name; the
    * parameter order here is the one create and newInstance follow.
    */
   public SyncFetchFactory(Provider<SyncApi> syncApi, Provider<CompanySettingConverter> adapter, Provider<RxSharedPreferences> mapper, Provider<SeriesDao> seriesDao, Provider<LearnerAccountDao> learnerAccountDao, Provider<UserSession> settings) {
      this.syncApi = syncApi;
      this.adapter = adapter;
      this.mapper = mapper;
      this.seriesDao = seriesDao;
      this.learnerAccountDao = learnerAccountDao;
      this.settings = settings;
   }

   public static SyncFetchFactory create(Provider<SyncApi> syncApi, Provider<CompanySettingConverter> adapter, Provider<RxSharedPreferences> mapper, Provider<SeriesDao> seriesDao, Provider<LearnerAccountDao> learnerAccountDao, Provider<UserSession> settings) {
      return new SyncFetchFactory(syncApi, adapter, mapper, seriesDao, learnerAccountDao, settings);
   }

   /**
    * Builds the source directly from ready values without going through providers; the argument
    * order matches the SyncRemoteDataSource constructor.
    */
   public static SyncRemoteDataSource newInstance(SyncApi syncApi, CompanySettingConverter adapter, RxSharedPreferences mapper, SeriesDao seriesDao, LearnerAccountDao learnerAccountDao, UserSession settings) {
      return new SyncRemoteDataSource(syncApi, adapter, mapper, seriesDao, learnerAccountDao, settings);
   }

   @Override
   public SyncRemoteDataSource get() {
      // All six providers are queried afresh on each call; whether the resolved values are shared
      // between instances depends on how those providers are bound.
      return newInstance(this.syncApi.get(), this.adapter.get(), this.mapper.get(), this.seriesDao.get(), this.learnerAccountDao.get(), this.settings.get());
   }
}
