/*
 * RxJava filter that passes only second-button-clicked dialog events and drops the rest.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.DialogEvent
import io.reactivex.functions.Predicate

internal object SecondButtonFilter : Predicate<DialogEvent> {
    override fun test(bottomSheetEvent: DialogEvent): Boolean =
        bottomSheetEvent == DialogEvent.SECOND_BUTTON_CLICKED
}
