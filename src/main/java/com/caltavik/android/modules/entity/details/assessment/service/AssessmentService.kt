/*
 * Turns assessment commands carried in a Bundle into Rx Completables that take an assessment
 * through submission or time-out, server-side processing and learning-object sync. handleAction
 * picks a branch by the action string. The submit and time-out branches first store an
 * EntityPendingAction row with status ADDED. They then chain the session sync status, periodic
 * polling of the entity detail and learning-object sync, and write each status they see back to
 * that row through CoachingDao. Once a final status is reached, both branches cancel the entity's
 * assessment notification and alarms.
 */
package com.caltavik.android.modules.entity.details.assessment.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import arrow.core.Try
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.JsonObject
import com.caltavik.android.core.rx.toCompletable
import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.support.getLogName
import com.caltavik.android.core.sync.SyncFetcher
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.database.dao.CoachingDao
import com.caltavik.android.database.enums.EntityState
import com.caltavik.android.datasource.entity.EntityRepository
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.parser.dwo.module.base.ActionStatus
import com.caltavik.android.parser.dwo.module.base.EntityPendingAction
import com.caltavik.android.parser.dwo.module.base.EntityPendingActionType
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.manager.SyncManager.SyncState
import com.caltavik.sync.manager.SyncRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Every collaborator is injected and every property is a val, so the service keeps no state of its
 * own. Anything that must survive between calls lives in the pending-action table, the shared
 * preferences and the notification and alarm system.
 */
