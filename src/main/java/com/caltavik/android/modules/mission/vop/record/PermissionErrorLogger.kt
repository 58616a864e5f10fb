package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * One shared instance; throwables go to a.d, never rethrown here.
 */
class PermissionErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = PermissionErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
