/*
 * Calls the sync API for the two DirtySyncDataSource operations that need the server: starting an
 * entity fetch and syncing learning objects. Both read the company host from the stored company
 * settings preference at call time. RxSharedPreferences supplies a default CompanySetting when no
 * setting is stored. Both return the API's Single. For syncLearningObjects, the raw JSON reply is
 * turned into a LearningObjectDirtySyncResponse using the request's keys and the shared Gson.
 */
package app.pelmevio;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.caltavik.android.beans.responses.LearningObjectDirtySyncResponse;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.database.entities.content.LearningObjectAllData;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.sync.service.network.SyncApi;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.NotImplementedError;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class RemoteDirtySyncDataSource implements DirtySyncDataSource {
    /**
     * Converts the stored company settings preference into a CompanySetting.
     */
    private final CompanySettingConverter companySettingConverter;
    /**
     * Passed to the response mapper to decode the sync reply.
     */
    private final Gson gson;
    private final RxSharedPreferences rxSharedPreferences;
    private final SyncApi syncApi;

    public RemoteDirtySyncDataSource(SyncApi syncApi, Gson gson, RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter) {
        this.syncApi = syncApi;
        this.gson = gson;
        this.rxSharedPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
    }

    /**
     * Reads the preference synchronously on each call, so changed settings apply to the next
     * request. syncLearningObjects adds an https scheme and a path around the value, while
     * fetchEntity passes it to startEntity as it is.
     */
    private final String getCompanyUrl() {
        return this.rxSharedPreferences.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting(), this.companySettingConverter).get().getUrl();
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<List<LearningObjectAllData>> getLearningObjects(String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<List<String>> unMarkDirtyLearningObjects(List<String> ids, long requestTime, String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public boolean hasStartPendingAction(String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public boolean isSeriesDirty(String seriesId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<LearningObjectDirtySyncResponse> syncLearningObjects(String entityId, JsonObject learningObjectRequests, long timeStamp) {
        // The URL is built, and the setting read, when this method is called rather than when the
        // returned Single is subscribed.
        String url = "https://" + getCompanyUrl() + "/mapi/v24/entity/" + entityId + "/sync";
        // Logs the full request body and the timestamp under the Dirty Sync tag.
        timber.log.Timber.tag("Dirty Sync").d("Request:" + learningObjectRequests + "timestamp: " + timeStamp);
        // mask 4: the third argument falls back to its declared default
        Single<LearningObjectDirtySyncResponse> map = SyncApi.SyncApiDefaults.syncLearningObjects(this.syncApi, url, learningObjectRequests, false, 4, null).map(new Function<JsonObject, LearningObjectDirtySyncResponse>() {
            // Runs once for each successful reply; an API error skips this mapping and reaches the
            // subscriber unchanged.
            @Override // io.reactivex.functions.Function
            public final LearningObjectDirtySyncResponse apply(JsonObject response) {
                Integer integer;
                // Starts with an empty LinkedHashMap and both integer arguments set to the same
                // boxed zero, then mapDataFromResponse fills it in.
                LearningObjectDirtySyncResponse learningObjectDirtySyncResponse = new LearningObjectDirtySyncResponse(new LinkedHashMap<>(), integer = 0, integer);
                // The request's key set decides what is read from the reply. It is read when the
                // reply arrives, so a change to learningObjectRequests before then changes the
                // mapping.
                Set<String> keySet = learningObjectRequests.keySet();
                learningObjectDirtySyncResponse.mapDataFromResponse(keySet, response, gson);
                return learningObjectDirtySyncResponse;
            }
        });
        return map;
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public void setPendingAction(String entityId, EntityPendingActionType entityPendingAction) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public EntityPendingAction getPendingAction(String entityId, EntityPendingActionType action) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public boolean hasPendingData(String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<JsonObject> fetchEntity(String entityId, EntityType entityType, long startedOn) {
        // Passes the company value as stored, the entity type's enum name and startedOn straight
        // to startEntity; the JSON reply is returned without parsing.
        return this.syncApi.startEntity(getCompanyUrl(), entityId, entityType.name(), startedOn);
    }

    @Override // app.pelmevio.DirtySyncDataSource
    public Single<List<LearningObjectAllData>> getLearningObjectsById(String learningObjectId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }
}
