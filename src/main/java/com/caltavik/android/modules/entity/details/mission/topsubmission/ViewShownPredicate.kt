/*
 * Lets a click through only while the wrapped view and all its ancestors are visible.
 */
package com.caltavik.android.modules.entity.details.mission.topsubmission

import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.functions.Predicate

class ViewShownPredicate(private val view: AppCompatTextView) : Predicate<Unit> {
    override fun test(t: Unit): Boolean {
        return view.isShown
    }
}
