/*
 * Extension functions on FormData that turn its nested summaries, reviewer settings, submission
 * metadata and sections into review-screen decisions, counts and scores. The gating checks build
 * on isReviewed, isReviewerSameAsLoggedInUser, isDeclined and the entity type, and getFormModeFor
 * combines them into a FormMode. The counting and scoring helpers then take that FormMode to
 * decide which items count as filled. Missing nested objects mostly resolve to false, null, zero
 * or an empty list instead of throwing. An offline review that has not yet synced is treated as
 * reviewed, so it locks the form just like a server-side review.
 */
@file:JvmName("FormDataKt")

package com.caltavik.felix.beans.enity.form

import com.caltavik.felix.beans.CoachingFrequency
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.FormMode
import com.caltavik.felix.beans.enums.ReviewOption
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.utils.ReviewerUtilsKt

/**
 * True only when there is at least one section and every section has items. With no sections it
 * stays false, and one empty section anywhere gives false: sections holding 3 and 0 items give
 * false.
 */
fun FormData.areEvalParamsPresent(): Boolean {
    var present = false
    sections.forEach {
        // forEach is inline, so this return exits areEvalParamsPresent itself, not just the
        // lambda.
        if (it.items.isEmpty()) return false
        present = true
    }

    return present
}

fun FormData.canAskForReattempt(): Boolean {
    val entityActivityDetailsVo = this.entityActivityDetailsVo
    return entityActivityDetailsVo?.reviewerSettings?.canAskForReattempt ?: false
}

fun FormData.canEditReview(): Boolean {
    val entityActivityDetailsVo = this.entityActivityDetailsVo
    return entityActivityDetailsVo?.reviewerSettings?.canEditReview ?: false
}

fun FormData.canFilterFormSections(loggedInUserId: String): Boolean {
    // Offered only to the assigned reviewer before the review is done, and only when more than one
    // section has showSection set, so there is something to filter between.
    return !this.isReviewed() && this.isReviewerSameAsLoggedInUser(loggedInUserId) && this.sections.filter { it.showSection }.size > 1
}

/**
 * Needs an unreviewed form, the logged-in user as reviewer, and an earlier session that has a
 * completed score.
 */
fun FormData.canPopulateScoreFromPreviourSession(loggedInUserId: String): Boolean {
    return !this.isReviewed() && this.hasOlderSubmissionsWithScore() &&
        this.isReviewerSameAsLoggedInUser(loggedInUserId)
}

fun FormData.canReopenCoaching(): Boolean {
    return ReviewerUtilsKt.canReopenCoaching(
        reviewerLearnerSummary?.entityState,
        entityActivityDetailsVo?.reviewerSettings,
        entityActivityDetailsVo?.coachingSessionsType,
    )
}

fun FormData.canResetForm(formMode: FormMode): Boolean {
    return sections.any { sectionVo ->
        sectionVo.items.any {
            it.filled(formMode)
        }
    }
}

fun FormData.canScheduleSession(loggedInUserId: String): Boolean {
    return !this.isReviewed() && this.isReviewerSameAsLoggedInUser(loggedInUserId)
}

/**
 * Returns the certificate score only when enabled is exactly true. A disabled certificate, a null
 * enabled flag or a missing certificate all give null.
 */
fun FormData.certificationCutOff(): Int? {
    return entityActivityDetailsVo?.certificate?.let {
        if (it.enabled == true) {
            // let is inline, so both returns here leave certificationCutOff directly.
            return it.score
        }

        return null
    }
}

fun FormData.completionCriteriaScore(): Int? {
    return entityActivityDetailsVo?.completionCriteria?.cutoffPercentage
}

fun FormData.entityName(): String {
    return entityActivityDetailsVo?.name.orEmpty()
}

fun FormData.getCoachingFrequency(): CoachingFrequency? {
    // reviewerIndex is 1-based
    val index = reviewerLearnerSummary?.reviewerIndex ?: return null
    val reviewers = entityActivityDetailsVo?.reviewerSettings?.reviewers ?: return null
    // Guards the list access, for example reviewerIndex 2 with two reviewers reads reviewers[1],
    // while reviewerIndex 3 gives null.
    if (index - 1 < reviewers.size) {
        return reviewers[index - 1].coachingFrequency
    }
    return null
}

/**
 * The checks run in order. First, the assigned reviewer gets EDIT on an unreviewed, non-declined
 * form, unless it is a coaching entity already COMPLETED. Next comes an edit-review in progress.
 * Otherwise the form is view-only, in the offline-submitted variant when an unsynced offline
 * review exists.
 */
