package com.caltavik.android.modules.content.detail.fragment.detail

import p.b.e0.Consumer
import y.a.Timber

object ExceptionLogger : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    // Debug-level log only. The throwable is swallowed, not propagated.
    Timber.d(throwable)
  }
}
