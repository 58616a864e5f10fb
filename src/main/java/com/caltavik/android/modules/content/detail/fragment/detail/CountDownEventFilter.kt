package com.caltavik.android.modules.content.detail.fragment.detail

import com.caltavik.android.base.view.CountDownView
import io.reactivex.functions.Predicate

/**
 * A predicate which is used to filter out all {@link Event}s except for pre-time up event.
 */
object CountDownEventFilter : Predicate<CountDownView.Event> {
    /**
     * Passes only PreTimeUp events; every other Event subtype is filtered out.
     */
    override fun test(event: CountDownView.Event): Boolean {
        return event == CountDownView.Event.PRE_TIME_UP
    }
}