fun FormData.getFormModeFor(editInProgress: Boolean = false, loggedInUserId: String): FormMode {
    if (!this.isReviewed() && this.isReviewerSameAsLoggedInUser(loggedInUserId) && !isDeclined()) {
        if (!isEntityCoaching()) {
            return FormMode.EDIT
        } else if (this.reviewerLearnerSummary?.entityState != EntityState.COMPLETED) {
            return FormMode.EDIT
        }
    }
    // Reopens an already reviewed form only when reviewer settings allow editing and the caller
    // has requested it.
    if (this.isEditReviewInProgress(editInProgress)) {
        return FormMode.EDIT
    }

    return if (ReviewerFormSubmissionMetaExtKt.isOfflineReviewUnSynced(reviewerFormSubmissionMeta?.formAction, reviewerFormSubmissionMeta?.isDirty)) {
        FormMode.VIEW_OFFLINE_SUBMITTED
    } else {
        FormMode.VIEW
    }
}

fun FormData.getMoreOptionsMenuItems(): List<ReviewOption> {
    // Only one-to-one coaching has session menu options. The completion check uses the learner's
    // score against maxScore and the completion criteria.
    return if (entityActivityDetailsVo?.type == EntityType.ONE_TO_ONE_COACHING) {
        ReviewerUtilsKt.getMoreOptionsMenuItemsForSession(
            reviewerLearnerSummary?.entityState,
            this.sessionNumber,
            reviewerLearnerSummary?.lastCompletedSession,
            entityActivityDetailsVo?.coachingSessionsType,
            reviewerLearnerSummary?.reviewerState,
            entityActivityDetailsVo?.completionCriteria?.numOfSessions,
            entityActivityDetailsVo?.reviewerSettings,
            ReviewerUtilsKt.isCompletionCriteriaPassed(
                entityActivityDetailsVo?.completionCriteria,
                reviewerLearnerSummary?.score,
                entityActivityDetailsVo?.maxScore,
            ),
        )
    } else {
        listOf()
    }
}

fun FormData.getReviewedOn(): Long? {
    // While an offline review is unsynced, the review time comes from the submission meta rather
    // than the reviewer summary.
    return if (isOfflineReviewed()) {
        reviewerFormSubmissionMeta?.offlineReviewedOn
    } else {
        reviewerLearnerSummary?.reviewedOn
    }
}

fun FormData.hasOlderSubmissions(): Boolean {
    val activityDetailsVo = entityActivityDetailsVo ?: return false
    val reviewerLearnerSummary = reviewerLearnerSummary ?: return false
    // Missions compare missionLatestSession and other types compare coachingLatestSession. A value
    // above 1 means a previous session exists: coachingLatestSession 2 gives true.
    return if (activityDetailsVo.type.isMission) reviewerLearnerSummary.missionLatestSession > 1 else reviewerLearnerSummary.coachingLatestSession > 1
}

fun FormData.hasOlderSubmissionsWithScore(): Boolean {
    val activityDetailsVo = entityActivityDetailsVo ?: return false
    val reviewerLearnerSummary = reviewerLearnerSummary ?: return false

    if (activityDetailsVo.type.isMission) {
        if (reviewerLearnerSummary.missionLatestSession <= 1) {
            return false
        }
    } else {
        if (reviewerLearnerSummary.coachingLatestSession <= 1) {
            return false
        }
    }

    // Also requires a completed session, with a null lastCompletedSession treated as 0, so it
    // gives false.
    return (reviewerLearnerSummary.lastCompletedSession ?: 0) > 0
}

val FormData.isCertificateEnable: Boolean
    get() {
        val certificateUrl = entityLearnerSummary?.certificateUrl
        // Needs both an enabled certificate and a non-empty certificate URL for the learner.
        return entityActivityDetailsVo?.certificate?.enabled == true && !certificateUrl.isNullOrEmpty()
    }

fun FormData.isDeclined(): Boolean {
    return reviewerLearnerSummary?.reviewerState == ReviewerState.DECLINED
}

fun FormData.isEditReviewEnabled(editRequested: Boolean): Boolean {
    if (editRequested) {
        if (isOfflineReviewed()) {
            if (!ReviewerFormSubmissionMetaExtKt.isOfflineReviewUnSynced(reviewerFormSubmissionMeta?.formAction, reviewerFormSubmissionMeta?.isDirty)) {
                return true
            }
        } else {
            // An edit request on a review not pending offline sync is enabled directly.
            return true
        }
    }

    // Without an edit request, editing is never enabled.
    return false
}

fun FormData.isEditReviewInProgress(editRequested: Boolean = false): Boolean {
    return this.canEditReview() && editRequested
}

fun FormData.isEntityCoaching(): Boolean {
    return entityActivityDetailsVo?.type == EntityType.ONE_TO_ONE_COACHING
}