class AssessmentService(
    private val context: Context,
    private val entityRepository: EntityRepository,
    private val dirtySyncManager: SyncRepository,
    private val pendingActionDao: CoachingDao,
    private val syncManager: SyncManager,
    private val dataFetcher: SyncFetcher,
    private val rxSharedPreferences: RxSharedPreferences,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * All work runs inside Observable.create, so nothing happens until subscription. It then
     * cancels the current assessment notification, starts the SUBMITTED_ON_TIMEOUT state update,
     * blocks for the first entity emission, shows the time-out notification under the hash of the
     * vo id and emits a single true. The emitter is never completed, so the caller's chain ends
     * only through its own takeUntil.
     */
    private fun showTimeOutNotification(
        entityId: String,
        deeplinkUtils: DeeplinkRouter
    ): Observable<Boolean> {
        return Observable.create { emitter ->
            ErrorHandler.log("Assessment", "display timeout for entity : $entityId")
            AssessmentNotifications.instance.cancelNotification(context, AssessmentNotifications.instance.getAssessmentNotificationId(entityId))
            // The returned disposable is dropped, and nothing below waits for this update's
            // result.
            entityRepository.updateEntityState(entityId, EntityState.SUBMITTED_ON_TIMEOUT).subscribe()
            // blockingFirst holds the subscribing thread until the repository emits, and the cast
            // throws if the value is not an EntityVo. Observable.create routes such an exception
            // to the emitter as an error.
            val entityVo = entityRepository.observeEntity(
                entityId,
                "",
                false, false, true).blockingFirst() as EntityVo
            val vo = AssessmentNotifications.instance.createNotificationVo(context, entityVo)
            val assessmentNotificationBuilder = AssessmentNotifications.instance.buildTimeOutNotification(context, vo, deeplinkUtils)
            val notification = assessmentNotificationBuilder.build()
            AssessmentNotifications.instance.showNotification(context, vo.id.hashCode(), notification)
            emitter.onNext(true)
        }
    }

    /**
     * Reduces the entity detail to one ActionStatus and fetches it again 5 seconds after each
     * fetch completes. The final status (PROCESSING_COMPLETE, PROCESSING_FAILED or CANCEL) is
     * emitted before the stream ends. Results are wrapped as Try, and both callers turn a failure
     * into PROCESSING_FAILED.
     */
    private fun observeAssessmentStatus(entityId: String) : Observable<Try<ActionStatus>>{
        timber.log.Timber.tag("Assessment").d("Assessment check result : getAssessmentStatus")
        return entityRepository.getEntityDetail(entityId)
            .map {
                val data = it.get("response") as JsonObject
                val entityLearnerArray = data.getAsJsonArray("ENTITY_LEARNER")
                // Only the first ENTITY_LEARNER element is read. Example: current COMPLETED gives
                // PROCESSING_COMPLETE and ends polling, and ADDED gives CANCEL. Any other value
                // gives PROCESSING and another fetch 5 seconds later, while an empty array gives
                // PROCESSING_FAILED at once. A missing response, array or state key throws inside
                // map.
                val status = if (entityLearnerArray.size() > 0) {
                    val stateObject = (entityLearnerArray[0] as JsonObject).getAsJsonObject("state")
                    val count = stateObject["current"].asString
                    timber.log.Timber.tag("Assessment").d("EL status is $count")
                    when (count) {
                        EntityState.COMPLETED.name, EntityState.TIMEDOUT.name -> {
                            ActionStatus.PROCESSING_COMPLETE
                        }
                        EntityState.ADDED.name -> {
                            ActionStatus.CANCEL
                        }
                        else -> {
                            ActionStatus.PROCESSING
                        }
                    }
                } else {
                    ActionStatus.PROCESSING_FAILED
                }
                status
            }
            // Poll the entity again every 5 seconds until a final status arrives
            .repeatWhen { attempts ->
                attempts.delay(5, TimeUnit.SECONDS)
            }
            .takeUntil(Predicate {
                it == ActionStatus.PROCESSING_COMPLETE || it == ActionStatus.PROCESSING_FAILED || it == ActionStatus.CANCEL
            }).toTry().toObservable()
    }

    /**
     * The annotation silences the lint warning for the synchronous commit below.
     */
    @SuppressLint("ApplySharedPref")
    private fun handleTimeOut(bundle: Bundle,
                              deeplinkUtils: DeeplinkRouter): Completable {

        // Used only in the log messages; it is -1 when the bundle lacks it.
        val timeOutValue = bundle.getLong("com.caltavik:ARGS:ASSESSMENT_TIME_OUT_VALUE", -1)

        val entityId = bundle.getString("com.caltavik:ARG:Course:ENTITY_ID")
        val seriesId = bundle.getString("com.caltavik:ARG:Series:SERIES_ID")

        ErrorHandler.log("Assessment",
            "command received entityId : $entityId timeout : $timeOutValue before updating shared preferences")
        // Example: entity id 42 gives 42_ASSESSMENT_PRE_TIME_UP_DISPLAYED. %1s only sets a minimum
        // width of one, so the id is not padded. handleSubmit resets the same key.
        val key = "%1s_ASSESSMENT_PRE_TIME_UP_DISPLAYED".format(entityId)
        sharedPreferences.edit().putBoolean(key, false).commit()

        // entityId!! throws if the bundle has no entity id. This happens at call time, after the
        // preference write above.
        val assessmentTimeUpAction = EntityPendingAction(
            entityId!!,
            EntityPendingActionType.TIME_OUT,
            EntityPendingActionType.TIME_OUT.order,
            Date(),
            HashMap(),
            ActionStatus.ADDED,
            ""
        )
        // Stored when handleTimeOut is called, before anyone subscribes to the returned
        // Completable. Later steps update this row by entity id and the TIME_OUT type.
        pendingActionDao.upsertAll(assessmentTimeUpAction)
        ErrorHandler.log(
            "Assessment",
            "command received entityId : $entityId timeout : $timeOutValue"
        )
        return showTimeOutNotification(entityId, deeplinkUtils)
            .flatMap {
                dirtySyncManager.observeSessionSyncStatus(
                    entityId
                ).observeOn(Schedulers.io())
            }
            .takeUntil(Predicate {
                it is app.sync.result.RequestState.Failed || it is app.sync.result.RequestState.Succeeded
            })
            .filter {
                it is app.sync.result.RequestState.Failed || it is app.sync.result.RequestState.Succeeded
            }.flatMap {
                // A failed session sync skips polling and becomes PROCESSING_FAILED directly.
                when (it) {
                    is app.sync.result.RequestState.Succeeded -> {
                        observeAssessmentStatus(entityId)
                    }
                    else -> Observable.just(ActionStatus.PROCESSING_FAILED).toTry()
                }
            }.map {
                // Every status is written to the TIME_OUT row, including each intermediate
                // PROCESSING poll, so the row shows progress while polling runs.
                when (it) {
                    is Try.Failure -> {
                        it.exception
                        timber.log.Timber.tag("Assessment").i(" Error while processing assessment")
                        val status = ActionStatus.PROCESSING_FAILED
                        timber.log.Timber.tag("Assessment").i("Updating status of processing for entity -  $entityId to Failed in timeout stream " )
                        pendingActionDao.updateStatus(entityId, EntityPendingActionType.TIME_OUT.name, status.name)
                        status
                    }
                    is Try.Success -> {
                        val status : ActionStatus = it.value
                        timber.log.Timber.tag("Assessment").i("Updating status of processing for entity -  $entityId to ${status} in timeout stream" )
                        pendingActionDao.updateStatus(entityId, EntityPendingActionType.TIME_OUT.name, status.name)
                        status
                    }
                }
            }
            .filter {
                it == ActionStatus.PROCESSING_COMPLETE
                        || it == ActionStatus.SUBMISSION_FAILED
                        || it == ActionStatus.PROCESSING_FAILED
                        || it == ActionStatus.CANCEL
            }
            .flatMap {
                // Only completed processing starts learning-object sync; other final statuses pass
                // through unchanged.
                if (it == ActionStatus.PROCESSING_COMPLETE) {
                    syncLearningObjects(it, entityId, seriesId)
                } else {
                    Observable.just(it)
                }
            }
            .map {
                // Runs for every learning-object sync value, including PROCESSING. The row is
                // rewritten and the notification and alarms are cancelled on each value.
                timber.log.Timber.tag("Assessment").i(" Status for Proccessing in helper sfter syncing learning objects "+it.name)
                pendingActionDao.updateStatus(entityId, EntityPendingActionType.TIME_OUT.name, it.name)
                AssessmentNotifications.instance.cancelNotification(context, AssessmentNotifications.instance.getAssessmentNotificationId(entityId))
                AssessmentAlarmScheduler.INSTANCE.cancelAlarms(context, entityId)
                it
            }.filter {
                it == ActionStatus.PROCESSING_COMPLETE
                        || it == ActionStatus.SUBMISSION_FAILED
                        || it == ActionStatus.PROCESSING_FAILED
            }
                .toCompletable()
    }

    /**
     * Subscribing to the entity's session sync status stream is the only work done. No pending
     * action is written, and the Completable follows that stream through the toCompletable
     * extension.
     */
    private fun schedulePreTimeOutSync(bundle : Bundle): Completable {
        timber.log.Timber.tag("Assessment").d("Pre time out assessment called for scheduling dirty sync")
        val entityId = bundle.getString("com.caltavik:ARG:Course:ENTITY_ID")
        return dirtySyncManager.observeSessionSyncStatus(
            entityId!!
        ).observeOn(Schedulers.io()).toCompletable()
    }

    /**
     * Stores a SUBMIT pending action and follows the session sync until SUBMITTED or
     * SUBMISSION_FAILED. On SUBMITTED it polls processing, and when processing completes it syncs
     * learning objects, writing each status to the SUBMIT row.
     */
    private fun handleSubmit(bundle: Bundle): Completable {
        val entityId = bundle.getString("com.caltavik:ARG:Course:ENTITY_ID")
        val seriesId = bundle.getString("com.caltavik:ARG:Series:SERIES_ID")

        val assessmentSubmitAction = EntityPendingAction(
            entityId!!,
            EntityPendingActionType.SUBMIT,
            EntityPendingActionType.SUBMIT.order,
            Date(),
            HashMap(),
            ActionStatus.ADDED,
            ""
        )
        pendingActionDao.upsertAll(assessmentSubmitAction)

        ErrorHandler.log(
            "Assessment",
            "Starting dirty sync for entity $entityId while submitting assessment"
        )
        return dirtySyncManager
            .observeSessionSyncStatus(entityId)
            .observeOn(Schedulers.io())
            .flatMap {
                ErrorHandler.log("Assessment","Sync Status entityId $entityId "+it.getLogName())
                // A failure is also emitted after 60 seconds in case the submission never finishes
                Observable.merge(
                    when (it) {
                        is app.sync.result.RequestState.Running -> {
                            Observable.just(ActionStatus.SUBMITTING)
                        }
                        is app.sync.result.RequestState.Failed -> {
                            Observable.just(ActionStatus.SUBMISSION_FAILED)
                        }
                        is app.sync.result.RequestState.Succeeded -> {
                            // The counts value itself is ignored; only its emission becomes
                            // SUBMITTED. An error from the fetch becomes SUBMISSION_FAILED through
                            // the Try mapping below.
                            entityRepository.getEntityCounts(entityId)
                                .map {
                                    ActionStatus.SUBMITTED
                                }
                        }
                        else -> Observable.just(ActionStatus.SUBMITTING)
                    }.toTry(),
                    Observable.just(ActionStatus.SUBMISSION_FAILED)
                        .delay(60, TimeUnit.SECONDS)
                        .toTry()
                )
            }.map {
                when (it) {
                    is Try.Failure -> {
                        it.exception
                        ActionStatus.SUBMISSION_FAILED
                    }
                    is Try.Success -> {
                        it.value
                    }
                }
            }
            .takeUntil(Predicate {
                // takeUntil forwards the first SUBMITTED or SUBMISSION_FAILED and then disposes
                // the sync stream and its timers. The polling started by the later flatMap still
                // runs until it finishes.
                it == ActionStatus.SUBMITTED || it == ActionStatus.SUBMISSION_FAILED
            })
            .map {
                timber.log.Timber.tag("Assessment").i("Submitting saving status " +it.name +" in database for action " + EntityPendingActionType.SUBMIT.name)
                // SUBMITTING is persisted too, and is then dropped by the filter below.
                pendingActionDao.updateStatus(entityId, EntityPendingActionType.SUBMIT.name, it.name)
                it
            }
            .filter {
                it == ActionStatus.SUBMITTED || it == ActionStatus.SUBMISSION_FAILED
            }
            .flatMap {
                if (it == ActionStatus.SUBMITTED) {
                    ErrorHandler.log("Assessment","Checking entity status while submitting assessment")
                    val key = "%1s_ASSESSMENT_PRE_TIME_UP_DISPLAYED".format(entityId)
                    // Resets the same pre-time-up key that handleTimeOut writes, here through the
                    // Rx preference wrapper and only after a successful submission.
                    rxSharedPreferences.getBoolean(key, false).set(false)
                    observeAssessmentStatus(entityId)
                } else {
                    Observable.just(it).toTry()
                }
            }.map {
                // SUBMISSION_FAILED arrives here wrapped as a success and is written again
                // unchanged. A failed poll is stored as PROCESSING_FAILED.
                when (it) {
                    is Try.Failure -> {
                        it.exception
                        timber.log.Timber.tag("Assessment").i("Error while processing assessment")
                        val status = ActionStatus.PROCESSING_FAILED
                        pendingActionDao.updateStatus(entityId, EntityPendingActionType.SUBMIT.name, status.name)
                        status
                    }
                    is Try.Success -> {
                        val status : ActionStatus = it.value
                        timber.log.Timber.tag("Assessment").i("Processing saving status "+ status.name +" in database for action " + EntityPendingActionType.SUBMIT.name)
                        pendingActionDao.updateStatus(entityId, EntityPendingActionType.SUBMIT.name, status.name)
                        status
                    }
                }
            }
            .filter {
                // CANCEL is kept on this path, so a cancelled entity also gets its notification
                // and alarms cleared below.
                it == ActionStatus.PROCESSING_COMPLETE ||
                        it == ActionStatus.SUBMISSION_FAILED ||
                        it == ActionStatus.PROCESSING_FAILED ||
                        it == ActionStatus.CANCEL
            }
            .flatMap {
                if (it == ActionStatus.PROCESSING_COMPLETE) {
                    timber.log.Timber.tag("Assessment").i("Starting LO Sync")
                    syncLearningObjects(it, entityId, seriesId)
                } else {
                    Observable.just(it)
                }
            }
                .map {
                    // Runs for every learning-object sync value, persisting PROCESSING as well,
                    // and cancels the notification and alarms each time.
                    timber.log.Timber.tag("Assessment").i(" Status for Learning Objects in helper sfter syncing learning objects "+it.name)
                    pendingActionDao.updateStatus(entityId, EntityPendingActionType.SUBMIT.name, it.name)
                    AssessmentNotifications.instance.cancelNotification(context, AssessmentNotifications.instance.getAssessmentNotificationId(entityId))
                    AssessmentAlarmScheduler.INSTANCE.cancelAlarms(context, entityId)
                    it
                }.filter {
                    it == ActionStatus.PROCESSING_COMPLETE ||
                            it == ActionStatus.SUBMISSION_FAILED ||
                            it == ActionStatus.PROCESSING_FAILED ||
                            it == ActionStatus.CANCEL
                }
                .toCompletable()

    }

    /**
     * The delete runs when this method is called, not on subscription, so an exception from it is
     * thrown from the call itself. The returned Completable is already complete.
     */
    private fun stopAllAssessments(): Completable {
        pendingActionDao.deleteAll()
        return Completable.complete()
    }

    /**
     * The learning-object fetch is started on every call at HIGH priority, whatever the status,
     * and its result is not kept. Progress is then read from a separate LOW-priority sync status
     * stream.
     */
    private fun syncLearningObjects(it: ActionStatus, entityId: String, seriesId: String?): Observable<ActionStatus> {
        dataFetcher.fetchEntityLearningObjects(entityId, false, true, seriesId,SyncPriority.HIGH, "")
         return if (it == ActionStatus.PROCESSING_COMPLETE) {
            syncManager.getLearningObjectSyncStatus(entityId, true, false, "", SyncPriority.LOW, "")
                    .map { loObserver ->
                        ErrorHandler.log("Assessment", "For entity $entityId LO Sync Status : ${loObserver.getLogName()}")
                        // InProgress or Idle gives PROCESSING, and Success gives
                        // PROCESSING_COMPLETE. Error, Cancelled or any other state gives
                        // PROCESSING_FAILED. No takeUntil is applied, so the stream lasts as long
                        // as getLearningObjectSyncStatus emits.
                        when (loObserver) {
                            is SyncState.InProgress, is SyncState.Idle -> ActionStatus.PROCESSING
                            is SyncState.Success -> ActionStatus.PROCESSING_COMPLETE
                            is SyncState.Error, is SyncState.Cancelled -> ActionStatus.PROCESSING_FAILED
                            else -> ActionStatus.PROCESSING_FAILED
                        }
                    }
        } else {
            Observable.just(it)
        }
    }


    /**
     * Both pre-time-out actions run the same schedulePreTimeOutSync. An unknown or missing action
     * returns an already-completed Completable. The time-out, submit and stop branches write to
     * storage here, before the caller subscribes.
     */
    fun handleAction(bundle: Bundle, deeplinkUtils: DeeplinkRouter): Completable {
        return when (val action = bundle.getString("com.caltavik:ARGS:ACTION")) {
            "com.caltavik:ARGS:ASSESSMENT_TIME_OUT" -> {
                handleTimeOut(bundle, deeplinkUtils)
            }

            "com.caltavik:ARGS:PRE_ASSESSMENT_TIME_OUT_2MIN" -> {
                timber.log.Timber.tag("Assessment").d("Pre time out assessment called for scheduling dirty sync: $action")
                schedulePreTimeOutSync(bundle)
            }
            "com.caltavik:ARGS:PRE_ASSESSMENT_TIME_OUT" -> {
                timber.log.Timber.tag("Assessment").d("Pre time out assessment called for scheduling dirty sync: $action")
                schedulePreTimeOutSync(bundle)
            }
            "com.caltavik:ARGS:SUBMIT_ASSESSMENT" -> {
                handleSubmit(bundle)
            }
            "com.caltavik:ARGS:STOP_ALL_ASSESSMENT" -> {
                stopAllAssessments()
            }
            else -> {
                Completable.complete()
            }
        }
    }
}
