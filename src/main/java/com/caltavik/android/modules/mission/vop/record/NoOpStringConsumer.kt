/*
 * Singleton consumer that accepts any String, null included, and discards it without side effects.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer

class NoOpStringConsumer private constructor() : Consumer<String> {

    companion object {
        val instance = NoOpStringConsumer()
    }

    override fun accept(t: String?) {
        // NO IMPL
    }
}
