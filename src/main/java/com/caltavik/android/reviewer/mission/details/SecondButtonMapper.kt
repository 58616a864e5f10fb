/*
 * Turns a dialog event into a Boolean for an RxJava map: true only for the second-button click.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.DialogEvent
import io.reactivex.functions.Function

internal object SecondButtonMapper : Function<DialogEvent, Boolean> {
    override fun apply(event: DialogEvent): Boolean =
        event == DialogEvent.SECOND_BUTTON_CLICKED
}
