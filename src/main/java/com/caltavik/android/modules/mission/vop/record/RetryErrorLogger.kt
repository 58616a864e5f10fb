package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * One shared instance; throwables are passed to a.d, never rethrown here.
 */
class RetryErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = RetryErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
