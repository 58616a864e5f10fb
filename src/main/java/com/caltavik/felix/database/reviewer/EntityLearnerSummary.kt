/*
 * Holds a nullable freeze flag, certificate availability and URL, and a session state, printed one
 * field per line by toString.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.enums.SessionState

data class EntityLearnerSummary(
    val freeze: Boolean?,
    val certificateAvailable: Boolean?,
    val certificateUrl: String?,
    val sessionState: SessionState?
) {
  override fun toString(): String = """
  |EntityLearnerSummary [
  |  freeze: $freeze
  |  certificateAvailable: $certificateAvailable
  |  certificateUrl: $certificateUrl
  |  sessionState: $sessionState
  |]
  """.trimMargin()
}