fun FormData.isOfflineReviewed(): Boolean {
    return reviewerFormSubmissionMeta?.let { ReviewerFormSubmissionMetaExtKt.isOfflineReviewUnSynced(it.formAction, it.isDirty) } ?: false
}

fun FormData.isOfflineReviewedFailed(): Boolean {
    return reviewerFormSubmissionMeta?.let {
        ReviewerFormSubmissionMetaExtKt.isOfflineReviewedFailed(
            it.formAction,
            it.isDirty,
            it.resultType,
        )
    } ?: false
}

fun FormData.isProgressResetByAdmin(): Boolean {
    return entityLearnerSummary?.sessionState?.isReset ?: false
}

fun FormData.isRedo(): Boolean {
    return entityLearnerSummary?.sessionState?.isReAttemptGiven ?: false
}

fun FormData.isReviewed(): Boolean {
    // Elvis binds tighter than ||, so this reads as the server-side reviewed flag, defaulting to
    // false, or an unsynced offline review.
    return reviewerLearnerSummary?.reviewerState?.isReviewed ?: false || isOfflineReviewed()
}

fun FormData.isReviewerSameAsLoggedInUser(id: String): Boolean {
    return this.reviewer?.id.orEmpty() == id
}

fun FormData.isSessionTimeCompulsory(): Boolean {
    val entityActivityDetailsVo = entityActivityDetailsVo ?: return false
    val isTimeCompulsory = entityActivityDetailsVo.reviewerSettings?.reviewerDurationMandatory ?: false
    // Session time can be mandatory only for non-mission types whose reviewer settings set
    // reviewerDurationMandatory.
    return !entityActivityDetailsVo.type.isMission && isTimeCompulsory
}

fun FormData.isShowCollapseAll(): Boolean {
    return sections.filter { it.showSection }.size > 1
}

fun FormData.shouldShowUploadSupportingDocOption(formMode: FormMode = FormMode.VIEW): Boolean {
    return formMode == FormMode.EDIT || !reviewDocs.isNullOrEmpty()
}

fun FormData.showReviewActions(loggedInUserId: String): Boolean {
    if (!this.isReviewerSameAsLoggedInUser(loggedInUserId)) {
        return false
    }

    val reviewerState = reviewerLearnerSummary?.entityState ?: EntityState.UNKNOWN

    // Actions appear only when every check holds. The form must not be declined, redone or reset
    // by an admin. It must not be a completed coaching entity. It must still be unreviewed, or
    // allow a reattempt request or a review edit.
    return !this.isDeclined() && !this.isRedo() && !(
        this.isEntityCoaching() && reviewerState == EntityState.COMPLETED
        ) && (!this.isReviewed() || this.canAskForReattempt() || canEditReview()) && !isProgressResetByAdmin()
}

fun FormData.showSessionTime(formMode: FormMode = FormMode.VIEW): Boolean {
    if (!isSessionTimeCompulsory()) {
        return false
    } else if (formMode == FormMode.EDIT) {
        return true
    }

    // Outside EDIT mode, time is shown only when a positive duration was recorded, with null
    // counted as 0.
    return (reviewerLearnerSummary?.reviewDuration ?: 0L) > 0L
}

fun FormData.totalCompulsoryEPCount(): Int {
    // Only NORMAL sections count toward the item totals used for progress and the mandatory count.
    return sections.filter { it.sectionType == SectionType.NORMAL }
        .sumOf { sectionVo -> sectionVo.items.compulsoryItems().size }
}

fun FormData.totalCompulsoryFilledEPCount(formMode: FormMode = FormMode.VIEW): Int {
    return sections.filter { it.sectionType == SectionType.NORMAL }
        .sumOf { sectionVo -> sectionVo.compulsoryFilledItemCount(formMode) }
}

fun FormData.totalEPCount(): Int {
    return sections.filter { it.sectionType == SectionType.NORMAL }.sumOf {
        it.items.size
    }
}

fun FormData.totalFilledEPCount(formMode: FormMode = FormMode.VIEW): Int {
    return sections.filter { it.sectionType == SectionType.NORMAL }.sumOf {
        it.filledItemCount(formMode)
    }
}

fun FormData.totalMaxScore(): Int {
    // Unlike the item counts, the score totals cover every section type, and a null maxScore adds
    // 0.
    return sections.sumOf { it.maxScore ?: 0 }
}

fun FormData.totalScore(formMode: FormMode = FormMode.VIEW): Int {
    return sections.sumOf {
        it.calculatedScore(formMode)
    }
}

fun FormData.unfilledMandatoryParams(formMode: FormMode = FormMode.VIEW): Int {
    // Example: 5 compulsory items with 3 filled in the given mode leaves 2 unfilled.
    return totalCompulsoryEPCount() - totalCompulsoryFilledEPCount(formMode)
}
