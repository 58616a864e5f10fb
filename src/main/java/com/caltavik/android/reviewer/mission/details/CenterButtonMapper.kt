/*
 * Rewrites a center-button click into a go-to-reviews action for an RxJava map step, passing every
 * other button action through unchanged.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction
import io.reactivex.functions.Function

internal object CenterButtonMapper : Function<ButtonAction, ButtonAction> {
    override fun apply(popupEvent: ButtonAction): ButtonAction =
        if (popupEvent == ButtonAction.CENTER_BUTTON_CLICKED) ButtonAction.GO_TO_REVIEWS else popupEvent
}
