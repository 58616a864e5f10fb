/*
 * Maps a dialog event to true when it is the second-button click and to false for any other event.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.DialogEvent
import io.reactivex.functions.Function

internal object LocalSecondButtonMapper : Function<DialogEvent, Boolean> {
    override fun apply(localEvent: DialogEvent): Boolean =
        localEvent == DialogEvent.SECOND_BUTTON_CLICKED
}
