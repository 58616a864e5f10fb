/*
 * Maps every RecordAction to true, so downstream code no longer sees which action arrived.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Function

object MapToTrue : Function<RecordAction, Boolean> {
    override fun apply(it: RecordAction) = true
}
