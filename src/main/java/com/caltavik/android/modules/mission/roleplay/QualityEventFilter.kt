/*
 * RxJava predicate on bottom-sheet button actions that picks out the quality choices from other
 * presses.
 */
package com.caltavik.android.modules.mission.roleplay

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Predicate

// Passes only high or low quality selections
internal object QualityEventFilter : Predicate<BaseFormBottomFragment.ButtonAction> {
    /**
     * True only for HIGH_QUALITY or LOW_QUALITY, so every other ButtonAction value is filtered
     * out.
     */
    override fun test(event: BaseFormBottomFragment.ButtonAction): Boolean =
        event == BaseFormBottomFragment.ButtonAction.HIGH_QUALITY || event == BaseFormBottomFragment.ButtonAction.LOW_QUALITY
}
