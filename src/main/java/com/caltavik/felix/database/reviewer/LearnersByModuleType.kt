/*
 * Holds an id, email, user name and state as non-null strings, printed one per line.
 */
package com.caltavik.felix.database.reviewer

data class LearnersByModuleType(
    val id: String,
    val email: String,
    val userName: String,
    val state: String
) {
  override fun toString(): String = """
  |LearnersByModuleType [
  |  id: $id
  |  email: $email
  |  userName: $userName
  |  state: $state
  |]
  """.trimMargin()
}
