package com.caltavik.felix.database.entity.activity

/**
 * Equals and hashCode cover all nine fields, so records that differ only in sessionNo or a
 * nullable field are distinct.
 */
data class LearnerActivitRecord(
    /**
    The id of this object
     */
    val id: String,
    /**
    The user id of this learner activitRecord object
     */
    val userId: String,
    /**
    The id of the entity of this learner activitRecord object
     */
    val entityId: String,
    /**
    The entity version of this learner activitRecord object
     */
    val entityVersion: Int?,
    /**
    The session number of this learner activitRecord object
     */
    val sessionNo: Int,
    /**
    The duration of this learner activitRecord object
     */
    val duration: Int?,
    /**
    The draft order of this learner activitRecord object
     */
    val draftOrder: Int?,
    /**
    The static info type of this learner activitRecord object
     */
    val staticType: String?,
    /**
    The static id of this learner activitRecord object
     */
    val staticId: String?
) {
    /**
     * Replaces the generated toString with one field per line; trimMargin cuts each line up to its
     * '|', and unset fields print as null.
     */
    override fun toString(): String = """
  |LearnerActivitRecord [
  |  id: $id
  |  userId: $userId
  |  entityId: $entityId
  |  entityVersion: $entityVersion
  |  sessionNo: $sessionNo
  |  duration: $duration
  |  draftOrder: $draftOrder
  |  staticType: $staticType
  |  staticId: $staticId
  |]
  """.trimMargin()
}
