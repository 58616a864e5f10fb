/*
 * Maps a Unit to the stored pair's second value, cast to RecordAction.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Function

class RetryActionMapper(private val source: kotlin.Pair<*, *>) : Function<kotlin.Unit, RecordAction> {
    /**
     * A non-RecordAction second value throws ClassCastException.
     */
    override fun apply(it: kotlin.Unit) = source.second as RecordAction
}
