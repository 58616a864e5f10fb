package com.caltavik.android.database.entities.coaching

import com.caltavik.android.util.firstNonBlank

/**
 * Five-argument calls resolve to the secondary constructor, which derives shortName; passing
 * shortName explicitly skips that derivation.
 */
data class User(
    var id: String,
    var name: String,
    var email: String,
    var pic: String,
    var state: State,
    var shortName: String = ""
) {
    // Derives the short name from the user's name and email.
    constructor(
        id: String,
        name: String,
        email: String,
        pic: String,
        state: State
    ) : this(id, name, email, pic, state, firstNonBlank(name, email))
}
