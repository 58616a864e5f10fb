/*
 * Lets only RecordAction.Finish events pass an RxJava filter and drops all other actions.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Predicate

object IsFinishEventFilter : Predicate<RecordAction> {
    override fun test(event: RecordAction) = event is RecordAction.Finish
}
