package com.caltavik.android.login.learning

import androidx.databinding.ObservableBoolean
import androidx.databinding.j_2
import androidx.lifecycle.t_2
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
import p.b.k0.a
import p.b.o_2
import p.b.q_2
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException

class LearningFragmentViewModel(
    private val loginRepository: LoginDataSource,
    rxSharedPreferences: m.c.a.a.j_2,
    private val whiteLabelConfigProvider: AppSupportConfig
) : BaseViewModel() {

    private val urlPattern = "[A-Za-z0-9/._-]+.[A-Za-z]+"
    var queryValueSubject: p.b.m0.a<String> = p.b.m0.a.o1()
        private set
    var goClickedSubject: p.b.m0.b<Boolean> = p.b.m0.b.o1()
        private set
    val uiState = t_2<LearningViewData>()

    /**
     * Passes only true values, so a Go click whose validation failed (mapped to false at 201) goes
     * no further.
     */
    private object TruthyPredicate : p.b.e0.j_2<Boolean>{
        override fun a(it: Boolean): Boolean = it

    }

    /**
     * Accepts only queries of three or more characters: "ab" is rejected, "abc" is accepted.
     */
    private object MinLengthPredicate : p.b.e0.j_2<String>{
        override fun a(queryValue: String): Boolean =
            queryValue.length > 2

    }

    private val suggestionsConsumer =
        p.b.e0.f<Result<SiteSuggestions>> { resultSuggestions ->
            when (resultSuggestions) {
                is Result.Success -> {
                    with(resultSuggestions.data) {
                        val suggestionsList = j_2<String>()
                        // Only a site that exists and is non-blank replaces the list; otherwise
                        // uiState keeps its previous suggestions.
                        if (exists && !learningSite.isNullOrBlank()) {
                            suggestionsList.add(learningSite)

                            // The !! relies on init setting uiState at 125 before subscribing at
                            // 128, so that order must stay.
                            uiState.m(uiState.f()!!.copy(siteSuggestionsList = suggestionsList))
                        }
                    }
                }
                is Result.Error -> {
                    // Suggestion failures stay out of errorConsumer, unlike company setting
                    // failures at 109.
                    y.a.a.h(resultSuggestions.throwable, "Error while fetching suggestions")

                }
            }
        }

    private val companySettingConsumer =
        p.b.e0.f<Result<CompanySetting>> { companySetting ->
            when (companySetting) {
                is Result.Success -> {
                    with(companySetting.data) {
                        uiState.f()?.let { data ->
                            uiState.m(data.copy(
                                showGoButton = ObservableBoolean(true),
                                openPopup = LearningViewData.PopupAction.HIDE_DIALOG,
                                showSuggestionProgress = ObservableBoolean(false),
                                userSubmitQuery = false
                            ))

                        }
                        // Uses the current query as the site, or an empty string when
                        // queryValueSubject holds none.
                        navigationRelay.accept(
                            LoginNavigation.LoginOption(
                                learningSite = queryValueSubject.p1() ?: ""
                            )
                        )

                    }
                }
                is Result.Error -> {
                    with(companySetting.throwable) {
                        uiState.f()?.let { data ->
                            uiState.m(data.copy(
                                showGoButton = ObservableBoolean(true),
                                showSuggestionProgress = ObservableBoolean(false),
                                userSubmitQuery = false
                            ))
                        }
                        errorConsumer().accept(this)
                    }
                }
            }
        }

    init {
        val suggestionsList = j_2<String>()
        // When a stored site exists it prefills the query, and hasStoredSite makes the Go button
        // visible from the start.
        val site = rxSharedPreferences.m("BRANCH_LEARNING_SITE_URL")
        // Prefill the query with a stored learning site URL, if one is set
        val hasStoredSite = if (site.a()) {
            queryValueSubject.e(rxSharedPreferences.m("BRANCH_LEARNING_SITE_URL").get())
            true
        } else {
            false
        }
        uiState.m(
            LearningViewData(showGoButton = ObservableBoolean(hasStoredSite), siteSuggestionsList = suggestionsList))

        queryChangeEvent().applyIOSchedulers().J0(
            suggestionsConsumer,
            errorConsumer()
        ).a(disposables)

        goClickedEvent().applyIOSchedulers().J0(
            companySettingConsumer,
            errorConsumer()
        ).a(disposables)
    }

    fun isWhiteLabelConfigured() = whiteLabelConfigProvider.isAlwaysEnabled()

    fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        // Stored trimmed, so "  acme " becomes "acme".
        queryValueSubject.e(query.toString().trim())
    }

    fun showDialogIfNotConfigured() {
        // White-label builds never show this dialog.
        if (! whiteLabelConfigProvider.isAlwaysEnabled()) {
            uiState.f()?.let {
                uiState.m(it.copy(openPopup = LearningViewData.PopupAction.SHOW_DIALOG))
            }
        }
    }

    fun onSiteConfigured() {
        val action = if (whiteLabelConfigProvider.isAlwaysEnabled()) {
            // The host URL must be in queryValueSubject before publishGoClicked, because
            // goClickedEvent reads the query from there.
            queryValueSubject.e(whiteLabelConfigProvider.getHostUrl())
            publishGoClicked()
            LearningViewData.PopupAction.SHOW_PROGRESS
        } else {
            LearningViewData.PopupAction.SHOW_DIALOG
        }
        uiState.f()?.let {
            uiState.m(it.copy(openPopup = action))
        }
    }

    fun queryChangeEvent(): o_2<Result<SiteSuggestions>> {
        return queryValueSubject
            .X0(500, TimeUnit.MILLISECONDS)
            .G()
            .S(MinLengthPredicate)
            .l0 { queryValue ->
                uiState.f()?.let {
                    // Each accepted query shows the Go button and the suggestion progress until
                    // the lookup result arrives at 182.
                    val showSuggestion = ObservableBoolean(true)
                    uiState.m(it.copy(showGoButton = ObservableBoolean(true), showSuggestionProgress = showSuggestion))
                }
                queryValue
            }
            .R0 { queryValue ->
                loginRepository.getSiteSuggestions(queryValue).toResult()
            }
            .l0 {
                uiState.f()?.let { data ->
                    uiState.m(data.copy(showSuggestionProgress = ObservableBoolean(false)))
                }
                it
            }
    }

    fun goClickedEvent(): o_2<Result<CompanySetting>> {
        return goClickedSubject
            .V0(500, TimeUnit.MILLISECONDS)
            .O0 {
                // A missing query becomes "", which validateUrl reports as InvalidCompanyUrl.
                val queryValue = queryValueSubject.p1()?.trim() ?: ""
                validateUrl(queryValue)
            }
            .l0 {
                when (it) {
                    is Result.Success -> it.data
                    is Result.Error -> {
                        // A validation error is reported here and replaced by false instead of
                        // being passed downstream.
                        errorConsumer().accept(it.throwable)
                        false
                    }
                }
            }
            .S(TruthyPredicate)
            .N{
                // Hides the Go button and marks the query as submitted while company settings are
                // fetched.
                uiState.f()?.let { data ->
                    uiState.m(data.copy(showGoButton = ObservableBoolean(false), userSubmitQuery = true))
                }
            }
            .R0 {
                val queryValue = "${queryValueSubject.p1()}"
                loginRepository.fetchCompanySettings(queryValue).toResult()
            }
            .N{
                // Restores the Go button and clears the progress for both success and error
                // results.
                uiState.f()?.let { data ->
                    uiState.m(data.copy(showGoButton = ObservableBoolean(true), openPopup = LearningViewData.PopupAction.HIDE_PROGRESS, userSubmitQuery = false ))
                }
            }
    }

    fun publishGoClicked() {
        goClickedSubject.e(true)
    }

    fun onDialogDismissed() {
        uiState.f()?.let { data ->
            uiState.m(data.copy(openPopup = LearningViewData.PopupAction.HIDE_DIALOG))
        }
        // Tracked before navigating to the forgot-site screen.
        AnalyticsRegistry.track(AuthEvents.companyForgotClicked())
        navigationRelay.accept(
            LoginNavigation.ForgetLearningSite()
        )
    }

    /**
     * Blank input fails with InvalidCompanyUrl, input not matching urlPattern fails with
     * InvalidCompanyUrlError, and anything else emits true. Failures come back as a Result rather
     * than as a stream error.
     */
    fun validateUrl(url: String): o_2<Result<Boolean>> {
        return o_2.B(
            q_2<Boolean> { emitter ->
                with(url.trim()) {
                    when {
                        isBlank() -> emitter.a(ValidationException(InvalidCompanyUrl))
                        !WebViewHelper.matchesPattern(urlPattern, this)
                        -> emitter.a(ValidationException(InvalidCompanyUrlError))
                        else -> emitter.e(true)
                    }
                }
            }
        ).transformErrorToResult()
    }

    /**
     * Network and SSL failures and IllegalArgumentException all show as InvalidCompanyUrlNoData. A
     * ValidationException carries its own screen error. Any other throwable maps to null.
     */
    override fun mapThrowable(throwable: Throwable): ScreenError? {
        return when (throwable) {
            is SSLPeerUnverifiedException,
            is UnknownHostException,
            is ConnectException,
            is IllegalArgumentException -> InvalidCompanyUrlNoData
            is ValidationException -> throwable.error
            else -> null
        }
    }

     fun hideDialog() {
        uiState.f()?.let { data ->
            uiState.m(data.copy(openPopup = LearningViewData.PopupAction.HIDE_DIALOG))
        }
    }
}
