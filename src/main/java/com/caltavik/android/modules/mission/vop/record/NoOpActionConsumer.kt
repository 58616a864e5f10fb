/*
 * Singleton consumer that accepts any RecordAction, null included, and deliberately does nothing
 * with it.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer

class NoOpActionConsumer private constructor() : Consumer<RecordAction> {

    companion object {
        val instance = NoOpActionConsumer()
    }

    override fun accept(t: RecordAction?) {
        // NO IMPL
    }
}
