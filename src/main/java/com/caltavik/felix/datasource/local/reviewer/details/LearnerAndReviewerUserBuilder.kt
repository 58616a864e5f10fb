/*
 * Builds a User by passing the five strings to its constructor in the same order.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.user.User

internal object LearnerAndReviewerUserBuilder : (String, String, String, String, String) -> User  {
    override fun invoke(id: String, userName: String, email: String, pic: String, state: String): User =
        User(id, userName, email, pic, state)
}
