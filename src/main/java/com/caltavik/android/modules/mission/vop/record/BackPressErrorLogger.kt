package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * Stateless, so instance is shared; throwables go to a.d unchanged.
 */
class BackPressErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = BackPressErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
