/*
 * RxJava predicate that keeps only the DELETE button action and drops every other button event.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction
import io.reactivex.functions.Predicate

internal object DeleteFilter : Predicate<ButtonAction> {
    override fun test(event: ButtonAction): Boolean =
        event == ButtonAction.DELETE
}
