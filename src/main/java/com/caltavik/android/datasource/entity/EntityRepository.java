/*
 * Implements EntityDataSource by sending each call to either a local or a remote EntityDataSource,
 * with most reads going to the local one. The fetch paths write remote data into the local store.
 * fetchEntityObject hands its remote result to FetchResultMapper, which uses the static accessors
 * below and applySyncTime to stamp and save it. getEntityDetail and getEntityCounts save any JSON
 * object response through dataContract, then pass the response on unchanged. With forceRemote,
 * observeEntities lets remote emissions trigger fresh local queries.
 */
package com.caltavik.android.datasource.entity;

import androidx.paging.DataSource;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.beans.responses.IltAvailabilityResponse;
import com.caltavik.android.beans.responses.IltCheckInResponse;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.sync.SyncFetcherImpl;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.datasource.SeriesLocalDataSource;
import com.caltavik.android.SyncDbHelper;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.vos.FetchObject;
import com.caltavik.android.vos.accreditation.AccreditationHeaderVo;
import com.caltavik.android.vos.accreditation.AccreditationVo;
import com.caltavik.android.vos.dashboard.FeaturedCategoryVo;
import com.caltavik.android.vos.entity.CourseMapVo;
import com.caltavik.android.vos.entity.EntityFilterType;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.EntityVoLite;
import com.caltavik.android.vos.entity.GamificationEntityVO;
import com.caltavik.android.vos.search.EntitySearchVO;
import com.caltavik.android.vos.tag.Tag;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import arrow.core.Option;

import kotlin.NotImplementedError;
import kotlin.Pair;

public final class EntityRepository implements EntityDataSource {

    private EntityDataSource remoteEntityDataSource;
    private EntityDataSource localEntityDataSource;
    /**
     * Receives series JSON through syncSeries from getEntityDetail, getEntityCounts and
     * FetchResultMapper, each passing it a JsonObject.
     */
    private SeriesLocalDataSource dataContract;
    /**
     * Read only through getSyncDbHandler, by FetchSuccessConsumer once a fetched response has been
     * saved.
     */
    private final SyncDbHelper syncDbHandler;
    /**
     * Used here only to parse remote JsonObject responses into FetchObject.
     */
    private final Gson gson;

    /**
     * Used only by getAccreditationFactory, to request accreditation data before the local factory
     * is returned.
     */
    private final SyncFetcherImpl syncDataFetcher;

    public EntityRepository(EntityDataSource localEntityDataSource,
                     EntityDataSource remoteEntityDataSource,
                     SeriesLocalDataSource dataContract,
                     SyncDbHelper syncDbHandler, Gson gson,
                     SyncFetcherImpl syncDataFetcher) {
        this.localEntityDataSource = localEntityDataSource;
        this.remoteEntityDataSource = remoteEntityDataSource;
        this.dataContract = dataContract;
        this.syncDbHandler = syncDbHandler;
        this.gson = gson;
        this.syncDataFetcher = syncDataFetcher;
    }

    /**
     * getDataContract, getSyncDbHandler and applySyncTimes let FetchResultMapper and
     * FetchSuccessConsumer reach this repository's private state. They take the repository as an
     * argument instead of acting on this.
     */
    public static SeriesLocalDataSource getDataContract(EntityRepository repository) {
        return repository.dataContract;
    }

    public static SyncDbHelper getSyncDbHandler(EntityRepository repository) {
        return repository.syncDbHandler;
    }

    public static void applySyncTimes(EntityRepository repository, JsonObject playableObjectResponse, String key, long syncTime) {
        repository.applySyncTime(playableObjectResponse, key, syncTime);
    }


    @Override
    public Flowable<List<EntityVo>> observeRecentEntities(int type) {
        return localEntityDataSource.observeRecentEntities(type);
    }

    /**
     * ILT availability and check-in, like observeEntityUserData further down, come straight from
     * the remote source with nothing written locally.
     */
    @Override
    public Single<IltAvailabilityResponse> getIltAvailability(String entityId) {
        return remoteEntityDataSource.getIltAvailability(entityId);
    }

    @Override
    public Single<IltCheckInResponse> checkInIlt(String seriesId, String entityId, String code) {
        return remoteEntityDataSource.checkInIlt(seriesId, entityId, code);
    }

    @Override
    public Observable<List<Tag>> observeTagsByIds(List<Integer> resourceTypes) {
        return localEntityDataSource.observeTagsByIds(resourceTypes);
    }

