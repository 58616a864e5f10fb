package com.caltavik.android.modules.content.detail.fragment.detail

import p.b.e0.Consumer
import y.a.Timber

object ErrorLogger : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    // Logs at debug level only, and the error is neither rethrown nor shown.
    Timber.d(throwable)
  }
}
