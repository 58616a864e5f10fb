/*
 * Writes every Throwable it receives to Timber's debug log; the error is not propagated.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

object ExceptionLogger : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    Timber.d(throwable)
  }
}
