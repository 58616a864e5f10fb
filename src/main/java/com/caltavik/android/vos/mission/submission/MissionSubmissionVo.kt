/*
 * Represents one mission submission as a recycler row, holding its scores, session and reviewer
 * state, certificate data and a display url. The secondary constructor derives the cutoff,
 * re-attempt and latest-submission flags from the session state, learner settings and passing
 * cutoff. The media lists in the class body are filled afterwards, and updateUrl then rewrites url
 * from them according to entityType. Equality and hashing are hand-written over a matching subset
 * of fields, and the body's media lists are also outside them.
 */
package com.caltavik.android.vos.mission.submission

import com.caltavik.android.content.util.getPPTMedia
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.base.LearnerSettings
import com.caltavik.android.parser.dwo.module.base.PassingCutoff
import com.caltavik.android.vos.RecyclerRowItem
import java.util.Date

/**
 * When the secondary constructor is used, pendingReviews, totalReviewersCount and submissionNumber
 * are never passed, so they keep their defaults of 1, 2 and "".
 */
data class MissionSubmissionVo(
    val id: String,
    val entityId: String,
    val mediaId: String,
    var url: String,
    val submittedDate: Date,
    val completedDate: Date?,
    val score: Int,
    val maxScore: Int,
    val sessionState: SessionState,
    val reviewerName: String?,
    val certificateAchieved: Boolean,
    val learnerSettings: LearnerSettings?,
    val passingCutoffScenario: PassingCutoff?,
    val entityType: EntityType,
    val pptAdminUrl: String?,
    val reviewerState: ReviewerState?,
    val cutOffEnabled: Boolean = false,
    val cutOffScore: Int = 0,
    val reattemptIfFailed: Boolean = true,
    val needReAttempt: Boolean = false,
    val canReAttempt: Boolean = false,
    val certificationEnabled: Boolean = false,
    val machineRedo: Boolean = false,
    val pendingReviews: Int = 1,
    val totalReviewersCount: Int = 2,
    val isLatestSubmission: Boolean = true,
    var submissionNumber: String = "",
    val latestSessionNo: Int,
    val certificateExpiry:Long,
    /** Set on the session right before the latest one (see MarkPrecedingSessions). */
    val isPrecedingSession: Boolean = false

) : RecyclerRowItem<String> {
    /**
     * Read only by updateUrl for VOICE_OVER_PPT_COACHING when pptAdminUrl is blank, so it must be
     * assigned before updateUrl is called.
     */
    var vopMedias: List<Media> = arrayListOf()
    var imagePlaceHolder = -1
    /**
     * Read by emailTaskImageUrl for TASK_EVALUATION_COACHING, and must likewise be set before
     * updateUrl runs.
     */
    var emailTaskMedias: List<Media> = arrayListOf()
    /**
     * A null url becomes "". id must parse as an Int, or id.toInt() throws NumberFormatException.
     * For example, latestSessionNo 3 with id "3" gives isLatestSubmission true, while id "2" gives
     * false. With null learnerSettings, reattemptIfFailed becomes false here, unlike the primary
     * default of true.
     */
    constructor(
        id: String,
        entityId: String,
        url: String?,
        submittedDate: Date,
        completedDate: Date?,
        score: Int,
        maxScore: Int,
        sessionState: SessionState,
        reviewerName: String?,
        certificateAchieved: Boolean,
        learnerSettings: LearnerSettings?,
        passingCutoffScenario: PassingCutoff?,
        certificationEnabled: Boolean,
        mediaId: String,
        entityType: EntityType,
        pptAdminUrl: String?,
        reviewerState: ReviewerState?,
        latestSessionNo: Int,
        certificateExpiry: Long
    ) : this(
        id = id,
        entityId = entityId,
        mediaId = mediaId,
        url = url ?: "",
        submittedDate = submittedDate,
        completedDate = completedDate,
        score = score,
        maxScore = maxScore,
        sessionState = sessionState,
        reviewerName = reviewerName,
        certificateAchieved = certificateAchieved,
        learnerSettings = learnerSettings,
        passingCutoffScenario = passingCutoffScenario,
        entityType = entityType,
        pptAdminUrl = pptAdminUrl,
        reviewerState = reviewerState,
        cutOffEnabled = passingCutoffScenario?.enabled ?: false,
        cutOffScore = passingCutoffScenario?.score ?: 0,
        reattemptIfFailed = learnerSettings?.canReattemptIfFailed ?: false,
        needReAttempt = sessionState == SessionState.MACHINE_REDO || sessionState == SessionState.REVIEWER_REDO,
        canReAttempt = learnerSettings?.canSelfReattempt ?: false,
        certificationEnabled = certificationEnabled,
        machineRedo = sessionState == SessionState.MACHINE_REDO,
        isLatestSubmission = latestSessionNo == id.toInt(),
        latestSessionNo = latestSessionNo,
        certificateExpiry = certificateExpiry
    )

    /**
     * The submission id serves as the row's stable key.
     */
    override val itemId: String
        get() = id

    fun isCompleted() = sessionState.isCompleted()

    /**
     * The button shows only on the latest submission. There it shows for RESET or REVIEWER_REDO,
     * but for MACHINE_REDO only when learnerSettings allows re-attempt on failure. A null
     * learnerSettings therefore hides it for MACHINE_REDO. This reads learnerSettings directly
     * rather than the derived reattemptIfFailed field.
     */
    fun showReAttemptButton(): Boolean {
        return (sessionState == SessionState.RESET
                || sessionState == SessionState.REVIEWER_REDO
                || (sessionState == SessionState.MACHINE_REDO
                && learnerSettings?.canReattemptIfFailed == true))
                && isLatestSubmission
    }

    /**
     * The method takes the first video and the first image media and tries, in order, the video
     * thumbnail, the video mp4, then the image processed, mid and original paths. The first
     * non-blank path wins, and otherwise the current url is kept. For example, a video with a
     * blank thumbPath but a set mp4Path yields the mp4Path.
     */
    private fun emailTaskImageUrl(): String {
        val videoMedia = emailTaskMedias.firstOrNull { it.type == MediaType.VIDEO.id }
        val imageMedia = emailTaskMedias.firstOrNull { it.type == MediaType.IMAGE.id }

        return listOf(
            videoMedia?.thumbPath,
            videoMedia?.mp4Path,
            imageMedia?.processedPath,
            imageMedia?.processedPathMid,
            imageMedia?.originalPath
        ).firstOrNull { !it.isNullOrBlank() } ?: url
    }

    /**
     * This mutates url in place. A PPT entity prefers a non-blank pptAdminUrl, then the doc
     * thumbnail of the PPT media in vopMedias, then "". Other entity types keep url unchanged.
     * Because url is outside equality, this call never changes equals or hashCode.
     */
    fun updateUrl() {
        url = when (entityType) {
            EntityType.VOICE_OVER_PPT_COACHING ->
                if (!pptAdminUrl.isNullOrBlank()) pptAdminUrl
                else vopMedias.getPPTMedia()?.docThumbUrl ?: ""

            EntityType.TASK_EVALUATION_COACHING -> emailTaskImageUrl()
            else -> url
        }
    }

    // url, pptAdminUrl, reattemptIfFailed, latestSessionNo and certificateExpiry are left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false

        other as MissionSubmissionVo

        if (id != other.id) return false
        if (entityId != other.entityId) return false
        if (mediaId != other.mediaId) return false
        if (submittedDate != other.submittedDate) return false
        if (completedDate != other.completedDate) return false
        if (score != other.score) return false
        if (maxScore != other.maxScore) return false
        if (sessionState != other.sessionState) return false
        if (reviewerName != other.reviewerName) return false
        if (certificateAchieved != other.certificateAchieved) return false
        if (learnerSettings != other.learnerSettings) return false
        if (passingCutoffScenario != other.passingCutoffScenario) return false
        if (entityType != other.entityType) return false
        if (reviewerState != other.reviewerState) return false
        if (cutOffEnabled != other.cutOffEnabled) return false
        if (cutOffScore != other.cutOffScore) return false
        if (needReAttempt != other.needReAttempt) return false
        if (canReAttempt != other.canReAttempt) return false
        if (certificationEnabled != other.certificationEnabled) return false
        if (machineRedo != other.machineRedo) return false
        if (pendingReviews != other.pendingReviews) return false
        if (totalReviewersCount != other.totalReviewersCount) return false
        if (isLatestSubmission != other.isLatestSubmission) return false
        if (submissionNumber != other.submissionNumber) return false

        return true
    }

    /**
     * This uses exactly the fields compared in equals, so equal objects always hash equally. Any
     * field added to or removed from equals must be changed here too. Int fields are added
     * directly, nullable ones contribute 0 when null, and the sum may overflow and wrap, which is
     * harmless for hashing.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + mediaId.hashCode()
        result = 31 * result + submittedDate.hashCode()
        result = 31 * result + (completedDate?.hashCode() ?: 0)
        result = 31 * result + score
        result = 31 * result + maxScore
        result = 31 * result + sessionState.hashCode()
        result = 31 * result + (reviewerName?.hashCode() ?: 0)
        result = 31 * result + certificateAchieved.hashCode()
        result = 31 * result + (learnerSettings?.hashCode() ?: 0)
        result = 31 * result + (passingCutoffScenario?.hashCode() ?: 0)
        result = 31 * result + entityType.hashCode()
        result = 31 * result + (reviewerState?.hashCode() ?: 0)
        result = 31 * result + cutOffEnabled.hashCode()
        result = 31 * result + cutOffScore
        result = 31 * result + needReAttempt.hashCode()
        result = 31 * result + canReAttempt.hashCode()
        result = 31 * result + certificationEnabled.hashCode()
        result = 31 * result + machineRedo.hashCode()
        result = 31 * result + pendingReviews
        result = 31 * result + totalReviewersCount
        result = 31 * result + isLatestSubmission.hashCode()
        result = 31 * result + submissionNumber.hashCode()
        return result
    }
}
