/*
 * Serializable user payload that toDBO turns into a User, picking one picture and reducing the
 * optional state to its current value or "".
 */
package com.caltavik.felix.datasource.dto

import com.caltavik.felix.beans.State
import com.caltavik.felix.database.user.User
import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val id: String,
    val name: String,
    val email: String,
    val pic: String? = null,
    val profilePic: String? = null,
    val state: State? = null
) {
    val userPic: String
        get() {
            // Uses pic unless it is null or empty, then profilePic; for example, pic "" with
            // profilePic null gives "".
            return when {
                !pic.isNullOrEmpty() -> pic
                profilePic != null -> profilePic
                else -> ""
            }
        }

    fun toDBO(): User {
        return User(
            this.id,
            this.name,
            this.email,
            this.userPic,
            state?.current ?: ""
        )
    }
}
