/*
 * Base class for WorkManager submission workers built on RxJava: subclasses call
 * loadSubmissionData to parse the submission record from input data, then use the helpers to
 * update submission state, read the linked entity, post or promote notifications, and build a
 * success result that carries the record onward. Dependencies are public fields filled by
 * BaseMissionSubmissionWorkerInjector after construction; every getter and helper that needs one
 * throws UninitializedPropertyAccessException while it is unset. The record is likewise unset
 * until loadSubmissionData or setMissionSubmissionData runs, so one of those must come before
 * anything that reads it, including the first getEntity call.
 */
package com.caltavik.android.modules.mission.submission;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.RxWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.caltavik.android.database.enums.SubmissionState;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.submission.UploadDataSource;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.vos.entity.EntityVo;

import io.reactivex.Completable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseMissionSubmissionWorker extends RxWorker {
    /**
     * False unless the input data sets fromTestingKey; only loadSubmissionData writes it.
     */
    private boolean fromTesting;
    public LearningObjectDataSource contentDataSource;
    /**
     * Loads the entity on the first getEntity call; see EntityLoader for what must be ready by
     * then.
     */
    private final Lazy entity$delegate;
    public PushNotificationHandler notificationManager;
    protected MissionSubmissionData missionSubmissionData;
    /**
     * An intent that cancels this work request when fired, created in the constructor and handed
     * to every notification builder.
     */
    private final PendingIntent cancelIntent;
    public UploadDataSource submissionDataSource;

    /**
     * Posts through the injected handler under id 128456, the same id used for the foreground
     * info, so posted and foreground notifications share one id.
     */
    private final void showNotification(Notification notification) {
        PushNotificationHandler manager = this.notificationManager;
        if (manager != null) {
            manager.postNotification(notification, 128456);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mtNotificationManager");
            throw null;
        }
    }

    /**
     * Promotes the worker to run in the foreground with the given notification; the returned
     * future completes once WorkManager has applied it, so callers can wait on it.
     */
    protected final ListenableFuture<Void> setForegroundNotification(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        ListenableFuture<Void> future = this.setForegroundAsync(new ForegroundInfo(128456, notification));
        Intrinsics.checkNotNullExpressionValue(future, "setForegroundAsync(Foreg…CATION_ID, notification))");
        return future;
    }

    protected final void setMissionSubmissionData(MissionSubmissionData missionSubmissionData) {
        Intrinsics.checkNotNullParameter(missionSubmissionData, "<set-?>");
        this.missionSubmissionData = missionSubmissionData;
    }

    /**
     * Builds the notification by calling the given function with the cancel intent, notification
     * handler and application context, then posts it; the handler is checked before the builder
     * runs, so an unset handler throws without building anything.
     */
    protected final void notifyWith(Function3<? super PendingIntent, ? super PushNotificationHandler, ? super Context, ? extends Notification> getNotification) {
        Intrinsics.checkNotNullParameter(getNotification, "getNotification");
        PendingIntent intent = this.cancelIntent;
        PushNotificationHandler manager = this.notificationManager;
        if (manager != null) {
            Context context = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            this.showNotification((Notification)getNotification.invoke(intent, manager, context));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mtNotificationManager");
            throw null;
        }
    }

    /**
     * Neither injected field is touched here, only the lazy loader and the cancel intent are set
     * up, so construction succeeds before injection.
     */
    public BaseMissionSubmissionWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        final class EntityLoader extends Lambda<EntityVo> implements Function0<EntityVo> {

            EntityLoader() {
                super(0);
            }

            @Override
            public final EntityVo invoke() {
                // blockingFirst blocks the calling thread until the entity stream's first value
                // arrives; it needs contentDataSource injected and the submission record loaded,
                // or the getters throw.
                return (EntityVo)BaseMissionSubmissionWorker.this.getContentDataSource().observeEntity(BaseMissionSubmissionWorker.this.getMissionSubmissionData().getEntityId()).blockingFirst();
            }
        }

        // LazyKt.lazy is synchronized, so concurrent first calls still load the entity once; if
        // the load throws, nothing is cached and the next call retries.
        this.entity$delegate = LazyKt.lazy(new EntityLoader());
        // The intent targets this worker's own id, so firing it cancels exactly this work request.
        PendingIntent intent = WorkManager.getInstance(context).createCancelPendingIntent(this.getId());
        Intrinsics.checkNotNullExpressionValue(intent, "WorkManager.getInstance(…teCancelPendingIntent(id)");
        this.cancelIntent = intent;
    }

    /**
     * Parses the JSON string stored under missionSubmissionData; if the key is absent, Gson
     * returns null for a null string and the not-null check throws, so the worker fails rather
     * than running without a record.
     */
    protected final void loadSubmissionData() {
        Gson gson = new Gson();
        String json = this.getInputData().getString("missionSubmissionData");
        Object data = gson.fromJson(json, MissionSubmissionData.class);
        Intrinsics.checkNotNullExpressionValue(data, "Gson().fromJson<MissionS…bmissionData::class.java)");
        this.missionSubmissionData = (MissionSubmissionData)data;
        // A missing fromTestingKey reads as false.
        this.fromTesting = this.getInputData().getBoolean("fromTestingKey", false);
    }

    /**
     * Like setForegroundNotification, but builds the notification from the given function and
     * ignores the returned future, so the caller cannot tell when or whether the promotion took
     * effect.
     */
    protected final void setForegroundWith(Function3<? super PendingIntent, ? super PushNotificationHandler, ? super Context, ? extends Notification> getNotification) {
        Intrinsics.checkNotNullParameter(getNotification, "getNotification");
        PendingIntent intent = this.cancelIntent;
        PushNotificationHandler manager = this.notificationManager;
        if (manager != null) {
            Context context = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            Notification notification = (Notification)getNotification.invoke(intent, manager, context);
            this.setForegroundAsync(new ForegroundInfo(128456, notification));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mtNotificationManager");
            throw null;
        }
    }

    /**
     * Applies the state at once through the submission data source, keyed by entity id, user id
     * and session number from the record; the log line is written at error level even on normal
     * updates.
     */
    protected final void updateSubmissionState(SubmissionState submissionState) {
        Intrinsics.checkNotNullParameter(submissionState, "submissionState");
        timber.log.Timber.e("emailsubmission updating state to " + submissionState);
        UploadDataSource dataSource = this.submissionDataSource;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submissionDataSource");
            throw null;
        }
        MissionSubmissionData entityData = this.missionSubmissionData;
        if (entityData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("missionSubmissionData");
            throw null;
        }
        String entityId = entityData.getEntityId();
        MissionSubmissionData userData = this.missionSubmissionData;
        if (userData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("missionSubmissionData");
            throw null;
        }
        String userId = userData.getUserId();
        MissionSubmissionData sessionData = this.missionSubmissionData;
        if (sessionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("missionSubmissionData");
            throw null;
        }
        dataSource.applySubmissionState(entityId, userId, sessionData.getSessionNo(), submissionState);
    }

    /**
     * Uses the same keys as updateSubmissionState but returns the data source's Completable for
     * the caller to subscribe to or chain instead of applying the state directly.
     */
    protected final Completable updateSubmissionStateRx(SubmissionState submissionState) {
        Intrinsics.checkNotNullParameter(submissionState, "submissionState");
        timber.log.Timber.e("emailsubmission updating state to " + submissionState);
        UploadDataSource dataSource = this.submissionDataSource;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("submissionDataSource");
            throw null;
        }
        MissionSubmissionData entityData = this.missionSubmissionData;
        if (entityData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("missionSubmissionData");
            throw null;
        }
        String entityId = entityData.getEntityId();
        MissionSubmissionData userData = this.missionSubmissionData;
        if (userData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("missionSubmissionData");
            throw null;
        }
        String userId = userData.getUserId();
        MissionSubmissionData sessionData = this.missionSubmissionData;
        if (sessionData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("missionSubmissionData");
            throw null;
        }
        return dataSource.queueSubmissionState(entityId, userId, sessionData.getSessionNo(), submissionState);
    }

    public final LearningObjectDataSource getContentDataSource() {
        LearningObjectDataSource dataSource = this.contentDataSource;
        if (dataSource != null) {
            return dataSource;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentDataSource");
            throw null;
        }
    }

    /**
     * The first call runs the blocking load in EntityLoader; later calls return the cached entity.
     */
    protected final EntityVo getEntity() {
        Lazy entity = this.entity$delegate;
        return (EntityVo)entity.getValue();
    }

    protected final boolean isFromTesting() {
        return this.fromTesting;
    }

    protected final MissionSubmissionData getMissionSubmissionData() {
        MissionSubmissionData data = this.missionSubmissionData;
        if (data != null) {
            return data;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("missionSubmissionData");
            throw null;
        }
    }

    public final PushNotificationHandler getNotificationManager() {
        PushNotificationHandler manager = this.notificationManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mtNotificationManager");
            throw null;
        }
    }

    public final UploadDataSource getSubmissionDataSource() {
        UploadDataSource dataSource = this.submissionDataSource;
        if (dataSource != null) {
            return dataSource;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("submissionDataSource");
            throw null;
        }
    }

    /**
     * Wraps the record's serialized form in output data under missionSubmissionData, the same key
     * loadSubmissionData reads.
     */
    protected final Result createSuccessResult() {
        Pair[] pairs = new Pair[1];
        MissionSubmissionData data = this.missionSubmissionData;
        if (data != null) {
            Pair pair = TuplesKt.to("missionSubmissionData", data.serialize());
            pairs[0] = pair;
            Data.Builder dataBuilder = new Data.Builder();
            // The array has one entry, so the loop adds one key; Data.Builder.put throws
            // IllegalArgumentException for a value type Data does not support.
            for (Pair entry : pairs) {
                dataBuilder.put((String)entry.getFirst(), entry.getSecond());
            }
            Data workData = dataBuilder.build();
            Intrinsics.checkExpressionValueIsNotNull(workData, "dataBuilder.build()");
            Result result = Result.success(workData);
            Intrinsics.checkNotNullExpressionValue(result, "Result.success(workDataO\u2026missionData.serialize()))");
            return result;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("missionSubmissionData");
            throw null;
        }
    }

    /**
     * Posts the upload-failed notification, built with the cancel intent, handler and application
     * context, under the shared id.
     */
    protected final void showCancelNotification() {
        PendingIntent intent = this.cancelIntent;
        PushNotificationHandler manager = this.notificationManager;
        if (manager != null) {
            Context context = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            this.showNotification(MissionSubmissionNotifications.createUploadFailedNotification(intent, manager, context));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mtNotificationManager");
            throw null;
        }
    }
}
