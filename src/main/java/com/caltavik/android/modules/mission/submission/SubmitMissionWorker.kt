/*
 * Runs a background mission submission. It marks the submission SUBMITTING and loads the stored
 * submissions for the entity, user and session, failing unless all are processed or no media needs
 * uploading. It then looks up the learner activity and builds the media list: one converted
 * voice-over media for voice-over PPT coaching, otherwise the uploaded media plus any draft HTML
 * text. It submits the mission and marks it SUBMITTED, starting a detached draft cleanup whose
 * errors are only logged. Every helper reads missionSubmissionData, which createWork loads before
 * anything else runs.
 */
package com.caltavik.android.modules.mission.submission

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.caltavik.android.MTApplication
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.core.result.getOptionValue
import com.caltavik.android.core.rx.asSingle
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.database.entities.upload.Submission
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.database.enums.SubmissionState
import com.caltavik.android.datasource.mission.MissionService
import com.caltavik.android.analytics.ErrorType
import com.caltavik.android.analytics.PageErrorEvent
import com.caltavik.android.vos.coaching.networkobjects.UploadDraftMediaVo
import com.caltavik.android.vos.coaching.networkobjects.UploadDraftRequestObject
import com.caltavik.android.vos.coaching.networkobjects.VOPConvertMediaRequestObject
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.submission.MissionType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import arrow.core.extensions.list.foldable.firstOption
import timber.log.Timber

