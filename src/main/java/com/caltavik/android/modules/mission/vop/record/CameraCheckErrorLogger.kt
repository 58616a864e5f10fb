package com.caltavik.android.modules.mission.vop.record

import p.b.e0.f
import y.a.a

/**
 * One shared instance; every throwable goes to a.d and is not rethrown.
 */
class CameraCheckErrorLogger private constructor() : f<Throwable> {
    companion object {
        val instance = CameraCheckErrorLogger()
    }

    override fun accept(it: Throwable) {
        a.d(it)
    }
}
