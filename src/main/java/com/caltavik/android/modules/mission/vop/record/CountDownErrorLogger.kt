package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * Stateless singleton; throwables are forwarded to a.d unchanged.
 */
class CountDownErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = CountDownErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
