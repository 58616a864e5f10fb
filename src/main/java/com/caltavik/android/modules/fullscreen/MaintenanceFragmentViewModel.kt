/*
 * Loads the company settings and publishes any maintenance config they carry, then re-fetches the
 * settings from their url and publishes the refreshed config if one is present. Observers read
 * maintenanceConfigSubject, and errors from either step go to handleThrowable.
 */
package com.caltavik.android.modules.fullscreen

import androidx.lifecycle.SavedStateHandle
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.beans.responses.login.MaintenanceConfig
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.toResult
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.util.CancelApiCallsHelper
import com.caltavik.android.util.DateTimeUtils
import com.caltavik.android.util.handleThrowable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

class MaintenanceFragmentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private var loginDataSource: LoginDataSource,
    cancelApiCallsHelper: CancelApiCallsHelper
) : BaseViewModel() {

    /**
     * Replays the latest config to late subscribers, and can emit twice: once from the first load
     * and once from the refresh.
     */
    val maintenanceConfigSubject = BehaviorSubject.create<MaintenanceConfig>()

    /**
     * Backed by SavedStateHandle so it survives recreation, and reads as an empty string until
     * set.
     */
    var companyName: String
        get() = savedStateHandle.get<String>("COMPANY_NAME") ?: ""
        set(value) {
            savedStateHandle.set("COMPANY_NAME", value)
        }

    /**
     * A getter, so each access calls getCompanySettings2 again and yields a new Single.
     */
    val companySettingSource: Single<CompanySetting> get() = loginDataSource.getCompanySettings2()

    interface Factory : ViewModelCreator<MaintenanceFragmentViewModel>

    init {
        // Cancels pending API calls before this load starts.
        cancelApiCallsHelper.cancelAll()
        companySettingSource.doOnSuccess {
            companyName = it.displayName ?: ""
            it.maintenanceConfig?.let { maintenanceConfig ->
                maintenanceConfigSubject.onNext(maintenanceConfig)
            }
        }
            .flatMap { companySetting ->
                loginDataSource.fetchCompanySettings(companySetting.url, false).toResult()
            }.subscribe({
                // toResult turns refresh failures into Result.Error, while first-load failures
                // reach the second subscribe argument.
                when (it) {
                    is Result.Success -> {
                        // A missing config in the refresh leaves the earlier emission as the
                        // current value.
                        it.data.maintenanceConfig?.let { maintenanceConfig ->
                            maintenanceConfigSubject.onNext(maintenanceConfig)
                        }
                    }
                    is Result.Error -> handleThrowable(it.throwable)
                }
            }, ::handleThrowable).addTo(disposables)
    }

    fun formatTime(time: Long): String {
        // time is in seconds, the formatter expects milliseconds
        val formattedTime = DateTimeUtils.formatDate(time * 1000, "hh:mm aa")
        // Upper-casing turns the "am"/"pm" marker into "AM"/"PM" under the default locale.
        return formattedTime.uppercase(Locale.getDefault())
    }
}
