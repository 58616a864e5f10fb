/*
 * Turns CENTER_BUTTON_CLICKED into GO_TO_REVIEWS and returns every other ButtonAction unchanged.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Function

internal object CenterButtonReviewsMapper : Function<BaseFormBottomFragment.ButtonAction, BaseFormBottomFragment.ButtonAction> {
    override fun apply(
        t: BaseFormBottomFragment.ButtonAction
    ) = if (t == BaseFormBottomFragment.ButtonAction.CENTER_BUTTON_CLICKED)
        /**
         * Only the center click is replaced; for example, DELETE still comes out as DELETE.
         */
        BaseFormBottomFragment.ButtonAction.GO_TO_REVIEWS
    else
        t
}
