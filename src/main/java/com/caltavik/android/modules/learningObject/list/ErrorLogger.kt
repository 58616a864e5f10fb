/*
 * Rx error consumer that logs any Throwable it receives at error level through Timber.
 */
package com.caltavik.android.modules.learningObject.list

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
