/*
 * Merges the review count and the two auto-review flags into one triple, in that order, for
 * observeAutoReviewFlags.
 */
package com.caltavik.android.modules.mission.reviewer

import io.reactivex.functions.BiFunction

class TripleCombiner : BiFunction<Int, Pair<Boolean, Boolean>, Triple<Int, Boolean, Boolean>> {
    override fun apply(
        reviewCount: Int,
        flags: Pair<Boolean, Boolean>
    ): Triple<Int, Boolean, Boolean> =
        Triple(reviewCount, flags.first, flags.second)
}
