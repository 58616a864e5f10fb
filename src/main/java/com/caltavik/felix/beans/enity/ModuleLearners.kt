/*
 * One learner's id, email, user name and state, all kept as strings.
 */
package com.caltavik.felix.beans.enity

data class ModuleLearners(val learnerId: String, val email: String, val userName: String, val state: String) {
    /**
     * Builds a multi-line block headed CoachingLearners; trimMargin strips up to each margin bar,
     * keeping two-space indents.
     */
    override fun toString() = """
  |CoachingLearners [
  |  learnerId: $learnerId
  |  email: $email
  |  userName: $userName
  |  state: $state
  |]
  """.trimMargin()
}
