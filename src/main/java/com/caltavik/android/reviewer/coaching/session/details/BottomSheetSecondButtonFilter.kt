/*
 * A predicate that keeps only SECOND_BUTTON_CLICKED dialog events, so a filtered stream carries
 * just second-button clicks and drops every other DialogEvent.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Predicate

internal object BottomSheetSecondButtonFilter : Predicate<BaseFormBottomFragment.DialogEvent> {
    override fun test(bottomSheetEvent: BaseFormBottomFragment.DialogEvent): Boolean {
        return bottomSheetEvent == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED
    }
}
