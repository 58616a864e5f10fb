package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f

class NoOpActionConsumer private constructor() : f<RecordAction> {

    companion object {
        val instance = NoOpActionConsumer()
    }

    /**
     * Accepts and drops every action, null included; nothing is performed.
     */
    override fun accept(t: RecordAction?) {
        // NO IMPL
    }
}
