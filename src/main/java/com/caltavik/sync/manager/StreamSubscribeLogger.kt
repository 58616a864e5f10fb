/*
 * Logs each time the dirty sync relay stream is subscribed; the Disposable is ignored.
 */
package com.caltavik.sync.manager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

object StreamSubscribeLogger : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        Timber.i("Dirty Sync Entity stream subscribed")
    }
}
