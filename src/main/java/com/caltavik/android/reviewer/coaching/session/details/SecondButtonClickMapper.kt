/*
 * Maps every DialogEvent to a Boolean that is true only for SECOND_BUTTON_CLICKED; other events
 * become false rather than being dropped.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Function

internal object SecondButtonClickMapper : Function<BaseFormBottomFragment.DialogEvent, Boolean> {
    override fun apply(
        bottomSheetEvent: BaseFormBottomFragment.DialogEvent
    ) = bottomSheetEvent == BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED
}
