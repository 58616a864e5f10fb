/*
 * Maps every Boolean, true or false, to true for use in RxJava map calls.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Function

object MapBooleanToTrue : Function<Boolean, Boolean> {
    override fun apply(it: Boolean) = true
}
