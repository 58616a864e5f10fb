/*
 * Combines a local and a remote DirtySyncDataSource behind the same interface. Eight of the ten
 * interface methods go straight to the local source, and syncLearningObjects goes to the remote
 * one. fetchEntity chains both sources: it subscribes to the remote fetch and decodes the payload
 * into a FetchObject. It hands an object-shaped response to the resource provider, then switches
 * to the local fetch for the value it emits. The anonymous callback reaches the shared Gson
 * through getGson.
 */
package app.pelmevio;

import app.sync.dirty.DirtySyncResourceProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.caltavik.android.beans.responses.LearningObjectDirtySyncResponse;
import com.caltavik.android.database.entities.content.LearningObjectAllData;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;
import com.caltavik.android.vos.FetchObject;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DirtySyncRepository implements DirtySyncDataSource {
    private final Gson gson;
    /**
     * Serves reads, pending-action state and un-marking, and supplies the value that fetchEntity
     * finally emits.
     */
    private final DirtySyncDataSource localDataSource;
    /**
     * Used for syncLearningObjects and as the first step of fetchEntity.
     */
    private final DirtySyncDataSource remoteDataSource;
    /**
     * Receives the response object of each fetched entity for a series permission check.
     */
    private final DirtySyncResourceProvider syncResourceProvider;

    /**
     * Which source is local and which is remote is fixed only by argument position; both
     * parameters have the same interface type, so swapping them still compiles.
     */
    public DirtySyncRepository(Gson gson, DirtySyncDataSource localDataSource, DirtySyncDataSource remoteDataSource, DirtySyncResourceProvider syncResourceProvider) {
        this.gson = gson;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.syncResourceProvider = syncResourceProvider;
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<List<LearningObjectAllData>> getLearningObjects(String entityId) {
        return this.localDataSource.getLearningObjects(entityId);
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<List<String>> unMarkDirtyLearningObjects(List<String> ids, long requestTime, String entityId) {
        return this.localDataSource.unMarkDirtyLearningObjects(ids, requestTime, entityId);
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public boolean hasStartPendingAction(String entityId) {
        return this.localDataSource.hasStartPendingAction(entityId);
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public boolean isSeriesDirty(String seriesId) {
        return this.localDataSource.isSeriesDirty(seriesId);
    }

    /**
     * The request object and timestamp are forwarded unchanged.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public Single<LearningObjectDirtySyncResponse> syncLearningObjects(String entityId, JsonObject learningObjectRequests, long timeStamp) {
        return this.remoteDataSource.syncLearningObjects(entityId, learningObjectRequests, timeStamp);
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public void setPendingAction(String entityId, EntityPendingActionType entityPendingAction) {
        this.localDataSource.setPendingAction(entityId, entityPendingAction);
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public EntityPendingAction getPendingAction(String entityId, EntityPendingActionType action) {
        return this.localDataSource.getPendingAction(entityId, action);
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public boolean hasPendingData(String entityId) {
        return this.localDataSource.hasPendingData(entityId);
    }

    /**
     * An error from the remote fetch ends the chain before the provider or the local source is
     * reached. The local fetch is subscribed only after the remote one succeeds, so the two never
     * run at the same time.
     */
    @Override // app.pelmevio.DirtySyncDataSource
    public Single<JsonObject> fetchEntity(String entityId, EntityType entityType, long startedOn) {
        // The remote payload goes to the resource provider; the result comes from the local source.
        Single<JsonObject> flatMap = this.remoteDataSource.fetchEntity(entityId, entityType, startedOn).flatMap(new Function<JsonObject, SingleSource<? extends JsonObject>>() {
            @Override // io.reactivex.functions.Function
            public final SingleSource<? extends JsonObject> apply(JsonObject jsonObject) {
                // Gson maps the already parsed JsonObject onto FetchObject; the null check below
                // covers a null result from fromJson.
                FetchObject fetchObject = DirtySyncRepository.this.getGson().fromJson(jsonObject, FetchObject.class);
                // An array, primitive or JSON null response skips the permission check but still
                // continues to the local fetch.
                if (fetchObject != null && fetchObject.getResponse().isJsonObject()) {
                    DirtySyncResourceProvider resourceProvider = DirtySyncRepository.this.syncResourceProvider;
                    JsonObject asJsonObject = fetchObject.getResponse().getAsJsonObject();
                    resourceProvider.checkSeriesPermission(asJsonObject);
                }
                // entityId, entityType and startedOn are passed through unchanged from the outer
                // call.
                return DirtySyncRepository.this.localDataSource.fetchEntity(entityId, entityType, startedOn);
            }
        });
        return flatMap;
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<List<LearningObjectAllData>> getLearningObjectsById(String learningObjectId) {
        return this.localDataSource.getLearningObjectsById(learningObjectId);
    }

    /**
     * Accessor used by the anonymous flatMap function to reach the shared Gson.
     */
    public final Gson getGson() {
        return this.gson;
    }
}
