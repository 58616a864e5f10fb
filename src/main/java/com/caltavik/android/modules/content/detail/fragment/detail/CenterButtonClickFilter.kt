/*
 * Passes only CENTER_BUTTON_CLICKED dialog events and drops second-button and any other events.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.DialogEvent
import io.reactivex.functions.Predicate

object CenterButtonClickFilter : Predicate<DialogEvent> {
  override fun test(event: DialogEvent) = event == DialogEvent.CENTER_BUTTON_CLICKED
}