class SubmitMissionWorker(context: Context, parameters: WorkerParameters) :
    BaseMissionSubmissionWorker(context, parameters) {

    /**
     * Filled by the app component in createWork when isFromTesting is false; otherwise it must be
     * assigned beforehand, or lateinit throws on first use.
     */
    @Inject
    lateinit var coachingMissionDataSource: MissionService

    /**
     * Deletes the local media files of matching drafts, then the draft itself; an exception while
     * reading drafts or deleting files becomes an errored Completable instead of escaping.
     */
    private fun cleanupDrafts(sessionId: String, draftId: String): Completable =
        try {

            coachingMissionDataSource.getDrafts(sessionId, draftId)
                .forEach { draft ->
                    val path: String = when (draft.missionType) {
                        MissionType.VOICE_OVER_PPT -> draft.audioUrl
                        // A browsed role-play video yields an empty path, so only a recorded video
                        // file can be deleted here.
                        MissionType.ROLE_PLAY -> if (!draft.isVideoBrowsed) draft.videoPath else ""
                        else -> ""
                    }
                    if (path.isNotBlank()) {
                        val file = File(path)
                        if (file.exists()) {
                            // A file still listed in mediaPaths is kept even though its draft is
                            // being cleaned up.
                            if (!missionSubmissionData.mediaPaths.contains(path))
                                file.delete()
                        }
                    }
                }

            // Uses missionSubmissionData.draftId, or an empty id when it is null, rather than the
            // draftId argument.
            coachingMissionDataSource.deleteDraft(
                sessionId,
                missionSubmissionData.draftId ?: ""
            )

        } catch (e: Exception) {
            Completable.error(e)
        }

    /**
     * Returns null when no submission is audio; buildConvertRequest turns that into an
     * IllegalStateException.
     */
    private fun findAudioMedia(submissions: List<Submission>): UploadDraftMediaVo? {
        return buildUploadMedia(submissions).find { it.type == MediaType.AUDIO.id }
    }

    /**
     * buildConvertRequest runs while the Flowable is being built, so missing audio throws inside
     * the caller's flatMap and surfaces as a stream error. The converted media id is paired with
     * the first audio's title under the VOICE_OVER_PPT type.
     */
    private fun loadVoiceOverMedia(submissions: List<Submission>): Flowable<List<UploadDraftMediaVo>> {
        return coachingMissionDataSource
            .convertMedia(buildConvertRequest(submissions))
            .map { mediaId ->
                listOf(
                    UploadDraftMediaVo(
                        mediaId,
                        buildUploadMedia(submissions).first { it.type == MediaType.AUDIO.id }.title,
                        MediaType.VOICE_OVER_PPT.id
                    )
                )
            }
    }

    private fun buildUploadMedia(
        submissions: List<Submission>,
        htmlDraftId: String? = null
    ): List<UploadDraftMediaVo> {

        val medias = submissions
            .map {
                // mediaId and mediaType must be non-null or this throws; a missing name becomes an
                // empty title.
                UploadDraftMediaVo(
                    it.mediaId!!, it.mediaName ?: "",
                    MediaType.from(it.mediaType!!).id
                )
            }
            .toMutableList()

        // When a draft id is given and the draft exists with non-empty HTML text, that text is
        // appended as one TEXT media; the empty fold branch adds nothing.
        htmlDraftId?.let { id ->
            coachingMissionDataSource.fetchDraft(id).fold({ }, { draft ->
                if (!draft.htmlText.isNullOrEmpty()) {
                    medias.add(
                        UploadDraftMediaVo(
                            draft.htmlText!!, "",
                            MediaType.TEXT.id
                        )
                    )
                }
            })
        }

        return medias
    }

    /**
     * Takes the first PDF among the submissions; without one, the entity's media is fetched
     * through its submission status instead.
     */
    private fun findPdfMedia(submissions: List<Submission>): UploadDraftMediaVo {
        return buildUploadMedia(submissions).let { medias ->
            medias.firstOption { media -> media.type == MediaType.DOCUMENT_PDF.id }
                .fold(
                    {
                        with(missionSubmissionData) {
                            fetchEntityMedia(entityId, entityVersion)
                        }
                    },
                    { it }
                )
        }
    }

    /**
     * Reads the entity's submission status first, because getMedia2 resolves the media from that
     * status.
     */
    private fun fetchEntityMedia(entityId: String, entityVersion: Int): UploadDraftMediaVo {
        val submissionStatus =
            coachingMissionDataSource.getSubmissionStatus(entityId, entityVersion)
        return coachingMissionDataSource.getMedia2(submissionStatus)
            .run { UploadDraftMediaVo(id, title, type) }
    }

    /**
     * Builds the request from the entity's learner activity id, the media list and the session
     * number, then narrows the Flowable to a Single.
     */
    private fun buildUploadRequestSingle(
        submissions: List<Submission>
    ): Single<UploadDraftRequestObject> =
        coachingMissionDataSource
            .fetchLearnerActivities(
                missionSubmissionData.entityId,
                missionSubmissionData.entityVersion
            )
            .doOnNext {
                // An empty result is only logged; the next step still unwraps it with
                // getOptionValue.
                if (it.isEmpty()) {
                    Timber.e(
                        "Learner activity does not exist for EntityId:" +
                            " ${missionSubmissionData.entityId} and EntityVersion ${missionSubmissionData.entityVersion} "
                    )
                }
            }
            .map { it.getOptionValue() }
            .flatMap { learnerActivity ->
                if (missionSubmissionData.entityType == EntityType.VOICE_OVER_PPT_COACHING)
                    // Voice-over PPT coaching sends only the converted media, without the draft
                    // HTML text that other types may include.
                    loadVoiceOverMedia(submissions)
                        .map { voiceOverMedia -> Pair(learnerActivity, voiceOverMedia) }
                else
                    Flowable.just(
                        Pair(
                            learnerActivity,
                            buildUploadMedia(submissions, missionSubmissionData.draftId)
                        )
                    )
            }
            .map { (learnerActivity, mediaList) ->
                UploadDraftRequestObject(
                    learnerActivity.id,
                    mediaList,
                    missionSubmissionData.sessionNo
                )
            }
            .toSingle()

    /**
     * Audio is required; the PDF comes from the submissions or, failing that, from the entity.
     */
    private fun buildConvertRequest(
        submissions: List<Submission>
    ): VOPConvertMediaRequestObject {
        val audioMedia = findAudioMedia(submissions)
            ?: throw IllegalStateException("Audio is not present in medias")
        val pdfMedia = findPdfMedia(submissions)

        return VOPConvertMediaRequestObject(
            audioMedia,
            pdfMedia,
            MediaType.VOICE_OVER_PPT.id,
            missionSubmissionData.voiceOverData
        )
    }

    /**
     * loadSubmissionData must run first and injection must come before the chain, since every
     * later step reads missionSubmissionData and coachingMissionDataSource.
     */
    override fun createWork(): Single<ListenableWorker.Result> {
        loadSubmissionData()
        if (!isFromTesting) {
            (applicationContext as MTApplication).appComponent.inject(this)
        }
        setForegroundWith(::getSubmittingNotification)
        return updateSubmissionStateRx(SubmissionState.SUBMITTING)
            .andThen(
                submissionDataSource.getSubmissions(
                    missionSubmissionData.entityId, missionSubmissionData.userId,
                    missionSubmissionData.sessionNo
                )
            )
            .flatMap { submissions ->
                if (submissions.areAllProcessed() || !missionSubmissionData.hasMediaToBeUploaded)
                    // Also proceeds with unprocessed submissions when missionSubmissionData says
                    // no media needs uploading.
                    Single.just(submissions)
                else submissionFailure()
            }
            .flatMap { submissions -> buildUploadRequestSingle(submissions) }
            .flatMap { uploadRequest ->
                coachingMissionDataSource.submitMission(
                    uploadRequest, missionSubmissionData.entityId,
                    missionSubmissionData.userId, missionSubmissionData.entityVersion, false
                )
            }
            .doOnError {
                // Placed after submitMission, so it covers failures from the SUBMITTING update
                // through the submission; errors inside the later flatMapCompletable bypass it.
                showCancelNotification()
                updateSubmissionState(SubmissionState.SUBMISSION_FAILED)
                MissionAnalyticsTracker.INSTANCE.trackPageError(
                    PageErrorEvent(
                        null, ErrorType.SUBMISSION_ERROR,
                        it.message, null, null, null
                    )
                )
            }
            .flatMapCompletable {
                MissionAnalyticsTracker.INSTANCE.trackMissionSubmitted(MissionAnalyticsData(entity), "")
                notifyWith(::getSubmitSuccessfulNotification)
                // This cleanup is subscribed on its own and not awaited: the worker's result never
                // depends on it, and its errors are only logged at debug level.
                coachingMissionDataSource.fetchMediaUrl(
                    missionSubmissionData.entityId,
                    missionSubmissionData.entityVersion
                )
                    .toSingle()
                    .flatMap {
                        coachingMissionDataSource.fetchBasicDetails(
                            missionSubmissionData.entityId,
                            missionSubmissionData.entityVersion, it
                        )
                            .asSingle()
                    }
                    .flatMapCompletable {
                        // The basic details supply the session id and the PPT media id that select
                        // the drafts to clean.
                        cleanupDrafts(it.id, it.pptMediaId)
                    }
                    .subscribe({}, { Timber.d(it) })
                // Only this Completable is chained, so the worker reports success once SUBMITTED
                // is stored.
                updateSubmissionStateRx(SubmissionState.SUBMITTED)
            }
            .andThen(Single.just(ListenableWorker.Result.success()))
    }

    /**
     * The error also reaches the doOnError in createWork, which records SUBMISSION_FAILED again
     * and shows the cancel notification.
     */
    private fun submissionFailure(): Single<List<Submission>> =
        updateSubmissionStateRx(SubmissionState.SUBMISSION_FAILED)
            .andThen(
                Single.error(
                    Exception("All of the submissions were not procesed/uploaded properly")
                )
            )
}
