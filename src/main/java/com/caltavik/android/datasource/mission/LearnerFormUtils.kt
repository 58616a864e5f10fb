/*
 * Post-processes coaching mission data. It dedupes submissions, copies reviewer evaluations into
 * learner form items, narrows items to one reviewer or one session, and derives re-attempt and
 * cutoff fields for entity details. The private extensions do the work, and the internal wrappers
 * at the end expose them to the repository under @JvmName names. Several functions change items
 * through their setters, so returned lists share objects with their inputs.
 */
package com.caltavik.android.datasource.mission

import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.content.learningobjects.SupportDocumentWrapper
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo
import com.caltavik.android.vos.mission.submission.MissionSubmissionVo
import io.reactivex.Flowable

// True if any submission in the list is in the REVIEWER_REDO state
private fun List<MissionSubmissionVo>.hasRedoSubmission(): Boolean {
    return any { it.reviewerState == ReviewerState.REVIEWER_REDO }
}

/**
 * Fill reviewer evaluation values from the draft evaluation vo
 */
private fun List<LearnerFormItemVO>.fillReviewerEvaluations(): List<LearnerFormItemVO> {
    // An item whose reviewerEvaluationVo is null takes its draftReviewerEvaluationVo. Items are
    // changed in place and the receiver list itself is returned.
    map {
        if (it.reviewerEvaluationVo == null)
            it.reviewerEvaluationVo = it.draftReviewerEvaluationVo
        it
    }
    return this
}

private fun List<MissionSubmissionVo>.dedupeMissionSubmissions(): List<MissionSubmissionVo> {
    // If any submission is a redo, each id keeps its redo submission, or the last one when it has
    // none. Otherwise distinctBy keeps the first per id. Example: [A1, A2] with no redo gives A1,
    // while [A1, A2(redo)] gives A2.
    return if (hasRedoSubmission()) {
        pickSubmissionPerId()
    } else {
        this.distinctBy { it.id }
    }
}

/**
 * Filter the form items on the basis of the reviewerId passed, filtered by submitted items
 */
private fun List<LearnerFormItemVO>.filterByReviewerId(reviewerId: String?): List<LearnerFormItemVO> {
    var result: List<LearnerFormItemVO> = this
    // A null reviewerId returns the list unchanged. Otherwise only items whose sessionInfo carries
    // that reviewerId remain.
    reviewerId?.also { id ->
        result = filter { t -> t.sessionInfo != null }
            .filter { t -> t.sessionInfo!!.reviewerId == id }
        // If no item matches, every item is returned with its evaluations and answer cleared.
        if (result.isEmpty()) {
            result = this.removeUserData()
        }
    }
    return result
}

/**
 * Filter the form items on the basis of the reviewerId and learnerId passed, filtered by submitted items
 */
private fun List<LearnerFormItemVO>.filterBySession(
    learnerId: String,
    sessionNo: Int,
    reviewerId: String?
): List<LearnerFormItemVO> {
    // Items without sessionInfo pass this filter, and a null reviewerId matches any reviewer.
    val list = filter { t ->
        t.sessionInfo?.let { sessionInfo ->
            sessionInfo.learnerId == learnerId &&
                    sessionInfo.sessionNo == sessionNo &&
                    ((reviewerId == null) || (reviewerId == sessionInfo.reviewerId))
        } ?: true
    }
    return if (list.isNotEmpty()) {
        // Keeps the first item of each id and overwrites its evaluations and sessionInfo from the
        // first matching item with that id, or nulls them when none matches. Example: [X(session
        // 1), X(session 2)] with sessionNo 2 yields the first X object carrying session 2's data.
        asSequence()
            .distinctBy { formItemVO -> formItemVO.id }
            .map { formItemVO ->
                val matchingItem = list.firstOrNull { item -> item.id == formItemVO.id }
                formItemVO.apply {
                    draftReviewerEvaluationVo = matchingItem?.draftReviewerEvaluationVo
                    reviewerEvaluationVo = matchingItem?.reviewerEvaluationVo
                    sessionInfo = matchingItem?.sessionInfo
                }
            }
            .toList()
    } else {
        // With no match at all, one item per id remains and its user data is cleared.
        distinctBy { it.id }.removeUserData()
    }
}

// Keeps one submission per id: the REVIEWER_REDO one if present, else the last one
private fun List<MissionSubmissionVo>.pickSubmissionPerId(): List<MissionSubmissionVo> {
    // groupBy keeps ids in order of first appearance.
    return this
        .groupBy { it.id }
        .map {
            if (it.value.hasRedoSubmission()) {
                it.value.first { submission ->
                    submission.reviewerState == ReviewerState.REVIEWER_REDO
                }
            } else {
                // Without a redo, the later submission in list order wins.
                it.value.last()
            }
        }
}

/**
 * Clear the values present in the user evaluation reviewer evaluation objects and answer objects
 */
fun List<LearnerFormItemVO>.removeUserData(): List<LearnerFormItemVO> {
    // Each item is changed in place and the same objects are returned.
    return map {
        it.apply {
            draftReviewerEvaluationVo = null
            reviewerEvaluationVo = null
            clearAnswer()
        }
    }
}

private fun List<SupportDocumentWrapper>.toSupportedDocuments(): List<SupportedDocumentVo> {
    return map { it.supportedDocumentVo }
}

/* Entity Details Related Extension Function */
private fun Flowable<MissionEntityDetailsVo>.applyPassingCutoffStream(): Flowable<MissionEntityDetailsVo> {
    return this.map { missionEntityDetailsVo ->
        val passingCutoff = missionEntityDetailsVo.passingCutoffScenario?.score ?: 0
        val canReattempt = missionEntityDetailsVo.learnerSettings?.canReattemptIfFailed ?: false
        val canSelfReattempt = missionEntityDetailsVo.learnerSettings?.canSelfReattempt ?: false
        // copy emits a new value per element, leaving the incoming object unchanged.
        missionEntityDetailsVo.copy(
            reAttemptEnabled = canReattempt,
            canReAttempt = canSelfReattempt,
            passingCutOff = passingCutoff
        )
    }
}

/* Call forms used by CoachingMissionRepository */
@JvmName("dedupeMissionSubmissionsOf")
internal fun dedupeMissionSubmissions(list: List<MissionSubmissionVo>) = list.dedupeMissionSubmissions()

internal fun fillReviewerEvaluationsInPlace(items: List<LearnerFormItemVO>) = items.fillReviewerEvaluations()

@JvmName("filterByReviewerIdOf")
internal fun filterByReviewerId(items: List<LearnerFormItemVO>, reviewerId: String?) = items.filterByReviewerId(reviewerId)

@JvmName("filterBySessionOf")
internal fun filterBySession(items: List<LearnerFormItemVO>, learnerId: String, sessionNo: Int, reviewerId: String?) =
    items.filterBySession(learnerId, sessionNo, reviewerId)

internal fun extractMedias(medias: List<SupportDocumentWrapper>) = medias.toSupportedDocuments()

internal fun toMissionEntityDetails(details: Flowable<MissionEntityDetailsVo>) = details.applyPassingCutoffStream()
