/*
 * Runs the forgot-URL request from an email field and a Go button. Text changes feed
 * emailInputSubject, and each Go tap pushes into onGoClicked. goClickedEvent pairs each tap with
 * the latest email, drops invalid addresses with an error and queries the repository.
 * subscribeGoClicks turns the outcome into viewState or an error. The subscription starts in init
 * and lives in disposables, so only one exists per view model.
 */
package com.caltavik.android.login.forgoturl

import androidx.databinding.ObservableField
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.beans.responses.login.MailJobResponse
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.error.InvalidEmailError
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.state.UiState
import com.caltavik.android.util.isValidEmail
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ForgotUrlFragmentViewModel(private val loginRepository: LoginDataSource) : BaseViewModel() {

    private val onGoClicked: PublishSubject<Boolean> = PublishSubject.create()
    val emailInputSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val loadingState: ObservableField<Boolean> = ObservableField()

    init {
        subscribeGoClicks()
    }

    /**
     * Failures become Result.Error values instead of stream errors, so a failed request does not
     * end the click stream.
     */
    private fun requestCompanyUrl(learningSiteEmail: String): Single<Result<MailJobResponse>> {
        return loginRepository.queryLearningSite(learningSiteEmail)
                .transformErrorToResult()
                .applyIOMainSchedulers()
    }

    /**
     * withLatestFrom drops a tap made before any email has been typed, because there is no latest
     * value yet.
     */
    private fun goClickedEvent() = onGoClicked
            .applyIOSchedulers()
            .doOnNext { loadingState.set(false) }
            .withLatestFrom(emailInputSubject, BiFunction { _: Boolean, currentQuery: String -> currentQuery })
            .filter {
                if (it.isValidEmail) {
                    true
                } else {
                    // An invalid address is reported and the tap dropped, so no request is sent.
                    errorRelay.accept(InvalidEmailError.instance)
                    false
                }
            }
            .doOnNext { viewState.postValue(UiState.Loading()) }
            .flatMapSingle { email -> requestCompanyUrl(email) }

    private fun subscribeGoClicks() {
        goClickedEvent().subscribe({ result ->
            if (result is Result.Success) {
                // A success whose mailJob is null or empty is still shown as a retryable error.
                if (!result.data.mailJob.isNullOrEmpty()) {
                    viewState.value = UiState.Idle.INSTANCE
                } else {
                    viewState.value = UiState.Error(UnexpectedErrorRetryCloud.INSTANCE, "Error")
                }
            } else {
                loadingState.set(true)
                // Any result other than Success is treated as Result.Error here.
                errorConsumer().accept((result as Result.Error<MailJobResponse>).throwable)
            }
        }, { error ->
            loadingState.set(true)
            // Reaching this handler ends the subscription, so later Go taps are no longer
            // processed.
            errorConsumer().accept(error)
        }).addTo(disposables)
    }

    fun goClicked() {
        onGoClicked.onNext(true)
    }

    fun onEmailChanged(emailId: CharSequence, start: Int, before: Int, count: Int) {
        loadingState.set(emailId.length > 5)
        emailInputSubject.onNext(emailId.toString().trim())
    }
}
