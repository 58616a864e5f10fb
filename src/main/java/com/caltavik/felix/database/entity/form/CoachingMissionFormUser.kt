package com.caltavik.felix.database.entity.form

/**
 * The coachingMission form response
 */
data class CoachingMissionFormUser(
    /**
    The id of this object
     */
    val id: String,
    /**
    The user id of this coachingMission object
     */
    val userId: String,
    /**
    The id of the entity of this coachingMission object
     */
    val entityId: String,
    /**
    The entity version of this coachingMission object
     */
    val entityVersion: Int,
    /**
    The session number of this coachingMission object
     */
    val sessionNumber: Int,
    /**
    The max score of this coachingMission object
     */
    val maxScore: Int?,
    /**
    The score of this coachingMission object
     */
    val score: Int?,
    /**
    The reviewer id of this coachingMission object
     */
    val reviewerId: String
) {
    /**
     * Replaces the generated toString; maxScore and score are nullable and print as null when
     * unset, while reviewerId is always a non-null String.
     */
    override fun toString(): String = """
  |CoachingMissionFormUser [
  |  id: $id
  |  userId: $userId
  |  entityId: $entityId
  |  entityVersion: $entityVersion
  |  sessionNumber: $sessionNumber
  |  maxScore: $maxScore
  |  score: $score
  |  reviewerId: $reviewerId
  |]
  """.trimMargin()
}
