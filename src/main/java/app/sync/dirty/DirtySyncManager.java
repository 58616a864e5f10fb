/*
 * Turns one dirty-sync request into a tree of sync tasks and runs it, gathering the tasks' API
 * responses into one flat list delivered through an RxJava Single. createRequester picks the task
 * class by request type and hands it the collaborators held in the fields. observeExecution defers
 * the run until subscription. executeRequester and executeAll then call each other to walk the
 * task tree depth-first, placing each task's response before those of its sub-tasks. Whether a
 * task's sub-tasks run depends on whether it is dirty, on its result, and on whether it blocks.
 */
package app.sync.dirty;

import com.caltavik.android.core.beans.ApiResponse;
import com.caltavik.android.core.support.ErrorMapper;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.datasource.notification.NotificationLocalDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.sync.service.beans.RequestType;

import java.util.ArrayList;
import java.util.List;

import app.pelmevio.PelmeVioHelper;
import app.pelmevio.DirtySyncRepository;
import app.dirtysync.learningobject.EntityStartTask;
import app.dirtysync.learningobject.LearningObjectDirtySyncTask;
import app.dirtysync.learningobject.LearningObjectErrorsHandler;
import app.dirtysync.learningobject.NotificationReadTask;
import app.dirtysync.learningobject.SeriesSyncTask;
import app.dirtysync.learningobject.SyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class DirtySyncManager implements DirtySyncService {
    private final PelmeVioHelper pelmeVioHelper;
    private final MediaDao contentDao;
    private final DirtySyncRepository dirtySyncRepository;
    private final EntityRepository entityRepository;
    private final ErrorMapper errorResponseParser;
    private final Gson gson;
    private final LearnerLocalDataSource learnerLocalDataSource;
    private final LearningObjectErrorsHandler learningObjectErrorsHandler;
    private final NotificationLocalDataSource notificationDataSource;
    private final SeriesDataSource seriesDataSource;

    /**
     * All ten collaborators must be non-null; they are only read when createRequester builds a
     * task for a request.
     */
    public DirtySyncManager(DirtySyncRepository dirtySyncRepository, NotificationLocalDataSource notificationDataSource, SeriesDataSource seriesDataSource, PelmeVioHelper pelmeVioHelper, EntityRepository entityRepository, Gson gson, ErrorMapper errorResponseParser, MediaDao contentDao, LearnerLocalDataSource learnerLocalDataSource, LearningObjectErrorsHandler learningObjectErrorsHandler) {
        Intrinsics.checkNotNullParameter(dirtySyncRepository, "dirtySyncRepository");
        Intrinsics.checkNotNullParameter(notificationDataSource, "notificationDataSource");
        Intrinsics.checkNotNullParameter(seriesDataSource, "seriesDataSource");
        Intrinsics.checkNotNullParameter(pelmeVioHelper, "pelmeVioHelper");
        Intrinsics.checkNotNullParameter(entityRepository, "entityRepository");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(errorResponseParser, "errorResponseParser");
        Intrinsics.checkNotNullParameter(contentDao, "contentDao");
        Intrinsics.checkNotNullParameter(learnerLocalDataSource, "learnerLocalDataSource");
        Intrinsics.checkNotNullParameter(learningObjectErrorsHandler, "learningObjectErrorsHandler");
        this.dirtySyncRepository = dirtySyncRepository;
        this.notificationDataSource = notificationDataSource;
        this.seriesDataSource = seriesDataSource;
        this.pelmeVioHelper = pelmeVioHelper;
        this.entityRepository = entityRepository;
        this.gson = gson;
        this.errorResponseParser = errorResponseParser;
        this.contentDao = contentDao;
        this.learnerLocalDataSource = learnerLocalDataSource;
        this.learningObjectErrorsHandler = learningObjectErrorsHandler;
        // the created subject is not kept
        Intrinsics.checkNotNullExpressionValue(PublishSubject.create(), "PublishSubject.create()");
    }

    /**
     * Maps the request type to a task. SERIES and ENTITY receive only the item id, LEARNING_OBJECT
     * receives the whole request, and NOTIFICATION receives neither. A null type makes the switch
     * throw NullPointerException, and an enum value with no case throws
     * NoWhenBranchMatchedException.
     */
    private final SyncTask createRequester(DirtySyncRequest dirtySyncRequest) {
        RequestType requestType = dirtySyncRequest.getRequestType();
        switch (requestType) {
            case SERIES:
                return new SeriesSyncTask(dirtySyncRequest.getSyncItemId(), this.dirtySyncRepository, this.seriesDataSource);
            case ENTITY:
                return new EntityStartTask(dirtySyncRequest.getSyncItemId(), this.entityRepository, this.dirtySyncRepository, this.pelmeVioHelper, this.gson, this.errorResponseParser, this.contentDao, this.learnerLocalDataSource, this.learningObjectErrorsHandler);
            case LEARNING_OBJECT:
                return new LearningObjectDirtySyncTask(dirtySyncRequest, this.dirtySyncRepository, this.pelmeVioHelper, this.gson, this.errorResponseParser, this.contentDao, this.learnerLocalDataSource, this.learningObjectErrorsHandler);
            case NOTIFICATION:
                return new NotificationReadTask(this.notificationDataSource);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns this task's response followed by those of its sub-tasks, in three cases. A task with
     * no pending changes is not executed; a Success wrapping an empty JsonObject is recorded in
     * its place, and its sub-tasks still run. A dirty task that fails, or that succeeds without
     * being blocking, yields only its own response, and its sub-tasks are skipped. Only a
     * successful blocking task goes on to its sub-tasks.
     */
    private final List<ApiResponse> executeRequester(SyncTask syncTask) {
        List<ApiResponse> list;
        if (!syncTask.hasPendingChanges()) {
            Timber.i("Requester does not have dirty data ignoring execute " + syncTask, new Object[0]);
            list = CollectionsKt.mutableListOf(new ApiResponse.Success(new JsonObject()));
        } else {
            Timber.i("Executing requester " + syncTask, new Object[0]);
            ApiResponse execute = syncTask.execute();
            // Example: a blocking task that succeeds and has two clean sub-tasks yields [its
            // Success, Success({}), Success({})].
            if (!(execute instanceof ApiResponse.Success) || !syncTask.isBlocking()) {
                return CollectionsKt.listOf(execute);
            } else {
                list = CollectionsKt.mutableListOf(execute);
            }
        }
        // plus returns a new list with this task's entries first and the flattened sub-tree after
        // them.
        return CollectionsKt.plus(list, executeAll(syncTask.getSubTasks()));
    }

    /**
     * The task is built eagerly, so an unsupported request type throws here rather than through
     * the returned Single.
     */
    @Override
    public Single<List<ApiResponse>> syncRequest(DirtySyncRequest dirtySyncRequest, String job) {
        Intrinsics.checkNotNullParameter(dirtySyncRequest, "request");
        Intrinsics.checkNotNullParameter(job, "job");
        return observeExecution(createRequester(dirtySyncRequest));
    }

    /**
     * Nothing runs until subscription, and each subscription executes the whole task tree again on
     * the subscribing thread. Single.create delivers an exception thrown by a task to the
     * subscriber as an error, and the completion log follows only a successful emission.
     */
    public final Single<List<ApiResponse>> observeExecution(SyncTask syncTask) {
        Intrinsics.checkNotNullParameter(syncTask, "requester");
        return Single.create(emitter -> {
            emitter.onSuccess(executeRequester(syncTask));
            Timber.i("Dirty sync execute completed", new Object[0]);
        });
    }

    /**
     * Runs the tasks in list order and concatenates their flattened results; a null or empty list
     * gives an empty mutable list.
     */
    public final List<ApiResponse> executeAll(List<? extends SyncTask> list) {
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            for (SyncTask syncTask : list) {
                arrayList.addAll(executeRequester(syncTask));
            }
        }
        return arrayList;
    }
}
