/*
 * Passes only the SKIP button action and rejects every other ButtonAction value.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction
import io.reactivex.functions.Predicate

object SkipEventFilter : Predicate<ButtonAction> {
  override fun test(event: ButtonAction) = event == ButtonAction.SKIP
}
