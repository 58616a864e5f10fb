/*
 * Error handler for the view model's subscriptions; it only writes the throwable to the debug log.
 */
package com.caltavik.android.modules.content.quiz.label

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d(t)
    }
}
