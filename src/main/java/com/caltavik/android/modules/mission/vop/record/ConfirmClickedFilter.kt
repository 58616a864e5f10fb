package com.caltavik.android.modules.mission.vop.record

import p.b.e0.j_2

class ConfirmClickedFilter private constructor() : j_2<Boolean> {
    companion object {
        val instance = ConfirmClickedFilter()
    }

    /**
     * Returns the input unchanged, so the result is true exactly when the flag is.
     */
    override fun a(it: Boolean): Boolean {
        return it
    }
}
