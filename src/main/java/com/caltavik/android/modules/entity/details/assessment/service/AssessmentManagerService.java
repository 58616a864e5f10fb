/*
 * Runs assessment actions on a background handler thread and keeps a foreground notification while
 * timed assessments are in progress. onStartCommand hands extras to handleActionBundle. That posts
 * a message with what 2 to ServiceHandler, which subscribes to AssessmentService.handleAction on
 * IO schedulers and records the subscription per entity in pendingActions.
 * checkTimedOutAssessments keeps at most one subscription to the entity stream. On each emission
 * it reschedules alarms for running assessments, cancels notifications for the rest, and then
 * either shuts the service down or refreshes the group notification. onCreate must create the
 * handler before any start command is handled.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.caltavik.android.core.rx.CompletableSchedulers;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.datasource.entity.EntityRepository;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.vos.entity.EntityVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class AssessmentManagerService extends Service {

    /**
     * The three injected fields are set by AndroidInjection.inject in onCreate.
     */
    @Inject
    public EntityRepository entityRepository;

    @Inject
    public AssessmentService assessmentActionHelper;

    @Inject
    public DeeplinkRouter deeplinkUtils;

    /**
     * This is null until onCreate assigns it. handleActionBundle dereferences it without a check.
     */
    private volatile ServiceHandler mServiceHandler;

    /**
     * Holds only the entity-stream subscription. Its size is used as the "already observing" flag
     * in checkTimedOutAssessments.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Disposables associated with each entity
    private final Map<String, Disposable> pendingActions = Collections.synchronizedMap(new LinkedHashMap<>());

    // Handler that receives messages from the thread
    private final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what 2 is handled, which is the code handleActionBundle sets.
            if (msg != null && msg.what == 2) {
                String entityId = msg.getData().getString("com.caltavik:ARG:Course:ENTITY_ID");
                if (entityId == null) {
                    entityId = "none";
                }
                String action = msg.getData().getString("com.caltavik:ARGS:ACTION");
                Timber.tag("Assessment").d("Started action " + action);
                Bundle data = msg.getData();
                String finalEntityId = entityId;
                // The completion lambda cannot refer to disposable before it is assigned. This
                // one-element array lets the lambda find its own subscription once it has been
                // assigned.
                Disposable[] self = new Disposable[1];
                Disposable disposable = CompletableSchedulers.applyIOSchedulers(
                        getAssessmentActionHelper().handleAction(data, getDeeplinkUtils()))
                        .subscribe(() -> {
                            Timber.tag("Assessment").d("Completed action " + action);
                            Disposable pending = null;
                            synchronized (pendingActions) {
                                // Identity check. If a later action for the same entity has
                                // replaced the entry, that entry is left in place.
                                if (pendingActions.get(finalEntityId) == self[0]) {
                                    pending = pendingActions.remove(finalEntityId);
                                }
                            }
                            if (pending != null) {
                                pending.dispose();
                            }

                            // After a stop-all action completes, the service clears its
                            // subscription and stops itself.
                            if ("com.caltavik:ARGS:STOP_ALL_ASSESSMENT".equals(action)) {
                                shutdown();
                            }
                        }, throwable -> ErrorHandler.handleThrowable(throwable));
                self[0] = disposable;
                pendingActions.put(entityId, disposable);
            }
        }
    }

    /**
     * Returns the Boolean from sendMessage when the action type is assessment, and Unit otherwise.
     * It must not be called before onCreate has created the handler.
     */
    public final Object handleActionBundle(Bundle safeBundle) {
        Object result;
        if ("com.caltavik:ARGS:ACTION_TYPE_ASSESSMENT"
                .equals(safeBundle.getString("com.caltavik:ARGS:ACTION_TYPE"))) {
            Message msg = mServiceHandler.obtainMessage();
            msg.what = 2;
            msg.setData(safeBundle);
            result = mServiceHandler.sendMessage(msg);
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }

    public final AssessmentService getAssessmentActionHelper() {
        return assessmentActionHelper;
    }

    public final DeeplinkRouter getDeeplinkUtils() {
        return deeplinkUtils;
    }

    /**
     * Create notifications and schedule timer for entities which are timing out now
     * If all timed out entities are gone then stop the service
     */
    public final void checkTimedOutAssessments() {

        // Prevents a second subscription. Because shutdown clears the composite, a later call
        // after shutdown subscribes again.
        if (disposables.size() > 0) {
            return;
        }
        Disposable disposable = entityRepository.observeAllEntities().subscribe(
                timedAssessmentEntitiesList -> {
                    // getTimedOutEntities returns the in-progress entities with a time-out time
                    // that have not yet timed out, earliest first. These are the ones that still
                    // need alarms and notifications.
                    List<EntityVo> timedoutEntities = getTimedOutEntities(timedAssessmentEntitiesList);
                    List<String> timeOutEntities = new ArrayList<>(timedoutEntities.size());
                    for (EntityVo entityVo : timedoutEntities) {
                        timeOutEntities.add(entityVo.getId());
                    }

                    for (EntityVo entityVo : timedAssessmentEntitiesList) {
                        if (timeOutEntities.contains(entityVo.getId())) {
                            AssessmentAlarmScheduler.INSTANCE.scheduleTimeUp(
                                    this,
                                    entityVo.getId(),
                                    entityVo.getTimeOutTime() * 1000,
                                    entityVo.getSeriesId());
                        } else {
                            // Entities not in the running list lose their notification on every
                            // emission. Their alarms are cancelled only when
                            // isAssessmentBufferedTimeOut(300000) holds.
                            AssessmentNotifications.instance.cancelNotification(
                                    this,
                                    AssessmentNotifications.instance.getAssessmentNotificationId(entityVo.getId()));

                            if (entityVo.isAssessmentBufferedTimeOut(300000)) {
                                AssessmentAlarmScheduler.INSTANCE.cancelAlarms(this, entityVo.getId());
                            }
                        }
                    }
                    // Once no entity is running, shutdown stops the subscription, the foreground
                    // state and the service.
                    if (timedoutEntities.isEmpty()) {
                        shutdown();
                    } else {
                        List<AssessmentNotificationVo> notificationVos = new ArrayList<>(timedoutEntities.size());
                        for (EntityVo entityVo : timedoutEntities) {
                            notificationVos.add(AssessmentNotifications.instance.createNotificationVo(this, entityVo));
                        }
                        // The summary is this service's foreground notification, which
                        // shutdown's stopForeground removes.
                        startForeground("inProgressAssessmentGroup".hashCode(), AssessmentNotifications.instance.buildGroupNotification(
                                this, notificationVos, getDeeplinkUtils()).build());
                    }
                },
                throwable -> ErrorHandler.handleThrowable(throwable));
        disposables.add(disposable);
    }

    /**
     * Keeps entities with a non-null time-out, IN_PROGRESS status and no time-out yet. It sorts
     * them with EntityTimeOutComparator so the earliest time-out comes first.
     */
    private List<EntityVo> getTimedOutEntities(List<? extends EntityVo> entities) {
        Collection<EntityVo> filtered = new ArrayList<>();
        for (EntityVo entityVo : entities) {
            if (entityVo.getTimeOutTime() != null
                    && entityVo.getStatus() == EntityStatus.IN_PROGRESS && !entityVo.isAssessmentTimeOut()) {
                filtered.add(entityVo);
            }
        }
        return CollectionsKt.sortedWith(filtered, new EntityTimeOutComparator<EntityVo>());
    }

    private void shutdown() {
        // clear, unlike dispose, leaves the composite usable and sets its size to 0. That lets
        // checkTimedOutAssessments subscribe again.
        disposables.clear();
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind wraps this same service instance in a new binder.
        return new ServiceBinder(this);
    }

    // Binder for clients to access the current instance
    public static final class ServiceBinder extends Binder {

        private final AssessmentManagerService service;

        public ServiceBinder(AssessmentManagerService assessmentService) {
            super();
            service = assessmentService;
        }

        public final AssessmentManagerService getService() {
            return service;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // For injecting Dagger elements
        AndroidInjection.inject(this);
        // Start up the thread running the service.  Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block.
        HandlerThread thread = new HandlerThread("Service[" + AssessmentManagerService.class.getCanonicalName() + "]");
        // The thread must be started before getLooper, which blocks until the looper exists.
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        mServiceHandler = new ServiceHandler(thread.getLooper());
        // Assessment timed cancelling handled here
        checkTimedOutAssessments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose, the composite disposes anything added to it immediately.
        disposables.dispose();
        // The handler's thread ends with the service.
        mServiceHandler.getLooper().quitSafely();
        ErrorHandler.log("Assessment", "service onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ErrorHandler.log("Assessment", "onStartCommand");
        // The intent can be null when the system restarts the service after it has been killed.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                handleActionBundle(extras);
            }
        }
        // This runs on every start. The guard in checkTimedOutAssessments keeps it to a single
        // subscription.
        checkTimedOutAssessments();
        return super.onStartCommand(intent, flags, startId);
    }
}
