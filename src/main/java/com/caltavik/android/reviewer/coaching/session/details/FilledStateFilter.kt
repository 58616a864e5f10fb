/*
 * A predicate that keeps only FILLED states; paired with FillStateEmitter, the item passes only
 * when its count was zero.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.reviewer.mission.details.FormFillState
import io.reactivex.functions.Predicate

internal object FilledStateFilter : Predicate<FormFillState> {
    override fun test(state: FormFillState): Boolean {
        return state == FormFillState.FILLED
    }
}
