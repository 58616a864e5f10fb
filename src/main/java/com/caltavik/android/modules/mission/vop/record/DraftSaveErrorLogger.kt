package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * Stateless; the private constructor keeps instance as the only copy, forwarding throwables to
 * a.d.
 */
class DraftSaveErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = DraftSaveErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
