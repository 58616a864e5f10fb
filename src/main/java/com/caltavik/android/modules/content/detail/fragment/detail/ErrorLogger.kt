/*
 * Logs each Throwable at debug level through Timber and does not rethrow it.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    Timber.d(throwable)
  }
}
