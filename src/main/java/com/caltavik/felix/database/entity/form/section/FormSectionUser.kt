/*
 * Immutable per-user section record with nullable score and max score for one session number,
 * entity version and reviewer; toString prints each field on its own line.
 */
package com.caltavik.felix.database.entity.form.section

data class FormSectionUser(
  val id: String,
  val userId: String,
  val type: String,
  val entityId: String,
  val entityVersion: Int,
  val sessionNo: Int,
  val score:Int?,
  val maxScore:Int?,
  val reviewerId:String
) {
  override fun toString(): String {
  return """
  |FormSectionUser [
  |  id: $id
  |  userId: $userId
  |  type: $type
  |  entityId: $entityId
  |  entityVersion: $entityVersion
  |  sessionNo: $sessionNo
  |  score: $score
  |  maxScore: $maxScore
  |  reviewerId: $reviewerId
  |]
  """.trimMargin()
  }
}
