package com.caltavik.android.parser.dwo.coaching

import com.caltavik.android.parser.dwo.coaching.session.ReviewerState

/**
 * A reviewer state as stored: current holds a ReviewerState name.
 */
data class State(
    val current: String
) {
    constructor(current: ReviewerState) : this(current.name)
}
