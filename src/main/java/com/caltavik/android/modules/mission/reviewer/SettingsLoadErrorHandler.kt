/*
 * Logs a fixed error message and ignores the throwable; fetchCompanySettings uses it as an error
 * side effect.
 */
package com.caltavik.android.modules.mission.reviewer

import io.reactivex.functions.Consumer
import timber.log.Timber

object SettingsLoadErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("Error occured in getting company settings")
    }

}
