/*
 * Holds one coaching-session record as an immutable Kotlin data class, pairing a learner and
 * reviewer with an entity and carrying its version and state, the learner's profile fields,
 * scheduling times, and the last completed session's score. The compiler generates equals,
 * hashCode, copy and componentN functions from the constructor properties. Only toString is
 * written by hand, and it prints every property on its own labeled line.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.ReviewerSettings
import com.caltavik.felix.beans.enity.CompletionCriteria
import com.caltavik.felix.beans.enums.CoachingSessionType
import com.caltavik.felix.beans.enums.EntityState
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.beans.enums.RelationshipState
import com.caltavik.felix.beans.enums.ReviewerState

/**
 * All 32 constructor properties take part in equality and hashing, so two records that differ only
 * in, for example, isDirty are unequal. Nullable properties can be null even where a sibling is
 * set: lastCompletedSessionScore may hold a value while lastCompletedSessionMaxScore is null.
 * Adding a property changes the order and arity of the generated componentN functions, which
 * breaks any positional destructuring of this class.
 */
data class CoachingSessions (
    val currentSession: Int?,
    val learnerId: String,
    val reviewerId: String,
    val entityId: String,
    val lastPublishedVersion: Int,
    val entityVersion: Int?,
    val entityState: EntityState?,
    val reviewerIndex: Int,
    val state: RelationshipState?,
    val closedOn: Long?,
    val closingCriteriaSessionCount: Int?,
    val lastCompletedSession: Int?,
    val profilePicUrl: String,
    val userName: String,
    val email: String,
    val entityName: String,
    val reviewerSettings: ReviewerSettings?,
    val coachingSessionsType: CoachingSessionType?,
    val type: EntityType,
    val lastCompletedSessionReviewedOn: Long?,
    val lastCompletedSessionScore: Int?,
    val lastCompletedSessionMaxScore: Int?,
    val scheduledOn: Long?,
    val scheduledFrom: Long?,
    val scheduledUntil: Long?,
    val reviewerState: ReviewerState?,
    val playableId: String,
    val completionCriteria: CompletionCriteria?,
    val isSubmissionDownloaded: Boolean?,
    val offlineReviewedOn: Long?,
    val isDirty: Boolean?,
    val completedSessions: Long
){

    /**
     * trimMargin strips each line's leading whitespace up to and including the "|" and drops the
     * blank last line, so the output starts with "CoachingSessions [" and ends with "]". Each
     * property appears indented by two spaces, a null prints as "currentSession: null", and nested
     * objects use their own toString. This replaces the generated toString, so a newly added
     * property is printed only if a line for it is also added here.
     */
    override fun toString(): String = """|CoachingSessions [
                                         |  currentSession: $currentSession
                                         |  learnerId: $learnerId
                                         |  reviewerId: $reviewerId
                                         |  entityId: $entityId
                                         |  lastPublishedVersion: $lastPublishedVersion
                                         |  entityVersion: $entityVersion
                                         |  entityState: $entityState
                                         |  reviewerIndex: $reviewerIndex
                                         |  state: $state
                                         |  closedOn: $closedOn
                                         |  closingCriteriaSessionCount: $closingCriteriaSessionCount
                                         |  lastCompletedSession: $lastCompletedSession
                                         |  profilePicUrl: $profilePicUrl
                                         |  userName: $userName
                                         |  email: $email
                                         |  entityName: $entityName
                                         |  reviewerSettings: $reviewerSettings
                                         |  coachingSessionsType: $coachingSessionsType
                                         |  type: $type
                                         |  lastCompletedSessionReviewedOn: $lastCompletedSessionReviewedOn
                                         |  lastCompletedSessionScore: $lastCompletedSessionScore
                                         |  lastCompletedSessionMaxScore: $lastCompletedSessionMaxScore
                                         |  scheduledOn: $scheduledOn
                                         |  scheduledFrom: $scheduledFrom
                                         |  scheduledUntil: $scheduledUntil
                                         |  reviewerState: $reviewerState
                                         |  playableId: $playableId
                                         |  completionCriteria: $completionCriteria
                                         |  isSubmissionDownloaded: $isSubmissionDownloaded
                                         |  offlineReviewedOn: $offlineReviewedOn
                                         |  isDirty: $isDirty
                                         |  completedSessions: $completedSessions
                                         |]
  """.trimMargin()
}
