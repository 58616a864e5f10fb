package com.caltavik.android.modules.mission.vop.record

import p.b.e0.i_2

class ActionMapper(private val source: s.o_2<*, *>) : i_2<s.z, RecordAction> {
    /**
     * Input ignored; source.d() of any other type throws ClassCastException here.
     */
    override fun apply(it: s.z) = source.d() as RecordAction
}
