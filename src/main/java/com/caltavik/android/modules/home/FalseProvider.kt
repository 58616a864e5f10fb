/*
 * Always returns false; used as the up-navigation fallback of the home app bar.
 */
package com.caltavik.android.modules.home

internal object FalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
