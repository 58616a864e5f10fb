package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * One shared instance; throwables are passed to a.d and not rethrown.
 */
class DraftClickedErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = DraftClickedErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
