/*
 * Declares a stream of learning-object error values, and a method that returns failed
 * learning-object ids from the object data, a success response, an entity id and the last sync
 * time.
 */
package app.dirtysync.learningobject;

import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.database.entities.content.LearningObjectAllData;

import java.util.List;

import io.reactivex.Observable;

public interface LearningObjectErrorsHandler {

    Observable<LearningObjectErrorVo> observeErrors();

    List<String> collectFailedLoIds(List<LearningObjectAllData> learningObjectsDataList,
                                    ApiResponse.Success<?> response, String entityId, long lastSyncTime);
}