    @Override
    public Flowable<List<EntitySearchVO>> searchEntities(String query, List<String> tags) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    /**
     * Whatever forceRemote is, the returned Flowable is the local source's, so subscribers only
     * ever see stored entity data.
     */
    @Override
    public Flowable<EntityVo> observeEntity(String entityId, String seriesId, boolean forceRemote, boolean withLocalData, boolean withUserData) {
        if (forceRemote)
            remoteEntityDataSource.observeEntity(entityId,seriesId, forceRemote, withLocalData, withUserData);
        // The local source is asked with its default value for withUserData
        return EntityDataSource.DefaultImpls.observeEntity(localEntityDataSource, entityId, seriesId, forceRemote, withLocalData, false, 16, null);
    }

    @Override
    public Flowable<EntityVoLite> observeEntityLite(String entityId) {
        return localEntityDataSource.observeEntityLite(entityId);
    }

    @Override
    public void deleteEntity(String entityId) {
        localEntityDataSource.deleteEntity(entityId);
    }

    /**
     * The factory returned always comes from the local source, whether or not sort is set.
     */
    @Override
    public DataSource.Factory<Integer, EntityVo> getEntityPagingFactory(String entityId, String seriesId, boolean sort, boolean filter) {

        if(sort) remoteEntityDataSource.getEntityPagingFactory(entityId,seriesId, sort,filter);
        return localEntityDataSource.getEntityPagingFactory(entityId,seriesId, sort, filter);

    }


    @Override
    public Flowable<List<EntityVo>> observeEntitiesByType(int type) {
        return localEntityDataSource.observeEntitiesByType(type);
    }

    @Override
    public Single<EntityVo> getEntityWithState(String entityId, EntityState state) {
        return localEntityDataSource.getEntityWithState(entityId, state);
    }

    @Override
    public Single<List<Tag>> getTagsByIds(List<String> entityIds) {
            return localEntityDataSource.getTagsByIds(entityIds);
    }


    @Override
    public Flowable<List<EntityVo>> observeAllEntities() {
        return localEntityDataSource.observeAllEntities();
    }



    @Override
    public Flowable<GamificationEntityVO> observeGamificationEntity(String entityId) {
        return localEntityDataSource.observeGamificationEntity(entityId);
    }

    @Override
    public Flowable<Option<GamificationEntityVO>> observeGamificationEntities(String entityId) {
        return localEntityDataSource.observeGamificationEntities(entityId);
    }

    @Override
    public void updateEntityProgress(String entityId, int entityType, int progress,int requireActionProgress, String entityStatus) {
        localEntityDataSource.updateEntityProgress( entityId, entityType, progress,requireActionProgress, entityStatus);
    }

    /**
     * Asks syncDataFetcher for accreditation at high priority before handing back the local paging
     * factory, so pages are read from the local store that this request feeds.
     */
    @Override
    public DataSource.Factory<Integer, AccreditationVo> getAccreditationFactory() {
        syncDataFetcher.fetchAccreditation(SyncPriority.HIGH);
        return localEntityDataSource.getAccreditationFactory();
    }

    @Override
    public Observable<CourseMapVo> getCourseMap(String entityId, int mVersion) {
        return localEntityDataSource.getCourseMap(entityId, mVersion);
    }

    @Override
    public Completable updateEntityState(String entityId, EntityState state) {
        return localEntityDataSource.updateEntityState(entityId,state);
    }

    /**
     * syncTime is read once, when this method is called, not when the Single is subscribed, so
     * every retry or resubscription reuses the same value. On success, FetchResultMapper deletes
     * the local entity, stamps the response arrays with this time, saves them and then passes the
     * time to deletePlayableObject. Any other result passes through unchanged.
     */
    @Override
    public Single<Result<FetchObject>> fetchEntityObject(String entityId, boolean forceLoad) {
        long syncTime = CalendarUtils.INSTANCE.currentTimeMillis();
        return remoteEntityDataSource.fetchEntityObject(entityId, forceLoad)
                .flatMap(new FetchResultMapper<>(this,entityId,syncTime));

    }

    // Stamps every entry of the array stored under key with the given sync time
    private void applySyncTime(JsonObject playableObjectResponse, String key, long syncTime) {
        // A missing key or a JSON null value leaves the response untouched. Any other value must
        // be a JSON array of objects, because getAsJsonArray and getAsJsonObject throw
        // IllegalStateException otherwise. Example: {"COURSE":[{"id":1}]} with syncTime 1000
        // becomes {"COURSE":[{"id":1,"syncTime":1000}]}.
        if (playableObjectResponse.has(key)) {
            JsonElement element = playableObjectResponse.get(key);
            if (!element.isJsonNull()) {
                for (JsonElement courseJson :
                        playableObjectResponse.get(key).getAsJsonArray()) {
                    // addProperty overwrites any syncTime the entry already had. The change is
                    // made in place on the JsonObject that FetchResultMapper later saves.
                    courseJson.getAsJsonObject().addProperty("syncTime", syncTime);
                }
            }
        }
    }

