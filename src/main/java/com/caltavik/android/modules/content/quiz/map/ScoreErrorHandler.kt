/*
 * Error consumer for the map score stream; it logs each failure with Timber at error level.
 */
package com.caltavik.android.modules.content.quiz.map

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ScoreErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Score calculation and update failed for location map")
    }
}
