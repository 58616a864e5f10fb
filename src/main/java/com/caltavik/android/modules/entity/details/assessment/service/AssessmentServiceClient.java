/*
 * Client side of the bound AssessmentManagerService. The public methods pack an action into a
 * Bundle and dispatch it, and observeActionStatus combines two database streams into the
 * ActionStatus of one entity. While connected, a command goes straight to the service, which first
 * runs checkTimedOutAssessments. Otherwise the command is queued and a bind starts, and
 * onServiceConnected drains the queue in order. Connection state lives in isServiceConnected and a
 * weak service reference; the connection callbacks set both, and reset clears them.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.dao.CoachingDao;
import com.caltavik.android.database.dao.GamificationEntityDao;
import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.parser.dwo.module.base.ActionStatus;
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction;
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType;
import com.caltavik.android.database.entities.module.GamificationEntity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.reactivex.Observable;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import timber.log.Timber;

public final class AssessmentServiceClient {
    private final Context context;
    private final CoachingDao entityPendingActionDao;
    private final GamificationEntityDao gamificationEntityDao;
    /**
     * Commands waiting for a connection, kept in arrival order. The concurrent queue tolerates
     * offers and polls from different threads.
     */
    private final Queue<Bundle> pendingCommands = new ConcurrentLinkedQueue<>();
    /**
     * Held weakly, so this client does not keep the service object alive on its own.
     */
    private WeakReference<AssessmentManagerService> serviceRef;
    /**
     * Set true in onServiceConnected. dispatchCommand sends a command directly only while this is
     * true and serviceRef is non-null.
     */
    private boolean isServiceConnected;
    /**
     * The current binding, kept so the next bind can release it.
     */
    private ServiceConnection serviceConnection;

    public AssessmentServiceClient(Context context, CoachingDao entityPendingActionDao, GamificationEntityDao gamificationEntityDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(entityPendingActionDao, "entityPendingActionDao");
        Intrinsics.checkNotNullParameter(gamificationEntityDao, "gamificationEntityDao");
        this.context = context;
        this.entityPendingActionDao = entityPendingActionDao;
        this.gamificationEntityDao = gamificationEntityDao;
    }

    /**
     * Static entry point through which the anonymous connection callback runs the private drain.
     */
    public static final void drainQueue(AssessmentServiceClient assessmentServiceClient) {
        assessmentServiceClient.processPendingCommands();
    }

    private final void enqueueCommand(Bundle command) {
        pendingCommands.offer(command);
    }

    /**
     * Each call creates a new connection, stores it in serviceConnection and binds with
     * BIND_AUTO_CREATE, which starts the service if it is not running.
     */
    private final void bindService() {
        ServiceConnection previous = serviceConnection;
        Intent intent = new Intent(context, AssessmentManagerService.class);
        ServiceConnection connection = new ServiceConnection() {
            @Override  // android.content.ServiceConnection
            public void onServiceConnected(ComponentName componentName, IBinder service) {
                setServiceConnected(true);
                Timber.i("Assessment service has been Connected");
                // Only a ServiceBinder provides the service reference; the drain below runs either
                // way.
                if(service instanceof AssessmentManagerService.ServiceBinder) {
                    setServiceRef(new WeakReference<AssessmentManagerService>(((AssessmentManagerService.ServiceBinder)service).getService()));
                }

                // Sends the queued commands now that a connection exists, in the order they were
                // queued.
                AssessmentServiceClient.drainQueue(AssessmentServiceClient.this);
            }

            @Override  // android.content.ServiceConnection
            public void onServiceDisconnected(ComponentName componentName) {
                // Cleared so that later commands queue and trigger a new bind instead of targeting
                // the lost service.
                setServiceConnected(false);
                setServiceRef(null);
                Timber.i("Assessment service has been disconnected");
            }
        };
        serviceConnection = connection;
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        // The new connection holds the service before the one it replaces lets it go, so the
        // service and its queued commands live on.
        if(previous != null) {
            context.unbindService(previous);
        }
    }

    /**
     * Polls until the queue is empty. As on the direct path in dispatchCommand, each command runs
     * the time-out check first and then the command itself.
     */
    private final void processPendingCommands() {
        while(!pendingCommands.isEmpty()) {
            Bundle command = pendingCommands.poll();
            // Read on every pass, and the referent is fetched again before each use, because it
            // can be cleared between steps.
            WeakReference<AssessmentManagerService> reference = this.serviceRef;
            if(reference != null) {
                AssessmentManagerService service = reference.get();
                if(service != null) {
                    service.checkTimedOutAssessments();
                }

                AssessmentManagerService commandService = reference.get();
                if(commandService != null) {
                    Intrinsics.checkNotNullExpressionValue(command, "command");
                    commandService.handleActionBundle(command);
                }
            }
        }
    }

    /**
     * toTry turns the DAO result into a stream of Try values. GamificationStatusMapper maps each
     * one to an EntityStatus, with NOT_STARTED for a Failure, and each mapped status is logged.
     */
    private final Observable<EntityStatus> getGamificationEntityStatus(String entityId) {
        Observable<GamificationEntity> gamificationEntityObservable = this.gamificationEntityDao.getGamificationEntity(entityId).toObservable();
        Intrinsics.checkNotNullExpressionValue(gamificationEntityObservable, "gamificationEntityDao.ge…          .toObservable()");
        Observable statusObservable = ObservableExtensions.toTry(gamificationEntityObservable).map(GamificationStatusMapper.INSTANCE).doOnNext(GamificationStatusLogger.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(statusObservable, "gamificationEntityDao.ge…yStatus after map $it\") }");
        return statusObservable;
    }

    /**
     * Watches the entity's pending actions, filtered to the SUBMIT and TIME_OUT types passed by
     * enum name.
     */
    private final Observable<List<EntityPendingAction>> getPendingActions(String entityId) {
        return this.entityPendingActionDao.observePendingActions(entityId, CollectionsKt.listOf(new String[]{EntityPendingActionType.SUBMIT.name(), EntityPendingActionType.TIME_OUT.name()}));
    }

    /**
     * The direct path needs both the connected flag and a reference. If either is missing, the
     * command is queued and a new bind starts, and the drain delivers it once the service
     * connects.
     */
    private final void dispatchCommand(Bundle command) {
        if(this.isServiceConnected) {
            WeakReference<AssessmentManagerService> reference = this.serviceRef;
            if(reference != null) {
                AssessmentManagerService service = reference.get();
                if(service != null) {
                    service.checkTimedOutAssessments();
                }

                AssessmentManagerService commandService = reference.get();
                if(commandService == null) {
                    return;
                }

                commandService.handleActionBundle(command);
                return;
            }
        }

        this.enqueueCommand(command);
        this.bindService();
    }

    public final void sendAction(String entityID, String action) {
        Intrinsics.checkNotNullParameter(entityID, "entityID");
        Intrinsics.checkNotNullParameter(action, "action");
        // The action string is passed through unchanged with the entity id. Every command carries
        // the same ACTION_TYPE value.
        dispatchCommand(BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:ACTION", action), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", entityID), TuplesKt.to("com.caltavik:ARGS:ACTION_TYPE", "com.caltavik:ARGS:ACTION_TYPE_ASSESSMENT")));

    }

    public final void sendTimeOut(String entityID, long timeOutValue, String seriesId) {
        Intrinsics.checkNotNullParameter(entityID, "entityID");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");

        // timeOutValue is stored as a long, so the receiving side must read it with getLong.
        dispatchCommand(BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:ACTION", "com.caltavik:ARGS:ASSESSMENT_TIME_OUT"), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", entityID), TuplesKt.to("com.caltavik:ARG:Series:SERIES_ID", seriesId), TuplesKt.to("com.caltavik:ARGS:ASSESSMENT_TIME_OUT_VALUE", timeOutValue), TuplesKt.to("com.caltavik:ARGS:ACTION_TYPE", "com.caltavik:ARGS:ACTION_TYPE_ASSESSMENT")));
    }

    public final Observable<ActionStatus> observeActionStatus(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        // combineLatest emits only after both sources have emitted at least once, then again on
        // each new value from either. CombineStatusFunction decides the status.
        Observable observable = Observable.combineLatest(this.getPendingActions(entityId), this.getGamificationEntityStatus(entityId), new CombineStatusFunction<>());
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.combineLatest…ombineFunction(t1, t2) })");
        // Each combined status is logged, and so is disposal of the subscription.
        Observable statusObservable = observable.map(ActionStatusLogger.INSTANCE).doOnDispose(DisposeLogger.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(statusObservable, "Observables.combineLates…e is disposed\")\n        }");
        return statusObservable;
    }

    public final void sendPendingAssessmentCheck() {
        // Sends the PENDING_ASSESSMENT action. Its entity id is the fixed string in the bundle,
        // not one supplied by the caller.
        dispatchCommand(BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:ACTION", "com.caltavik:ARGS:PENDING_ASSESSMENT"), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", "12345678"), TuplesKt.to("com.caltavik:ARGS:ACTION_TYPE", "com.caltavik:ARGS:ACTION_TYPE_ASSESSMENT")));
    }

    /**
     * Set by the connection callbacks and by reset.
     */
    public final void setServiceRef(WeakReference<AssessmentManagerService> weakReference) {
        this.serviceRef = weakReference;
    }

    public final void setServiceConnected(boolean b) {
        this.isServiceConnected = b;
    }

    /**
     * Forgets the connection, so the next command binds again. Queued commands are kept.
     */
    public final void reset() {
        setServiceRef(null);
        setServiceConnected(false);
    }
    /**
     * A submit carries the series id as well as the entity id.
     */
    public final void submitAssessment(String entityId, String seriesId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");

        dispatchCommand(BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:ACTION", "com.caltavik:ARGS:SUBMIT_ASSESSMENT"), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", entityId), TuplesKt.to("com.caltavik:ARG:Series:SERIES_ID", seriesId), TuplesKt.to("com.caltavik:ARGS:ACTION_TYPE", "com.caltavik:ARGS:ACTION_TYPE_ASSESSMENT")));
    }
}
