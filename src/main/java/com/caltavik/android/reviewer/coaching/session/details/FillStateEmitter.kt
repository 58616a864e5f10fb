/*
 * Emits exactly one FormFillState to each subscriber.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.reviewer.mission.details.FormFillState
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FillStateEmitter(private val count: Int) : ObservableOnSubscribe<FormFillState> {
    /**
     * Any non-zero count, including a negative one, gives UNFILLED. Neither onComplete nor onError
     * is called, so the stream stays open after the item.
     */
    override fun subscribe(emitter: ObservableEmitter<FormFillState>) {
        // A count of zero means the form is filled
        emitter.onNext(if (count == 0) FormFillState.FILLED else FormFillState.UNFILLED)
    }
}
