/*
 * A predicate that keeps only SECOND_BUTTON_CLICKED dialog events and drops every other
 * DialogEvent from the filtered stream.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Predicate

internal object SecondButtonFilter : Predicate<BaseFormBottomFragment.DialogEvent> {
    override fun test(event: BaseFormBottomFragment.DialogEvent): Boolean {
        return event == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED
    }
}
