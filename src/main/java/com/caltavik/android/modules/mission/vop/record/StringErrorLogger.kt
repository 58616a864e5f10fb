package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * Stateless, so one shared instance suffices; each throwable goes to a.d unchanged.
 */
class StringErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = StringErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
