/*
 * Implements EntityFetchSource by fetching from the remote source, stamping sync times onto the
 * response JSON, and passing each defined response to the local source's checkSyncStatus. Local
 * follow-up work keyed by a timestamp then runs. Most fetches go through saveFetchResponse, which
 * blocks the emitting thread until the local check emits. Methods that capture a time use the same
 * value twice: once for the syncTime stamped on incoming records, and again in a local call such
 * as removeSeries, clearEntity, updateCategory or updateEntityTimestamp after saving. The
 * remaining void methods forward straight to the local source.
 */
package app.sync.fetch;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.sync.SyncData;
import com.caltavik.android.database.enums.VisibilityType;
import com.caltavik.android.learningobject.LearningObjectParser;
import com.caltavik.android.learningobject.LearningObjectWriter;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.vos.FetchObject;
import com.caltavik.android.vos.entity.EntitySyncType;

import java.util.List;

import arrow.core.Option;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public class SyncRepository implements EntityFetchSource {
    private final EntityFetchSource localDataSource;
    private final EntityFetchSource remoteDataSource;
    private final UserSession userContext;

    public SyncRepository(EntityFetchSource localDataSource, EntityFetchSource remoteDataSource, UserSession userContext) {
        super();
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.userContext = userContext;
    }

    /**
     * A defined Option has its response JSON passed to checkSyncStatus and is held with
     * blockingFirst, so local saving finishes before the emission moves downstream. An empty
     * Option is only logged. The input Option is always returned unchanged. blockingFirst throws
     * if the local observable errors or completes without emitting, and that failure ends this
     * stream.
     */
    private final Observable<Option<FetchObject>> saveFetchResponse(Observable<Option<FetchObject>> source) {
        return source.map(new Function<Option<FetchObject>,
                Option<FetchObject>>() {
            @Override
            public Option<FetchObject> apply(Option<FetchObject> response) throws FetchException {
                Timber.d("syncRequestTag Saving data request sent ");
                Boolean bSuccess=response.isDefined();
                if (bSuccess==true) {
                    // getOrThrow cannot throw here because the Option was just checked as defined.
                    checkSyncStatus(((FetchObject) FetchSyncKt.getOrThrow(response)).getResponse()).blockingFirst();
                    Timber.d("syncRequestTag Saving data request completed ");
                }
                else {
                    Timber.d("syncRequestTag There was an error in the API");
                }
                return response;
            }
        });
    }

    @Override
    public Observable<Option<FetchObject>> fetchByType(EntitySyncType syncType) {
        return saveFetchResponse(this.remoteDataSource.fetchByType(syncType));
    }

    @Override
    public Observable<Option<FetchObject>> fetchCategories() {
        return saveFetchResponse(this.remoteDataSource.fetchCategories());
    }

    /**
     * Only an explicit false from getAccreditationsEnabled short-circuits to a single empty
     * Option; true or null goes to the remote call. Intrinsics.areEqual compares without unboxing,
     * so a null flag does not throw.
     */
    @Override
    public Observable<Option<FetchObject>> fetchSeriesList() {
        Observable<Option<FetchObject>> result;
        Boolean bEnabled=userContext.getAccreditationsEnabled();
        if (Intrinsics.areEqual(bEnabled, false)) {
            result = Observable.just(Option.Companion.empty());
        }else {
            // Captured once so the syncTime stamped on ACCREDITATIONS records and the removeEntity
            // argument are the same value.
            final long time = System.currentTimeMillis();
            // Stamping is placed before saving, so the records handed to checkSyncStatus already
            // carry syncTime. mapSyncTime skips empty Options, but the doOnNext below still calls
            // getOptionValue on them.
            result = saveFetchResponse(FetchSyncKt.mapSyncTime(remoteDataSource.fetchSeriesList(),
                    time, "ACCREDITATIONS")).doOnNext(new Consumer<Option<FetchObject>>() {

                @Override
                public final void accept(Option<FetchObject> fetchObjectOption) {
                    if (ResultExtensionsKt.getOptionValue(fetchObjectOption).isCompleted()) {
                        // Calls localDataSource directly, because this class's own removeEntity
                        // does nothing. It runs only when the FetchObject reports isCompleted.
                        localDataSource.removeEntity(time);
                    }
                }
            }).doOnError(ErrorLogger.INSTANCE);
        }

        return  result;
    }

    /**
     * Order is stamp milestones, then save, then removeSeries with the same time. removeSeries
     * runs for every emission, including empty ones, and only after the blocking save has
     * returned.
     */
    @Override
    public Observable<Option<FetchObject>> fetchSeriesEntities(final String seriesId, boolean atRisk, boolean planned, EntitySyncType syncType) {
        final long time = CalendarUtils.INSTANCE.currentTimeMillis();
        Observable seriesEntities = this.remoteDataSource.fetchSeriesEntities(seriesId,atRisk,planned,syncType);
        seriesEntities = seriesEntities.map(new SeriesMilestoneMapper(time));
        seriesEntities = saveFetchResponse(seriesEntities);
        seriesEntities = seriesEntities.flatMap(new Function<Option<FetchObject>, ObservableSource<? extends Option<FetchObject>>>() {
            @Override
            public final ObservableSource<? extends Option<FetchObject>> apply(Option<FetchObject> response) {
                removeSeries(seriesId, time);
                return Observable.just(response);
            }
        });
        return seriesEntities;
    }

    @Override
    public Observable<Option<FetchObject>> fetchSeriesUpdates(final String seriesId, boolean atRisk, boolean planned, EntitySyncType syncType) {
        // Unlike fetchSeriesEntities, no syncTime is stamped and no local cleanup follows; the
        // response is only saved.
        Observable seriesUpdates = this.remoteDataSource.fetchSeriesUpdates(seriesId,atRisk,planned,syncType);
        return this.saveFetchResponse(seriesUpdates);
    }

    @Override
    public void removeSeries(String seriesId, long syncTime) {
        this.localDataSource.removeSeries(seriesId, syncTime);
    }

    @Override
    public void removeEntity(long time) {
    }

    @Override
    public Observable<Option<FetchObject>> fetchActivities() {
        return saveFetchResponse(this.remoteDataSource.fetchActivities());
    }


    @Override
    public Observable<Option<FetchObject>> fetchEntityLatest(String entityId, String entityType, boolean isPublic) {
        return saveFetchResponse(remoteDataSource.fetchEntityLatest(entityId, entityType, isPublic));
    }

    @Override
    public Observable<Option<FetchObject>> fetchEntityRequests(List<Object> entityLearnerRequestObjects, boolean isPublic) {
        return saveFetchResponse(remoteDataSource.fetchEntityRequests(entityLearnerRequestObjects, isPublic));
    }

    @Override
    public Observable<Option<FetchObject>> fetchEntityPageByLearner(String entityId, String learnerId, int pageNum, boolean isPublic) {
        return saveFetchResponse(remoteDataSource.fetchEntityPageByLearner(entityId, learnerId, pageNum, isPublic));
    }

    /**
     * Stamps syncTime on the COURSE, LEVEL and TOPIC arrays and on every key from the writer's
     * supported types and the parser's user table names. It then saves the response, calls
     * markEntity with unsynced false, and records the same time with updateEntityTimestamp.
     */
    @Override
    public Observable<Option<FetchObject>> fetchSeriesEntity(final String entityId, boolean isPublic, String seriesId, boolean allData) {
        final long time = CalendarUtils.INSTANCE.currentTimeMillis();
        Timber.tag("Assessment").d("fetching LO with syncTime "+time);
        Observable seriesEntity = this.remoteDataSource.fetchSeriesEntity(entityId, isPublic, seriesId, allData);
        seriesEntity = seriesEntity.map(new Function<Option<FetchObject>, Option<FetchObject>>() {
            @Override
            public final Option<FetchObject> apply(Option<FetchObject> response) {
                FetchObject fetchObject = ResultExtensionsKt.getOptionValue(response);
                JsonElement data = fetchObject.getResponse();
                JsonObject playableObjectResponse = data.getAsJsonObject();
                Timber.tag("Assessment").d("received fetch LO with syncTime "+time+" ");
                setSyncTime(playableObjectResponse, "COURSE", time);
                setSyncTime(playableObjectResponse, "LEVEL", time);
                setSyncTime(playableObjectResponse, "TOPIC", time);
                // setSyncTime skips keys the response lacks, so these lists may name tables this
                // particular response does not contain.
                for (String key : LearningObjectWriter.Companion.getSupportedTypes()){
                    setSyncTime(playableObjectResponse,key,time);
                }
                for(String key:LearningObjectParser.Companion.getUserTableNames()){
                    setSyncTime(playableObjectResponse,key,time);
                }
                return response;
            }
        });
        Observable savedEntity = saveFetchResponse(seriesEntity);
        seriesEntity = savedEntity.flatMap(new Function<Option<FetchObject>, ObservableSource<? extends Option<FetchObject>>>() {
            @Override
            public final ObservableSource<? extends Option<FetchObject>> apply(Option<FetchObject> response) {
                localDataSource.markEntity(false, entityId);
                updateEntityTimestamp(entityId, time);
                return Observable.just(response);
            }
        });
        return seriesEntity;
    }

    @Override
    public Observable<Option<FetchObject>> fetchAllPendingEntities() {
        String message="not implemented";
        throw  new NotImplementedError("An operation is not implemented: " + message);
    }

    /**
     * Both remote fetches are saved as a side effect. combineLatest emits only once each
     * toTry-wrapped stream has emitted, and CombineFunction discards both values, so subscribers
     * only ever receive empty Options, one per combined emission.
     */
    @Override
    public Observable<Option<FetchObject>> fetchPendingSeries() {
        return Observable.combineLatest(ObservableExtensions.toTry(saveFetchResponse(remoteDataSource.fetchPendingSeries())),
                ObservableExtensions.toTry(saveFetchResponse(remoteDataSource.fetchAllPendingEntities())),
                new CombineFunction<>());
    }

    @Override
    public Observable<Option<FetchObject>> fetchActivityRecord(String entityId, String learnerId, String activityRecordId, String playableObjectId, boolean isPublic) {
        return saveFetchResponse(remoteDataSource.fetchActivityRecord(entityId, learnerId, activityRecordId, playableObjectId,isPublic ));
    }

    /**
     * FEATURED_CATEGORIES objects are stamped and saved first. clearEntity then runs with that
     * same time on every emission, whether or not the Option is defined.
     */
    @Override
    public Observable<Option<FetchObject>> fetchAllSeries() {
        final long time = CalendarUtils.INSTANCE.currentTimeMillis();
        Observable allSeries = this.saveFetchResponse(FetchSyncKt.fetchWithSyncTime(this.remoteDataSource.fetchAllSeries(), "FEATURED_CATEGORIES", time));
        allSeries = allSeries.map(new Function<Option<FetchObject>, Option<FetchObject>>() {
            @Override
            public final Option<FetchObject> apply(Option<FetchObject> response) {
                clearEntity(time);
                return response;
            }
        });
        return allSeries;
    }

    /**
     * An absent or JSON-null key is skipped; any other non-array value, or a non-object item,
     * makes Gson throw IllegalStateException. Example: {"COURSE":[{"id":"a"}]} with time 42
     * becomes {"COURSE":[{"id":"a","syncTime":42}]}.
     */
    private final void setSyncTime(JsonObject playableObjectResponse, String key, long time) {
        if (playableObjectResponse.has(key)) {
            JsonElement element = playableObjectResponse.get(key);
            if (!element.isJsonNull()) {
                JsonElement children = playableObjectResponse.get(key);
                for (JsonElement courseJson : children.getAsJsonArray()) {
                    courseJson.getAsJsonObject().addProperty("syncTime", time);
                }
            }
        }
    }

    @Override
    public void saveSyncData(SyncData syncData) {
        this.localDataSource.saveSyncData(syncData);
    }

    /**
     * FEATURED_CATEGORY_TAGS objects are stamped before saving, and updateCategory receives the
     * same time with the category id once each emission has been saved.
     */
    @Override
    public Observable<Option<FetchObject>> fetchByCategory(String categoryId) {
        long time = CalendarUtils.INSTANCE.currentTimeMillis();
        Observable<Option<FetchObject>> categoryTags = FetchSyncKt.fetchWithSyncTime(
                remoteDataSource.fetchByCategory(categoryId), "FEATURED_CATEGORY_TAGS", time
        );
        return saveFetchResponse(categoryTags)
                .map(responseHandler(time, categoryId));
    }

    /**
     * Raw Function wrapper: apply casts and forwards to accept, which calls updateCategory with
     * the captured time and id and returns the response unchanged.
     */
    private final Function<Option<FetchObject>, Option<FetchObject>> responseHandler(
            long time,
            String categoryId
    ) {

        return new Function() {
            @Override
            public Option apply(Object response) {
                return this.accept((Option<FetchObject>) response);
            }

            public final Option<FetchObject> accept(Option<FetchObject> response) {
                updateCategory(time, categoryId);

                return response;
            }
        };
    }

    @Override
    public void clearEntity(long syncTime) {
        this.localDataSource.clearEntity(syncTime);
    }

    @Override
    public void markEntity(boolean unsynced, String entityId) {
        localDataSource.markEntity(unsynced, entityId);
    }

    @Override
    public Observable<Option<FetchObject>> fetchEntityPage(String entityId, String playableObjectId, int pageNum, boolean isPublic) {
        return saveFetchResponse(remoteDataSource.fetchEntityPage(entityId, playableObjectId, pageNum, isPublic));
    }

    @Override
    public Observable<Option<FetchObject>> fetchSyncedByType(EntitySyncType syncType) {
        return saveFetchResponse(remoteDataSource.fetchSyncedByType(syncType));
    }

    @Override
    public Observable<Option<FetchObject>> fetchByTag(String tagID) {
        return saveFetchResponse(remoteDataSource.fetchByTag(tagID));
    }

    /**
     * No syncTime is stamped here. The time is captured before the request and used only for
     * updateVisibility, and only when the saved FetchObject reports isCompleted.
     */
    @Override
    public Observable<Option<FetchObject>> fetchByVisibility(VisibilityType visibility) {
        final long time = CalendarUtils.INSTANCE.currentTimeMillis();
        Observable<Option<FetchObject>> visibilityFetch = this.saveFetchResponse(remoteDataSource.fetchByVisibility(visibility));
        return visibilityFetch.doOnNext(new Consumer<Option<FetchObject>>() {

            @Override
            public final void accept(Option<FetchObject> fetchObjectOption) {
                if (ResultExtensionsKt.getOptionValue(fetchObjectOption).isCompleted()) {
                    updateVisibility(visibility, time);
                }
            }
        });
    }

    /**
     * saveFetchResponse reaches the local source through this override, so a subclass overriding
     * it changes how every fetch is saved.
     */
    @Override
    public Observable<Boolean> checkSyncStatus(JsonElement data) {
        return this.localDataSource.checkSyncStatus(data);
    }

    @Override
    public Observable<Option<FetchObject>> fetchLearnerEntity(String entityId, String learnerId, boolean includeReviews) {
        return saveFetchResponse(remoteDataSource.fetchLearnerEntity(entityId, learnerId, includeReviews));

    }

    @Override
    public void updateCategory(long syncTime, String categoryID) {
        this.localDataSource.updateCategory(syncTime, categoryID);
    }


    @Override
    public void updateEntityTimestamp(String entityId, long time) {
        localDataSource.updateEntityTimestamp(entityId, time);
    }


    @Override
    public void updateVisibility(VisibilityType visibilityType, long timeStamp) {
        this.localDataSource.updateVisibility(visibilityType, timeStamp);
    }
}
