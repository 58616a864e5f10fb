/*
 * Accepts Unit values and does nothing with them.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import io.reactivex.functions.Consumer

object NoOpConsumer : Consumer<Unit> {
  override fun accept(t: Unit) {
      //no-op
  }
}
