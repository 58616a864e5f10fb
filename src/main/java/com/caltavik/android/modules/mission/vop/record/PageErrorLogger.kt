package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * Stateless, so instance is shared; every throwable goes to a.d unchanged.
 */
class PageErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = PageErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
