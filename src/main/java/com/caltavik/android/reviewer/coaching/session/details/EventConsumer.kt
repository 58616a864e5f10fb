/*
 * Calls subscribeToLifecycle on the given bottom sheet fragment for every ButtonAction it
 * receives.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Consumer

internal class EventConsumer(private val fragment: BaseFormBottomFragment) :
    Consumer<BaseFormBottomFragment.ButtonAction> {
    /**
     * The action is never inspected, so any value, including null, causes the same call.
     */
    override fun accept(t: BaseFormBottomFragment.ButtonAction?) {
        fragment.subscribeToLifecycle()
    }
}
