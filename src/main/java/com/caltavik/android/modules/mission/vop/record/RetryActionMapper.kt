package com.caltavik.android.modules.mission.vop.record

import p.b.e0.i_2

class RetryActionMapper(private val source: s.o_2<*, *>) : i_2<s.z, RecordAction> {
    /**
     * Ignores its input; a source.d() that is not a RecordAction throws ClassCastException.
     */
    override fun apply(it: s.z) = source.d() as RecordAction
}
