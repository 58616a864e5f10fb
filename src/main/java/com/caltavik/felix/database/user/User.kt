/*
 * Holds a user record with five string fields; toString prints them one per line inside a
 * bracketed block.
 */
package com.caltavik.felix.database.user

data class User(
    val id: String,
    val userName: String,
    val email: String,
    val pic: String,
    val state: String,
) {

    override fun toString(): String {
        return """
  |User [
  |  id: $id
  |  userName: $userName
  |  email: $email
  |  pic: $pic
  |  state: $state
  |]
  """.trimMargin()
    }
}
