package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * One shared instance; each throwable is passed to a.d and not rethrown.
 */
class ViewEventErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = ViewEventErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
