/*
 * Singleton consumer that writes every incoming Throwable to Timber at debug level and stops
 * there.
 */
package com.caltavik.android.modules.mission.vop.record

import io.reactivex.functions.Consumer
import timber.log.Timber

class PermissionErrorLogger private constructor() : Consumer<Throwable> {
    companion object {
        val instance = PermissionErrorLogger()
    }

    override fun accept(it: Throwable) {
        Timber.d(it)
    }
}
