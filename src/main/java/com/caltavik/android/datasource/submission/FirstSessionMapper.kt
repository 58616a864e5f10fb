/*
 * Maps the list of session numbers to an Option holding the largest one, for use as an Rx map
 * function.
 */
package com.caltavik.android.datasource.submission

import arrow.core.Option
import arrow.core.extensions.list.foldable.firstOption
import io.reactivex.functions.Function

// Picks the highest session number, if any.
object FirstSessionMapper : Function<List<Int>, Option<Int>> {
    override fun apply(sessions: List<Int>): Option<Int> {
        // Sorting in descending order puts the maximum first, so [2, 5, 3] gives Some(5).
        return if(sessions.isEmpty()) Option.empty() else sessions.sortedDescending().firstOption()
    }

}
