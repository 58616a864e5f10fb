package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f

class NoOpStringConsumer private constructor() : f<String> {

    companion object {
        val instance = NoOpStringConsumer()
    }

    /**
     * Ignores every value, null included, so emissions here have no effect.
     */
    override fun accept(t: String?) {
        // NO IMPL
    }
}
