/*
 * Maps each DialogEvent to a Boolean instead of filtering: true only for SECOND_BUTTON_CLICKED, so
 * every event still reaches downstream.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Function

internal object SecondButtonClickFilter :
    Function<BaseFormBottomFragment.DialogEvent, Boolean> {
    override fun apply(
        bottomSheetEvent: BaseFormBottomFragment.DialogEvent
    ) = bottomSheetEvent == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED
}
