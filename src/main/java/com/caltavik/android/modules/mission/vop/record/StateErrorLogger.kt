package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * Stateless, so instance is shared; each throwable goes to a.d unchanged.
 */
class StateErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = StateErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
