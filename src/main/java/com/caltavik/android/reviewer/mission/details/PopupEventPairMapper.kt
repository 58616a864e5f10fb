/*
 * Pairs each button action with the SubmitReview given at construction, so later RxJava steps see
 * both; every emission carries that same review instance.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment.ButtonAction
import com.caltavik.felix.beans.enity.coaching.SubmitReview
import io.reactivex.functions.Function

internal class PopupEventPairMapper(private val review: SubmitReview): Function<ButtonAction, Pair<ButtonAction, SubmitReview>> {
    override fun apply(popupEvent: ButtonAction): Pair<ButtonAction, SubmitReview> =
        Pair(popupEvent, review)
}
