/*
 * Maps a Unit to the stored pair's second value, cast to RecordAction.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Function

class ActionMapper(private val source: kotlin.Pair<*, *>) : Function<kotlin.Unit, RecordAction> {
    /**
     * A second value that is not a RecordAction throws ClassCastException.
     */
    override fun apply(it: kotlin.Unit) = source.second as RecordAction
}
