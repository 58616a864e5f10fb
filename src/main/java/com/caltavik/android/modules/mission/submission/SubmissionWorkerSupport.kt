/*
 * Gives the submission workers one flat set of calls: notification builders that forward to
 * MissionSubmissionNotifications, size and state checks, and upload data source queries. Queries
 * are scoped by entity, user and session number. The Single results are turned into Observables
 * where the workers observe them, and saving a submission parent is deferred into a Completable.
 */
package com.caltavik.android.modules.mission.submission

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import com.caltavik.android.database.entities.mission.SubmissionParent
import com.caltavik.android.database.entities.upload.Submission
import com.caltavik.android.database.enums.SubmissionState
import com.caltavik.android.datasource.submission.UploadDataSource
import com.caltavik.android.modules.notification.PushNotificationHandler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/*
 * The names under which the submission workers call the notification builders, the size and state
 * helpers and the upload data source. The session number is the data source's submission flow.
 */

fun getInitializingNotification(intent: PendingIntent, manager: PushNotificationHandler, context: Context): Notification =
    MissionSubmissionNotifications.createInitializingNotification(intent, manager, context)

fun getProcessingNotification(intent: PendingIntent, manager: PushNotificationHandler, context: Context): Notification =
    MissionSubmissionNotifications.createProcessingNotification(intent, manager, context)

fun getSubmittingNotification(intent: PendingIntent, manager: PushNotificationHandler, context: Context): Notification =
    MissionSubmissionNotifications.createSubmittingNotification(intent, manager, context)

fun getSubmitSuccessfulNotification(intent: PendingIntent, manager: PushNotificationHandler, context: Context): Notification =
    MissionSubmissionNotifications.createUploadSuccessNotification(intent, manager, context)

/**
 * The completed and total upload counts are passed through unchanged, together with the title.
 */
fun createProgressNotification(manager: PushNotificationHandler, uploadComplete: Long, totalOfUploads: Long, title: String): Notification =
    MissionSubmissionNotifications.createProgressNotification(manager, uploadComplete, totalOfUploads, title)

/**
 * SubmissionSizeKt computes the total size; this function only forwards the list.
 */
fun getTotalFileSize(submissions: List<Submission>): Long = SubmissionSizeKt.getTotalFileSize(submissions)

/**
 * True as soon as any one state is an error; an empty list gives false.
 */
fun hasErrorState(states: List<SubmissionState>): Boolean = states.any { it.isError() }

/** Every file is processed, or its processing request is at least sent. */
fun List<Submission>.areAllProcessed(): Boolean = all { it.state.processingRequestSent() }

fun String.toFileName(): String = getFileName()

/**
 * saveSubmissionParent runs only when the Completable is subscribed, on the subscriber's
 * scheduler. An exception it throws becomes onError.
 */
fun UploadDataSource.insertSubmissionParent(parent: SubmissionParent): Completable =
    Completable.fromAction { saveSubmissionParent(parent) }

fun UploadDataSource.getSubmissionById(id: String) = observeSubmission(id)

/**
 * Narrows the query to the submissions of one file path within the given entity, user, session and
 * version.
 */
fun UploadDataSource.getSubmissionsForMediaPath(entityId: String, userId: String, sessionNo: Int, entityVersion: Int, path: String): Single<List<Submission>> =
    getSubmissionsForFile(entityId, userId, sessionNo, entityVersion, path)

/**
 * toObservable makes the Single emit once and then complete, so the result does not keep watching
 * for later changes.
 */
fun UploadDataSource.observeSubmissionsForPaths(paths: List<String>, sessionNo: Int): Observable<List<Submission>> =
    getSubmissionsForPaths(paths, sessionNo).toObservable()

/**
 * Emits the fetched list once and completes, like observeSubmissionsForPaths.
 */
fun UploadDataSource.observeSubmissionsForProcessing(entityId: String, userId: String, sessionNo: Int): Observable<List<Submission>> =
    fetchSubmissions(entityId, userId, sessionNo).toObservable()

/**
 * Runs the same query as observeSubmissionsForProcessing but keeps the result as a Single.
 */
fun UploadDataSource.getSubmissions(entityId: String, userId: String, sessionNo: Int): Single<List<Submission>> =
    fetchSubmissions(entityId, userId, sessionNo)
