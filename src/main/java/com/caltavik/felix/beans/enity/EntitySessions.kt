/*
 * Mutable holder for a user list and an OlderSession list, both initially null.
 */
package com.caltavik.felix.beans.enity

import com.caltavik.felix.database.user.User

data class EntitySessions(
    var users: List<User>? = null,
    var sessions: List<OlderSession>? = null
)
