/*
 * Sync task that starts one entity on the server. It reads the entity and works out a start time
 * in seconds. It then calls fetchEntity through the dirty-sync repository and calls
 * setPendingAction with START in three cases: when the call succeeds, when it fails for a timed
 * assessment, or when it fails with HTTP 403. Its single sub-task is a LearningObjectDirtySyncTask
 * for the same entity id, built from the same repository and helpers passed in here. Each failure
 * is also sent as a deferred up-sync-failed analytics event.
 */
package app.dirtysync.learningobject;

import android.annotation.SuppressLint;

import app.pelmevio.PelmeVioHelper;
import app.pelmevio.DirtySyncRepository;
import app.sync.dirty.DirtySyncRequest;

import com.google.gson.Gson;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.core.analytics.ContentEvents;
import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.core.exception.MessageException;
import com.caltavik.android.core.support.ErrorMapper;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.sync.service.beans.RequestType;

import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * sync task
 * to start a Entity request and sync entity meta
 *
 */
public final class EntityStartTask implements SyncTask {

    /**
     * Id of the entity to start, used for the sub-task request, the pending-action calls and the
     * analytics event.
     */
    private String entityId;

    private final EntityRepository entityRepository;
    private final DirtySyncRepository dirtySync;
    private final PelmeVioHelper pelmeVioHelper;
    private final Gson gson;
    private final ErrorMapper errorResponseParser;
    private final MediaDao contentDao;
    private final LearnerLocalDataSource learnerLocalDataSource;
    private final LearningObjectErrorsHandler learningObjectErrorsHandler;


    /**
     * constructor
     *
     * @param entityId   id of the entity
     * @param entityRepository entity repository
     * @param dirtySyncRepository dirty sync repository
     */
    public EntityStartTask(String entityId, EntityRepository entityRepository,
                           DirtySyncRepository dirtySyncRepository,
                           PelmeVioHelper pelmeVioHelper, Gson gson,
                           ErrorMapper errorResponseParser,
                           MediaDao contentDao,
                           LearnerLocalDataSource learnerLocalDataSource,
                           LearningObjectErrorsHandler learningObjectErrorsHandler) {
        this.entityId = entityId;
        this.entityRepository = entityRepository;
        this.dirtySync = dirtySyncRepository;
        this.pelmeVioHelper = pelmeVioHelper;
        this.gson = gson;
        this.errorResponseParser = errorResponseParser;
        this.contentDao = contentDao;
        this.learnerLocalDataSource = learnerLocalDataSource;
        this.learningObjectErrorsHandler = learningObjectErrorsHandler;
    }


    @Override
    public List<SyncTask> getSubTasks() {
        // Builds a new sub-task on each call, with an ENTITY request for this entity id and null
        // for the last two request fields.
        return Collections.singletonList(new LearningObjectDirtySyncTask(new DirtySyncRequest(entityId, RequestType.ENTITY, null, null), this.dirtySync, this.pelmeVioHelper, this.gson, this.errorResponseParser, this.contentDao, this.learnerLocalDataSource, this.learningObjectErrorsHandler));
    }

    @Override
    public boolean isBlocking() {
        // Blocking, so the queue waits for this task.
        return true;
    }

    @Override
    public boolean hasPendingChanges() {
        // Only a pending start action for this entity counts as pending work.
        return dirtySync.hasStartPendingAction(entityId);
    }

    /**
     * starts the entity on the server and updates its pending start action and state
     *
     * @return the response of the start call
     */
    @Override
    @SuppressLint("CheckResult")
    public ApiResponse execute() {

        String startData = "";

        // Taken before any blocking call so the analytics event can report how long the whole
        // start took.
        long startTimeMillis = CalendarUtils.INSTANCE.currentTimeMillis();
        //sync entity
        EntityVo entity = EntityDataSource.DefaultImpls.observeEntity(entityRepository, entityId, startData, false, false, false, 24, null).blockingFirst();

        // Read before the server call; if present, its timestamp becomes the start time sent to
        // the server.
        EntityPendingAction action = dirtySync.getPendingAction(entity.getId(), EntityPendingActionType.START);

        // Stays 0 for timed assessments. Otherwise it holds the pending action's timestamp, or the
        // current time when there is no action, cut from milliseconds to whole seconds, e.g.
        // 12345678 ms gives 12345.
        long actionTimeInSeconds = 0L;
        if (!entity.isTimedAssessment()) {
            // Waits for the ACTIVE-state call before the server request and ignores its result.
            entityRepository.getEntityWithState(entity.getId(), EntityState.ACTIVE).blockingGet();
            if (action == null) {
                actionTimeInSeconds = CalendarUtils.INSTANCE.currentTimeMillis() / 1000;
            } else {
                actionTimeInSeconds = action.getActionTimeStamp().getTime() / 1000;
            }
        }

        ApiResponse response = null;
        try {
            // blockingGet rethrows any failure of the fetch, and the catch turns it into an Error
            // response so it never escapes execute.
            response = new ApiResponse.Success<>(dirtySync.fetchEntity(entity.getId(), entity.getEntityType(), actionTimeInSeconds).blockingGet());
        }
        catch (Exception e) {
            response = new ApiResponse.Error(e, null, 2, null);
        }

        if (response instanceof ApiResponse.Success) {
            // On success the START pending action is set, and the ACTIVE-state call is repeated,
            // this time for timed assessments as well.
            dirtySync.setPendingAction(entityId, EntityPendingActionType.START);
            entityRepository.getEntityWithState(entity.getId(), EntityState.ACTIVE).blockingGet();
        } else if (response instanceof ApiResponse.Error) {
            // A timed assessment gets the START pending action even when the call fails.
            if (entity.isTimedAssessment()) {
                dirtySync.setPendingAction(entityId, EntityPendingActionType.START);
            }

            Throwable throwable = ((ApiResponse.Error) response).getThrowable();
            if (throwable instanceof HttpException) {
                Response response1 = ((HttpException) throwable).response();
                // An HTTP 403 also sets the START pending action; other HTTP codes and non-HTTP
                // errors do not, except for timed assessments above.
                if (response1 != null && response1.code() == 403) {
                    dirtySync.setPendingAction(entityId, EntityPendingActionType.START);
                }
            }

            // The toast flag is false only when the failure is a MessageException, and the event
            // sends it as the string "true" or "false".
            boolean showErrorToast = !(((ApiResponse.Error) response).getThrowable()
                    instanceof MessageException);

            Throwable errorThrowable = ((ApiResponse.Error) response).getThrowable();
            // A null throwable or a null message is sent as an empty string below.
            String errorMessage = errorThrowable == null ? null : errorThrowable.getMessage();

            // Arguments are the entity id, the start time in ms, the toast flag and the elapsed
            // ms, e.g. a start at 1000 with the current time at 1250 sends "250".
            AnalyticsRegistry.forest.trackEventDeferred(ContentEvents.instance.upSyncFailed(entityId,
            String.valueOf(startTimeMillis),
            String.valueOf(showErrorToast),
            String.valueOf(CalendarUtils.INSTANCE.currentTimeMillis() - startTimeMillis),
            errorMessage == null ? "" : errorMessage));
        }
        return response;
    }
}
