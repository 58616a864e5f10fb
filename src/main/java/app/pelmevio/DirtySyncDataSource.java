/*
 * Declares the operations shared by the dirty-sync repository and its local and remote sources.
 * Learning-object reads, entity fetches, sync calls and un-marking return RxJava Singles.
 * Pending-action lookups, pending-data checks and series dirtiness return plain values on the
 * calling thread.
 */
package app.pelmevio;

import com.google.gson.JsonObject;

import com.caltavik.android.beans.responses.LearningObjectDirtySyncResponse;
import com.caltavik.android.database.entities.content.LearningObjectAllData;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;

import io.reactivex.Single;

import java.util.List;

public interface DirtySyncDataSource {
    Single<JsonObject> fetchEntity(String entityId, EntityType entityType, long startedOn);

    Single<List<LearningObjectAllData>> getLearningObjects(String entityId);

    Single<List<LearningObjectAllData>> getLearningObjectsById(String learningObjectId);

    EntityPendingAction getPendingAction(String entityId, EntityPendingActionType action);

    boolean hasPendingData(String entityId);

    boolean hasStartPendingAction(String entityId);

    boolean isSeriesDirty(String seriesId);

    void setPendingAction(String entityId, EntityPendingActionType entityPendingAction);

    /**
     * The remote implementation reads the reply using the key set of learningObjectRequests, so
     * the keys the caller puts in the request decide what comes back.
     */
    Single<LearningObjectDirtySyncResponse> syncLearningObjects(String entityId, JsonObject learningObjectRequests, long timeStamp);

    Single<List<String>> unMarkDirtyLearningObjects(List<String> ids, long requestTime, String entityId);
}
