/*
 * Calls subscribeToLifecycle on the given bottom sheet fragment for every Boolean it receives.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import io.reactivex.functions.Consumer

internal class BooleanEventConsumer(private val fragment: BaseFormBottomFragment) : Consumer<Boolean> {
    /**
     * The value is never read, so true, false and null all cause the same call.
     */
    override fun accept(t: Boolean?) {
        fragment.subscribeToLifecycle()
    }
}
