/*
 * Holds the settings screen's state and actions. A BehaviorSubject seeded with Unit drives
 * savedContentSize and wifiOnly, so both emit at once on subscription and again on each refresh
 * call; logout() ends with such a refresh. The landing page is a string preference, read as a
 * DefaultPage and toggled between HOME and SERIES. Taps become navigationRelay destinations or
 * emissions on the private subjects, which the screen reads through deleteConfirmed and
 * deleteSavedContentTapped.
 */
package com.caltavik.android.modules.profile.settings

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.caltavik.android.AppSupportConfig
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.beans.responses.login.DefaultPage
import com.caltavik.android.navigation.Destination
import com.caltavik.android.navigation.SettingsScreenDestination
import com.caltavik.android.state.UiState
import com.caltavik.downloader.DownloadController
import com.caltavik.downloader.dao.DownloadDao
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Settings: landing page, wifi-only downloads, saved content and its removal, change password,
 * privacy policy, licences and logout.
 */
class SettingsFragmentViewModel(
    private val downloadController: DownloadController,
    private val downloadDao: DownloadDao,
    private val rxSharedPreferences: RxSharedPreferences,
    private val appSupportConfig: AppSupportConfig
) : BaseViewModel() {

    val wifiOnlyClickSubject: PublishSubject<Boolean> = PublishSubject.create()

    private val askReminderVisibility = ObservableBoolean(false)
    private val deleteConfirmedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val deleteSavedContentSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Seeded with Unit so a new subscriber gets a first value without waiting for refresh.
     */
    private val refreshSubject: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    private val uiStateData = MutableLiveData<UiState>()

    /**
     * Falls back to the SERIES name when the preference is unset.
     */
    private val landingScreen = rxSharedPreferences.getString(
        "Pref:com.caltavik.PREF_KEY_USER_LANDING_SCREEN",
        DefaultPage.SERIES.name
    )

    fun setup() {
        uiStateData.value = UiState.Idle.INSTANCE
    }

    fun refresh() {
        refreshSubject.onNext(Unit)
    }

    fun navigation(): PublishRelay<Destination> = navigationRelay

    fun uiState(): LiveData<UiState> = uiStateData

    fun askReminderVisibilityObservable(): ObservableBoolean = askReminderVisibility

    /**
     * The callable runs on each subscription; a null versionName becomes an empty string.
     */
    fun appVersion(): Observable<String> = Observable.fromCallable {
        val context: Context = downloadController.context
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * A stored name that matches no DefaultPage value maps to null.
     */
    fun defaultPage(): Observable<DefaultPage?> = landingScreen.asObservable().map { name ->
        DefaultPage.values().firstOrNull { it.name == name }
    }

    fun deleteConfirmed(): Observable<Boolean> = deleteConfirmedSubject

    fun deleteSavedContentTapped(): Observable<Unit> = deleteSavedContentSubject

    /**
     * Size in MB of everything downloaded, read again on every refresh.
     */
    fun savedContentSize(): Observable<Float> = refreshSubject.map {
        // The byte total over all rows is divided by 1024 × 1024, so 5,242,880 downloaded bytes
        // give 5.0, and no rows give 0.0.
        downloadDao.getAll().sumOf { download -> download.downloadedBytes } / (1024f * 1024f)
    }

    fun wifiOnly(): Observable<Boolean> = refreshSubject.map { downloadController.isWifiOnly }

    fun saveWifiOnly(context: Context, isOn: Boolean): Completable =
        downloadController.setWifiOnly(context, isOn)

    /**
     * Removes the saved content: running downloads stop and every downloaded file is deleted.
     */
    fun logout(): Completable = Completable.fromAction {
        // Running downloads are cancelled before each row's file is removed by its stored path;
        // doOnComplete then refreshes, so the size and wifi streams read again.
        downloadController.cancelAll()
        downloadDao.getAll().forEach { download -> downloadController.removeDownload(download.path) }
    }.doOnComplete { refresh() }

    fun onDefaultPageClicked() {
        // The landing page switches between the two pages the home can open on.
        val next = if (landingScreen.get() == DefaultPage.HOME.name) DefaultPage.SERIES else DefaultPage.HOME
        // From HOME this stores SERIES; from SERIES or any other stored name it stores HOME.
        landingScreen.set(next.name)
    }

    fun onDeleteSavedContentClicked() {
        deleteSavedContentSubject.onNext(Unit)
    }

    fun onExternalLinkClicked() {
        navigationRelay.accept(SettingsScreenDestination.InAppWebview("IN_APP_WEBVIEW", appSupportConfig.privacyUrl))
    }

    fun onLicenseClicked() {
        navigationRelay.accept(SettingsScreenDestination.Licence())
    }

    fun onChangePasswordClicked() {
        navigationRelay.accept(SettingsScreenDestination.ChangePassword())
    }

    /**
     * Shows the progress dialog and asks the screen to confirm the sign-out before it navigates.
     */
    fun onLogoutClicked() {
        // The loading state is set before the emission, so whatever the screen does on
        // deleteConfirmed starts with the progress state already in place.
        uiStateData.value = UiState.Loading()
        deleteConfirmedSubject.onNext(true)
    }

    /**
     * The reminder row is never shown, so this is not reached.
     */
    fun onAskReminderClicked() {
    }
}
