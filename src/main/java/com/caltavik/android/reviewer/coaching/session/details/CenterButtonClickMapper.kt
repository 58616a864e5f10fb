/*
 * Maps each DialogEvent to a Boolean: true for CENTER_BUTTON_CLICKED, false for anything else, so
 * no event is dropped downstream.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Function

internal object CenterButtonClickMapper : Function<BaseFormBottomFragment.DialogEvent, Boolean> {
    override fun apply(
        bottomSheetEvent: BaseFormBottomFragment.DialogEvent
    ) = bottomSheetEvent == BaseFormBottomFragment.DialogEvent.CENTER_BUTTON_CLICKED
}