    @Override
    public Single<JsonObject> getEntityDetail(String entityId) {
        return remoteEntityDataSource.getEntityDetail(entityId)
                .map((response) -> {
                    // fromJson returns null for a JSON null input, and the check below skips that
                    // case. Only a response whose response member is a JSON object gets saved.
                    FetchObject fetchObject = gson.fromJson(response, FetchObject.class);
                    if (fetchObject != null && fetchObject.getResponse().isJsonObject()) {
                        // blockingAwait holds the thread running this map until the save finishes,
                        // so the response is emitted only after local data is written. A failed
                        // save is rethrown here and ends the Single with an error.
                        dataContract.syncSeries(fetchObject.getResponse().getAsJsonObject())
                                .blockingAwait();
                    }
                    return response;
                });
    }

    @Override
    public Observable<JsonObject> getEntityCounts(String entityId) {
        // Same save-then-pass-through as getEntityDetail, but it runs once for every item the
        // remote Observable emits.
        return remoteEntityDataSource.getEntityCounts(entityId)
                .map((response) -> {
                    FetchObject fetchObject = gson.fromJson(response, FetchObject.class);
                    if (fetchObject != null && fetchObject.getResponse().isJsonObject()) {
                        // A failed save ends the whole Observable with an error, so any later
                        // remote items are not emitted.
                        dataContract.syncSeries(fetchObject.getResponse().getAsJsonObject())
                                .blockingAwait();
                    }
                    return response;
                });
    }

    @Override
    public Observable<Option<List<EntityVo>>> observeEntities(String seriesId, boolean activeOnly, boolean forceRemote, boolean isAssigned,
                                                                List<? extends Pair<? extends EntityFilterType, ? extends List<String>>> filters,
                                                                SyncPriority requestPriority) {
        Observable<Option<List<EntityVo>>> entities;
        // requestPriority is not forwarded; both sources are asked with their default priority
        if (forceRemote) {
            // switchMap uses each remote value only as a trigger and discards it. Every remote
            // emission disposes the previous local query and starts a new one. If the remote
            // source emits twice, the local query is subscribed twice and only the second stays
            // live. A remote error ends the stream.
            entities = EntityDataSource.DefaultImpls.observeEntities(remoteEntityDataSource, seriesId, activeOnly, forceRemote, isAssigned, filters, null, 32, null)
                    .switchMap(it -> EntityDataSource.DefaultImpls.observeEntities(localEntityDataSource, seriesId, activeOnly, forceRemote, isAssigned, filters, null, 32, null));
        } else {
            // Without forceRemote the remote source is not asked at all, so results reflect only
            // what is already stored.
            entities = EntityDataSource.DefaultImpls.observeEntities(localEntityDataSource, seriesId, activeOnly, forceRemote, isAssigned, filters, null, 32, null);
        }
        return entities;
    }

    @Override
    public Observable<Pair<String, String>> observeEntityUserData(String series, String entityId) {
        return remoteEntityDataSource.observeEntityUserData(series,entityId);
    }

    @Override
    public Flowable<List<FeaturedCategoryVo>> observeFeaturedCategories() {
        remoteEntityDataSource.observeFeaturedCategories();
        return localEntityDataSource.observeFeaturedCategories();
    }

    @Override
    public DataSource.Factory<Integer, EntityVo> getEntitiesFactory() {
        return localEntityDataSource.getEntitiesFactory();
    }

    @Override
    public Flowable<List<GamificationEntityVO>> observeGamificationList(String entityId, int status) {
        return localEntityDataSource.observeGamificationList(entityId, status);
    }

    @Override
    public DataSource.Factory<Integer, EntityVo> getEntityPagingByType(int type) {
        return localEntityDataSource.getEntityPagingByType(type);
    }

    @Override
    public Observable<Option<AccreditationHeaderVo>> observeAccreditationHeaders() {
        return localEntityDataSource.observeAccreditationHeaders();
    }

    @Override
    public void savePendingAction(EntityPendingAction entityPendingAction) {
        localEntityDataSource.savePendingAction(entityPendingAction);
    }

}
