/*
 * Rx error consumer that logs the throwable at debug level and then reports it through the view
 * model's onError.
 */
package com.caltavik.android.modules.webview

import io.reactivex.functions.Consumer
import timber.log.Timber

class ErrorConsumer(
    private val model: BaseWebviewFragmentViewModel<*>
) :
    Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Timber.d(error)
        model.onError()
    }
}
