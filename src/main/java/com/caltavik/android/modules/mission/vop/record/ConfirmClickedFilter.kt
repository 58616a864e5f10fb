/*
 * Singleton predicate that returns the Boolean unchanged, so only true values pass the filter.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Predicate

class ConfirmClickedFilter private constructor() : Predicate<Boolean> {
    companion object {
        val instance = ConfirmClickedFilter()
    }

    override fun test(it: Boolean): Boolean {
        return it
    }
}
