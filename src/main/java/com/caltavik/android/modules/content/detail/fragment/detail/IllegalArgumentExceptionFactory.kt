/*
 * Returns a new IllegalArgumentException with no message on each call.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

object IllegalArgumentExceptionFactory : Function0<IllegalArgumentException> {
  override fun invoke(): IllegalArgumentException {
    return IllegalArgumentException()
  }
}
