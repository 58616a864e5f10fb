/*
 * A predicate that keeps only DELETE button actions, so a filtered stream goes on only after the
 * delete action.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Predicate

internal object DeleteEventFilter : Predicate<BaseFormBottomFragment.ButtonAction> {
    override fun test(event: BaseFormBottomFragment.ButtonAction): Boolean {
        return event == BaseFormBottomFragment.ButtonAction.DELETE
    }
}
