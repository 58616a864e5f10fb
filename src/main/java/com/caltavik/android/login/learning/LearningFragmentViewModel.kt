/*
 * Drives a screen where the user enters a learning site address. Typed text goes through
 * queryValueSubject into a debounced site-suggestion lookup, and Go clicks go through
 * goClickedSubject into URL validation and a company settings fetch. Both pipelines are subscribed
 * in init and publish copies of one LearningViewData into uiState, which init seeds first so the
 * later copy calls have a value to start from. A successful settings fetch navigates to the login
 * option screen; failures are passed to errorConsumer, and mapThrowable turns known throwables
 * into screen errors.
 */
package com.caltavik.android.login.learning

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.caltavik.android.AppSupportConfig
import com.caltavik.android.analytics.events.AuthEvents
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.beans.responses.login.SiteSuggestions
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.toResult
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.error.InvalidCompanyUrl
import com.caltavik.android.error.InvalidCompanyUrlError
import com.caltavik.android.error.InvalidCompanyUrlNoData
import com.caltavik.android.error.ScreenError
import com.caltavik.android.navigation.LoginNavigation
import com.caltavik.android.exceptions.ValidationException
import com.caltavik.android.util.WebViewHelper
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException

class LearningFragmentViewModel(
    private val loginRepository: LoginDataSource,
    rxSharedPreferences: com.f2prateek.rx.preferences2.RxSharedPreferences,
    private val whiteLabelConfigProvider: AppSupportConfig
) : BaseViewModel() {

    /**
     * Requires a run of letters, digits, slashes, dots, underscores or hyphens, then a dot and
     * letters, so "campus.edu" has the expected shape and "campus" does not; validateUrl checks
     * input against it.
     */
    private val urlPattern = "[A-Za-z0-9/._-]+\\.[A-Za-z]+"
    /**
     * A BehaviorSubject keeps the latest query, so goClickedEvent and the navigation step can read
     * it synchronously through value.
     */
    var queryValueSubject: io.reactivex.subjects.BehaviorSubject<String> = io.reactivex.subjects.BehaviorSubject.create()
        private set
    /**
     * A PublishSubject keeps no past values, so only clicks published after init subscribes reach
     * goClickedEvent.
     */
    var goClickedSubject: io.reactivex.subjects.PublishSubject<Boolean> = io.reactivex.subjects.PublishSubject.create()
        private set
    val uiState = MutableLiveData<LearningViewData>()

    /**
     * Passes only true values, so a failed validation, mapped to false, stops before any fetch.
     */
    private object TruthyPredicate : io.reactivex.functions.Predicate<Boolean>{
        override fun test(it: Boolean): Boolean = it

    }

    /**
     * Lookups start at three characters: "ab" is dropped and "abc" passes.
     */
    private object MinLengthPredicate : io.reactivex.functions.Predicate<String>{
        override fun test(queryValue: String): Boolean =
            queryValue.length > 2

    }

    /**
     * On success, shows a suggestion only when the site exists and is not blank, replacing the
     * list with a new one holding just that site. Errors are only logged and never shown to the
     * user.
     */
    private val suggestionsConsumer =
        io.reactivex.functions.Consumer<Result<SiteSuggestions>> { resultSuggestions ->
            when (resultSuggestions) {
                is Result.Success -> {
                    with(resultSuggestions.data) {
                        val suggestionsList = ObservableArrayList<String>()
                        if (exists && !learningSite.isNullOrBlank()) {
                            suggestionsList.add(learningSite)

                            // copy arguments are positional in the order showGoButton, openPopup,
                            // siteSuggestionsList, showSuggestionProgress, userSubmitQuery. The !!
                            // relies on init having set uiState.
                            uiState.postValue(uiState.value!!.let { it.copy(it.showGoButton, it.openPopup, suggestionsList, it.showSuggestionProgress, it.userSubmitQuery) })
                        }
                    }
                }
                is Result.Error -> {
                    timber.log.Timber.i(resultSuggestions.throwable, "Error while fetching suggestions")

                }
            }
        }

    /**
     * On success, shows Go, hides the dialog, stops the suggestion spinner, clears the submitted
     * flag and navigates on. On error, restores the Go button and keeps the popup state before
     * reporting the throwable.
     */
    private val companySettingConsumer =
        io.reactivex.functions.Consumer<Result<CompanySetting>> { companySetting ->
            when (companySetting) {
                is Result.Success -> {
                    with(companySetting.data) {
                        uiState.value?.let { data ->
                            uiState.postValue(data.copy(
                                ObservableBoolean(true),
                                LearningViewData.PopupAction.HIDE_DIALOG,
                                data.siteSuggestionsList,
                                ObservableBoolean(false),
                                false
                            ))

                        }
                        // Passes the current query, or an empty string if none was ever emitted.
                        navigationRelay.accept(
                            LoginNavigation.LoginOption("LOGIN_OPTION", "",
                                queryValueSubject.value ?: "", false
                            )
                        )

                    }
                }
                is Result.Error -> {
                    with(companySetting.throwable) {
                        uiState.value?.let { data ->
                            uiState.postValue(data.copy(
                                ObservableBoolean(true),
                                data.openPopup,
                                data.siteSuggestionsList,
                                ObservableBoolean(false),
                                false
                            ))
                        }
                        errorConsumer().accept(this)
                    }
                }
            }
        }

    init {
        val suggestionsList = ObservableArrayList<String>()
        val site = rxSharedPreferences.getString("BRANCH_LEARNING_SITE_URL")
        // Prefill the query with a stored learning site URL, if one is set
        val hasStoredSite = if (site.isSet()) {
            // Emitted before the subscriptions below; the BehaviorSubject replays it, so a stored
            // site of three or more characters also triggers a suggestion lookup.
            queryValueSubject.onNext(rxSharedPreferences.getString("BRANCH_LEARNING_SITE_URL").get())
            true
        } else {
            false
        }
        // Set synchronously here so every later copy call finds a value; the pipelines update the
        // state with postValue.
        uiState.setValue(
            LearningViewData(ObservableBoolean(hasStoredSite), LearningViewData.PopupAction.HIDE_DIALOG, suggestionsList, ObservableBoolean(false), false))

        queryChangeEvent().applyIOSchedulers().subscribe(
            suggestionsConsumer,
            errorConsumer()
        ).addTo(disposables)

        goClickedEvent().applyIOSchedulers().subscribe(
            companySettingConsumer,
            errorConsumer()
        ).addTo(disposables)
    }

    /**
     * Delegates to the white-label config provider; onSiteConfigured and showDialogIfNotConfigured
     * use the same check.
     */
    fun isWhiteLabelConfigured() = whiteLabelConfigProvider.isAlwaysEnabled()

    fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        // Trimming makes " abc " and "abc" equal, so distinctUntilChanged avoids a repeated
        // lookup.
        queryValueSubject.onNext(query.toString().trim())
    }

    fun showDialogIfNotConfigured() {
        // When the site is always enabled there is nothing to ask, so no dialog is shown.
        if (! whiteLabelConfigProvider.isAlwaysEnabled()) {
            uiState.value?.let {
                uiState.setValue(it.copy(it.showGoButton, LearningViewData.PopupAction.SHOW_DIALOG, it.siteSuggestionsList, it.showSuggestionProgress, it.userSubmitQuery))
            }
        }
    }

    /**
     * In white-label builds, fills the query with the configured host, fires Go and shows
     * progress; otherwise opens the dialog.
     */
    fun onSiteConfigured() {
        val action = if (whiteLabelConfigProvider.isAlwaysEnabled()) {
            queryValueSubject.onNext(whiteLabelConfigProvider.getHostUrl())
            publishGoClicked()
            LearningViewData.PopupAction.SHOW_PROGRESS
        } else {
            LearningViewData.PopupAction.SHOW_DIALOG
        }
        uiState.value?.let {
            uiState.setValue(it.copy(it.showGoButton, action, it.siteSuggestionsList, it.showSuggestionProgress, it.userSubmitQuery))
        }
    }

    /**
     * Typing "a", "ab", "abc" within 500 ms yields one emission, "abc". The first map shows the Go
     * button and the spinner, switchMapSingle drops a pending lookup when a newer query arrives,
     * and the last map hides the spinner for both success and error results.
     */
    fun queryChangeEvent(): Observable<Result<SiteSuggestions>> {
        return queryValueSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter(MinLengthPredicate)
            .map { queryValue ->
                uiState.value?.let {
                    val showSuggestion = ObservableBoolean(true)
                    uiState.postValue(it.copy(ObservableBoolean(true), it.openPopup, it.siteSuggestionsList, showSuggestion, it.userSubmitQuery))
                }
                queryValue
            }
            .switchMapSingle { queryValue ->
                loginRepository.getSiteSuggestions(queryValue).toResult()
            }
            .map {
                uiState.value?.let { data ->
                    uiState.postValue(data.copy(data.showGoButton, data.openPopup, data.siteSuggestionsList, ObservableBoolean(false), data.userSubmitQuery))
                }
                it
            }
    }

    /**
     * throttleFirst keeps the first click and ignores the rest for 500 ms. Each remaining click is
     * validated; only valid input hides Go, sets userSubmitQuery and fetches settings, and the
     * last step restores Go and hides progress before companySettingConsumer runs.
     */
    fun goClickedEvent(): Observable<Result<CompanySetting>> {
        return goClickedSubject
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .switchMap {
                val queryValue = queryValueSubject.value?.trim() ?: ""
                validateUrl(queryValue)
            }
            .map {
                when (it) {
                    is Result.Success -> it.data
                    else -> {
                        // Validation failures are reported here and turned into false, so the
                        // filter below drops them.
                        errorConsumer().accept((it as Result.Error).throwable)
                        false
                    }
                }
            }
            .filter(TruthyPredicate)
            .doOnNext {
                uiState.value?.let { data ->
                    uiState.postValue(data.copy(ObservableBoolean(false), data.openPopup, data.siteSuggestionsList, data.showSuggestionProgress, true))
                }
            }
            .switchMapSingle {
                // Reads the query again at fetch time rather than passing it from validation.
                val queryValue = "${queryValueSubject.value}"
                loginRepository.fetchCompanySettings(queryValue, true).toResult()
            }
            .doOnNext {
                uiState.value?.let { data ->
                    uiState.postValue(data.copy(ObservableBoolean(true), LearningViewData.PopupAction.HIDE_PROGRESS, data.siteSuggestionsList, data.showSuggestionProgress, false ))
                }
            }
    }

    fun publishGoClicked() {
        goClickedSubject.onNext(true)
    }

    /**
     * Besides hiding the dialog, records the forgot-company analytics event and navigates to the
     * forgotten-site screen.
     */
    fun onDialogDismissed() {
        uiState.value?.let { data ->
            uiState.setValue(data.copy(data.showGoButton, LearningViewData.PopupAction.HIDE_DIALOG, data.siteSuggestionsList, data.showSuggestionProgress, data.userSubmitQuery))
        }
        AnalyticsRegistry.track(AuthEvents.INSTANCE.companyForgotClicked())
        navigationRelay.accept(
            LoginNavigation.ForgetLearningSite()
        )
    }

    /**
     * Emits a single true for input that is not blank and matches the pattern. Otherwise it
     * signals a ValidationException, whose error is InvalidCompanyUrl for blank input (e.g. "   ")
     * and InvalidCompanyUrlError for a pattern mismatch; these arrive as Result values.
     */
    fun validateUrl(url: String): Observable<Result<Boolean>> {
        return Observable.create(
            ObservableOnSubscribe<Boolean> { emitter ->
                with(url.trim()) {
                    when {
                        isBlank() -> emitter.onError(ValidationException(InvalidCompanyUrl.INSTANCE))
                        !WebViewHelper.matchesPattern(urlPattern, this)
                        -> emitter.onError(ValidationException(InvalidCompanyUrlError.instance))
                        else -> emitter.onNext(true)
                    }
                }
            }
        ).transformErrorToResult()
    }

    /**
     * Connection, host, SSL peer and illegal-argument failures all map to InvalidCompanyUrlNoData.
     * Validation failures carry their own screen error, and anything else maps to null.
     */
    override fun mapThrowable(throwable: Throwable): ScreenError? {
        return when (throwable) {
            is SSLPeerUnverifiedException,
            is UnknownHostException,
            is ConnectException,
            is IllegalArgumentException -> InvalidCompanyUrlNoData.INSTANCE
            is ValidationException -> throwable.error
            else -> null
        }
    }

     /**
      * Makes the same state change as onDialogDismissed, with no analytics event and no
      * navigation.
      */
     fun hideDialog() {
        uiState.value?.let { data ->
            uiState.setValue(data.copy(data.showGoButton, LearningViewData.PopupAction.HIDE_DIALOG, data.siteSuggestionsList, data.showSuggestionProgress, data.userSubmitQuery))
        }
    }
}
