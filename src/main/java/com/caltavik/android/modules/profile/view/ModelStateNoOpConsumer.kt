/*
 * Ignores each String it receives; it is the success handler for observeLearnerSwitch, so only
 * that stream's errors are acted on.
 */
package com.caltavik.android.modules.profile.view

import io.reactivex.functions.Consumer

class ModelStateNoOpConsumer : Consumer<String> {
    override fun accept(modelState: String) { /*no-op*/
    }

    companion object {
        val NO_OP = ModelStateNoOpConsumer()
    }
}
