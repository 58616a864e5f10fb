/*
 * Passes only SECOND_BUTTON_CLICKED dialog events and filters out center-button and other events.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.DialogEvent
import io.reactivex.functions.Predicate

object SecondButtonClickFilter : Predicate<DialogEvent> {
  override fun test(event: DialogEvent) = event == DialogEvent.SECOND_BUTTON_CLICKED
}
