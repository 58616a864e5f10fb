/*
 * Ignores each String it receives; it is the success handler for observeCoachSwitch, so those
 * values are discarded.
 */
package com.caltavik.android.modules.profile.view

import io.reactivex.functions.Consumer

class ModelFlagNoOpConsumer : Consumer<String> {
    override fun accept(s: String) { /*no-op*/
    }

    companion object {
        val NO_OP = ModelFlagNoOpConsumer()
    }
}
