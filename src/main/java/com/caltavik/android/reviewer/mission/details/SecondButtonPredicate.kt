/*
 * Predicate true only for the second-button-clicked dialog event, leaving the event unchanged for
 * the next step.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.DialogEvent
import io.reactivex.functions.Predicate

internal object SecondButtonPredicate : Predicate<DialogEvent> {
    override fun test(event: DialogEvent): Boolean =
        event == DialogEvent.SECOND_BUTTON_CLICKED
}
