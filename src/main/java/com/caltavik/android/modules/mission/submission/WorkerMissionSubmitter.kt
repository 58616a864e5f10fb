/*
 * Submits a mission entry as a chain of background WorkManager requests and exposes its progress
 * as UI state. submit reads the entity's session number, clears that session's stored submissions,
 * saves a new parent row in the ADDED state and enqueues four workers under a per-entity tag.
 * cancelSubmission marks the entity CANCELLED and then cancels that tag's work.
 * scheduleDelayedDelete clears the entity's files and rows five seconds later. observeSubmissions
 * turns the session's parent and submission rows into a SubmissionUiState.
 */
package com.caltavik.android.modules.mission.submission

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.google.gson.Gson
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.core.result.getOptionValue
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.database.entities.mission.SubmissionParent
import com.caltavik.android.database.entities.upload.Submission
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.database.enums.SubmissionState
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.datasource.mission.MissionService
import com.caltavik.android.datasource.submission.UploadDataSource
import com.caltavik.android.modules.notification.PushNotificationHandler
import com.caltavik.android.submission.SubmissionUiState
import com.caltavik.android.vos.coaching.networkobjects.VoiceOverData
import com.caltavik.android.vos.content.media.AttachmentVo
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.splunk.android.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WorkerMissionSubmitter(
        private val submissionDataSource: UploadDataSource,
        private val userContext: UserSession,
        private val context: Context,
        private val submissionUploadHelper: SubmissionUploadScheduler,
        private val mtNotificationManager: PushNotificationHandler,
        private val contentDataSource: LearningObjectDataSource,
        private val coachingMissionDataSource: MissionService
) : MissionSubmitter {

    override fun submit(entityId: String, priority: Int,
                        learnerId: String,
                        medias: List<AttachmentVo>,
                        entityType: EntityType,
                        voiceOverData: List<VoiceOverData>,
                        title: String?,
                        seriesId: String) {
        // The work runs in a GlobalScope coroutine whose blocking calls hold a background thread,
        // so submit returns before anything is stored or enqueued, and no result or error reaches
        // the caller.
        GlobalScope.launch {
            val sessionNoOption = submissionDataSource.observeSubmissionCount(entityId).blockingGet()
            // Without a session number nothing is saved or enqueued; only an error is logged.
            when (sessionNoOption) {
                is None -> timber.log.Timber.e("No session of the user found")
                is Some -> {
                    val sessionNo = sessionNoOption.t
                    // The value countSubmissions returns for this learner and session is carried
                    // into MissionSubmissionData as its second field.
                    val latestEntityVersion = coachingMissionDataSource.countSubmissions(entityId, learnerId, sessionNo).blockingGet()
                    // Stored submissions of this session, for these local paths and an earlier
                    // take's, are removed before the new chain is built: its workers take every row
                    // of the session as one of its files.
                    uploadMedia(medias, sessionNo, submissionDataSource.fetchSubmissions(entityId, learnerId, sessionNo).blockingGet())
                    // Text items carry no file. For one text entry and two videos, files holds the
                    // two video paths and hasMedia is true; with only text, files is empty and
                    // hasMedia is false. A non-text item without a localPath throws here, before
                    // anything is saved.
                    val files = medias.filter { it.type != MediaType.TEXT.id }.map { it.localPath!! }
                    val hasMedia = medias.filter { it.type != MediaType.TEXT.id }.count() > 0

                    val submissionData = MissionSubmissionData(entityId, latestEntityVersion, sessionNo, files, learnerId, hasMedia, entityType, voiceOverData, title, seriesId)
                    // The parent row is written before the chain below is enqueued. WorkManager
                    // starts each request only after the previous one succeeds, and a failed or
                    // cancelled request fails or cancels the ones after it. The shared tag is what
                    // cancelSubmission cancels by.
                    submissionDataSource.saveSubmissionParent(buildSubmissionParent(submissionData))

                    // Chained work: start session, upload, process, then submit; all tagged per entity
                    WorkManager.getInstance(context)
                            .beginWith(buildUploadWorkRequest(submissionData))
                            .then(OneTimeWorkRequest.Builder(SubmisisonUploadWorker::class.java)
                                    .addTag(submissionUploadHelper.getWorkTag(submissionData.entityId))
                                    .build()).then(OneTimeWorkRequest.Builder(SubmisisonProcessingWorker::class.java)
                                    .addTag(submissionUploadHelper.getWorkTag(submissionData.entityId))
                                    .build()).then(OneTimeWorkRequest.Builder(SubmitMissionWorker::class.java)
                                    .addTag(submissionUploadHelper.getWorkTag(submissionData.entityId))
                                    .build()).enqueue()

                }
            }

        }
    }

    /**
     * Nothing runs until the Completable is subscribed. The cleanup in doOnComplete runs only if
     * setting CANCELLED succeeds; an error skips it.
     */
    fun cancelSubmission(entityId: String): Completable = submissionDataSource.setSubmissionStateForEntity(entityId, SubmissionState.CANCELLED).applyIOSchedulers()
            .doOnComplete {
                submissionUploadHelper.cancelUploads(entityId)
                // This cancels every request in the tagged chain from submit, including workers
                // that have not started yet.
                WorkManager.getInstance(context).cancelAllWorkByTag(submissionUploadHelper.getWorkTag(entityId))
                val notificationBuilder = mtNotificationManager
                        .createNotification(context.getString(R.string.upload_cancelled), true, false, true)
                mtNotificationManager.postNotification(notificationBuilder, 128456)
                // blockingFirst holds this completion callback until the entity's first emission
                // arrives.
                MissionAnalyticsTracker.INSTANCE.trackUploadCancelledWithDraft(MissionAnalyticsData(contentDataSource.observeEntity(entityId).blockingFirst()), 0, "")
            }

    // Runs the cleanup on a separate background thread after a short delay
    fun scheduleDelayedDelete(entityId: String) {
        // Each call starts its own HandlerThread, and quitSafely ends it after the posted cleanup
        // has run.
        val thread = HandlerThread("delete")
        thread.start()
        Handler(thread.looper).postDelayed({
            // Both cleanup calls take only the entity id, not a session number.
            deleteSubmissionFiles(entityId)
            removeSubmission(entityId)
            thread.quitSafely()
        }, 5000)
    }

    /**
     * The session number is read once; the state then follows that session's parent and
     * submissions.
     */
    fun observeSubmissions(entityId: String): Observable<SubmissionUiState> =
            submissionDataSource.observeSubmissionCount(entityId)
                    .flatMapObservable { sessionNoOption ->
                        Observables.combineLatest(
                                loadSubmissionParent(entityId, sessionNoOption),
                                loadSubmissionList(entityId, sessionNoOption)
                        ) { submissionParentOption: Option<SubmissionParent>, submissions: List<Submission> ->
                            if (submissionParentOption.isEmpty()) {
                                // combineLatest emits only after both sources have emitted once.
                                // With no session number both sources are single fixed values, so
                                // the stream emits Idle once and then completes.
                                SubmissionUiState.Idle
                            } else {
                                buildSubmissionBundle(submissionParentOption.getOptionValue(), submissions)
                            }
                        }
                    }

    private fun uploadMedia(medias: List<AttachmentVo>, session: Int, stored: List<Submission>) {
        // Only removes rows, limited to this session. The list is this call's local paths followed
        // by each stored row's fileLocalPath: two new paths and three stored rows give five
        // entries, with repeats kept.
        submissionDataSource.removeSubmissionsForPaths(AttachmentPathsKt.getLocalPaths(medias) + stored.map { it.fileLocalPath }, session)
    }


    private fun removeSubmission(entityId: String) {
        submissionDataSource.clearSubmissions(entityId)
    }

    private fun deleteSubmissionFiles(entityId: String) {
        submissionDataSource.deleteSubmission(entityId)
    }

    private fun buildUploadWorkRequest(submissionData: MissionSubmissionData): OneTimeWorkRequest {
        // The whole MissionSubmissionData goes in as one JSON string under the key
        // missionSubmissionData. WorkManager Data has a size limit of 10240 bytes and build throws
        // when it is exceeded, so long file or voice-over lists count against that limit.
        val input = Gson().toJson(submissionData)
        val workRequest = OneTimeWorkRequest.Builder(StartSessionWorker::class.java)
                .setInputData(Data.Builder().putString("missionSubmissionData", input).build())
                .addTag(submissionUploadHelper.getWorkTag(submissionData.entityId))
                .build()
        return workRequest
    }

    /**
     * Each new parent starts in ADDED with the current time, keyed by entity and session.
     */
    private fun buildSubmissionParent(submisisonData: MissionSubmissionData) =
            SubmissionParent(
                    submisisonData.entityId, submisisonData.sessionNo, SubmissionState.ADDED, java.util.Date()
            )

    private fun loadSubmissionParent(entityId: String, sessionNo: Option<Int>):
            Observable<Option<SubmissionParent>> = if (sessionNo.isEmpty()) {
        // No session means no parent, which observeSubmissions turns into Idle.
        Observable.just(Option.empty())
    } else {
        // SubmissionsToOption keeps the first parent returned, or an empty Option for an empty
        // list.
        submissionDataSource.getSubmissionParents(entityId,
                sessionNo.getOptionValue()).map(SubmissionsToOption)
    }

    private fun buildSubmissionBundle(submissionParent: SubmissionParent,
                                      submissions: List<Submission>): SubmissionUiState {
        return SubmissionUiState.fromParent(submissionParent, submissions)
    }

    private fun loadSubmissionList(entityId: String, sessionNo: Option<Int>): Observable<List<Submission>> =
            if (sessionNo.isEmpty()) {
                Observable.just(mutableListOf())
            } else {
                // Rows are filtered by the session user's id from userContext rather than by a
                // learner id passed in.
                submissionDataSource.observeSubmissions(entityId, userContext.userId, sessionNo.getOptionValue())
            }

}
