package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * Stateless singleton; each throwable is handed to a.d unchanged.
 */
class ConfirmErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = ConfirmErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
