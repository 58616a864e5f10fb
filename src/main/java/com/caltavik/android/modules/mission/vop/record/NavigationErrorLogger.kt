package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * Stateless singleton; every throwable is forwarded to a.d unchanged.
 */
class NavigationErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = NavigationErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
