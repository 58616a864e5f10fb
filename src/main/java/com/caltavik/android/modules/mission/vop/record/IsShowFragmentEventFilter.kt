/*
 * Lets only RecordAction.ShowFragment events pass an RxJava filter and drops all other actions.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Predicate

object IsShowFragmentEventFilter : Predicate<RecordAction> {
    override fun test(event: RecordAction) = event is RecordAction.ShowFragment
}
