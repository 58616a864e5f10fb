/*
 * Holds one flat, immutable record that joins learner, reviewer, entity, due-date, session and
 * review fields, with most of them nullable. Being a data class, it gets equality, hashing and
 * copy from every constructor property. Its only custom behaviour is a multi-line text rendering.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.enums.DueDateType
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.ExpiryAction
import com.caltavik.felix.beans.enums.ResultType
import com.caltavik.felix.beans.enums.ReviewerState
import com.caltavik.felix.beans.enums.SessionState

/**
 * Online review results (reviewedOn, score, maxScore) and their offline counterparts are kept in
 * separate properties, so neither set overwrites the other. The two version numbers also differ:
 * entitySummaryEntityVersion is always present, while entityVersion may be null.
 */
data class ClosedMissionSession(
    val learnerId: String,
    val reviewerId: String,
    val entityId: String,
    val entitySummaryEntityVersion: Int,
    val entityState: EntityState?,
    val currentSession: Int?,
    val lastCompletedSession: Int?,
    val entityName: String,
    val reviewerDueDateType: DueDateType?,
    val reviewerDueDateValue: Long?,
    val reviewerDueDateExpiryAction: ExpiryAction?,
    val reviewerDueDateEnabled: Boolean?,
    val entityType: EntityType,
    val freeze: Boolean,
    val userName: String,
    val email: String,
    val submittedOn: Long?,
    val sessionState: SessionState?,
    val entityVersion: Int?,
    val reviewerState: ReviewerState?,
    val reviewedOn: Long?,
    val score: Int?,
    val maxScore: Int?,
    val contentParts: Long?,
    val thumbPath: String?,
    val thumb: String?,
    val docThumbUrl: String?,
    val isSubmissionDownloaded: Boolean?,
    val offlineReviewedOn: Long?,
    val isDirty: Boolean?,
    val resultType: ResultType?,
    val formAction: ReviewerState?,
    val offlineScore: Int?,
    val offlineMaxScore: Int?) {
    /**
     * Replaces the data-class default one-line form with one property per line. trimMargin removes
     * everything up to and including each leading '|' and drops the blank first and last lines, so
     * the output starts with "ClosedMissionSession [" and a field reads as "  learnerId: L1". A
     * null property prints as "null", and email and userName appear as stored.
     */
    override fun toString(): String = """
  |ClosedMissionSession [
  |  learnerId: $learnerId
  |  reviewerId: $reviewerId
  |  entityId: $entityId
  |  entitySummaryEntityVersion: $entitySummaryEntityVersion
  |  entityState: $entityState
  |  currentSession: $currentSession
  |  lastCompletedSession: $lastCompletedSession
  |  entityName: $entityName
  |  reviewerDueDateType: $reviewerDueDateType
  |  reviewerDueDateValue: $reviewerDueDateValue
  |  reviewerDueDateExpiryAction: $reviewerDueDateExpiryAction
  |  reviewerDueDateEnabled: $reviewerDueDateEnabled
  |  entityType: $entityType
  |  freeze: $freeze
  |  userName: $userName
  |  email: $email
  |  submittedOn: $submittedOn
  |  sessionState: $sessionState
  |  entityVersion: $entityVersion
  |  reviewerState: $reviewerState
  |  reviewedOn: $reviewedOn
  |  score: $score
  |  maxScore: $maxScore
  |  contentParts: $contentParts
  |  thumbPath: $thumbPath
  |  thumb: $thumb
  |  docThumbUrl: $docThumbUrl
  |  isSubmissionDownloaded: $isSubmissionDownloaded
  |  offlineReviewedOn: $offlineReviewedOn
  |  isDirty: $isDirty
  |  resultType: $resultType
  |  formAction: $formAction
  |  offlineScore: $offlineScore
  |  offlineMaxScore: $offlineMaxScore
  |]
  """.trimMargin()
}
