/*
 * Runs a password screen that can log in with an email and password, re-verify credentials for an
 * e-signature transaction, or request a password reset. UI calls push PasswordAction values into
 * one PublishSubject. subscribeToActions, run from init, shares that stream into three pipelines,
 * each filtered to its own action. Each pipeline calls a repository and reports IN_PROGRESS,
 * SUCCESS or ERROR through its BehaviorRelay. submitEnabled is cleared when a login or re-auth
 * starts and set again on failure. passwordVal is read only when a request starts.
 */
package com.caltavik.android.login.password

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.AuthEvents
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.beans.responses.esign.ReAuthVerifyCredsResponse
import com.caltavik.android.beans.responses.login.LoginMethod
import com.caltavik.android.beans.responses.login.LoginResponse
import com.caltavik.android.beans.responses.login.LoginType
import com.caltavik.android.beans.responses.login.ResetPassword
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.beans.error.ErrorCodes
import com.caltavik.android.core.exception.CoreException
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.datasource.features.esign.ESignRemoteDataSource
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.navigation.LoginNavigation
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class AccountPasswordFragmentViewModel @AssistedInject constructor(@Assisted private val handle: SavedStateHandle,
                                                                   private val loginRepository: LoginDataSource,
                                                                   private val eSignRepository: ESignRemoteDataSource,
                                                                   private val userContext: UserSession): BaseViewModel() {

    /**
     * Built once at construction from saved-state arguments; any missing key becomes an empty
     * string.
     */
    val userAccountInfo =
        MutableLiveData<UserAccountInfo>().apply {
            val emailId = handle.get<String>("Intent:com.caltavik.EMAIL_ID")?:""
            val userName = handle.get<String>("com.caltavik:ARGS:LoginOptionsFragment:USER_NAME")?:""
            val userImage = handle.get<String>("com.caltavik:ARGS:LoginOptionsFragment:USER_PIC")?:""

            value=UserAccountInfo(emailId,userName,userImage)
        }

    /**
     * Read at each re-auth request rather than cached; a missing key yields an empty string.
     */
    private fun transactionId(): String {
        return handle.get<String>("transactionId")?:""
    }

    /**
     * BehaviorRelay replays its latest state to each new subscriber.
     */
    val resetPasswordState = BehaviorRelay.create<RequestState>()!!
    val submitPasswordState = BehaviorRelay.create<RequestState>()!!
    val reAuthState = BehaviorRelay.create<RequestState>()!!
    /**
     * PublishSubject delivers only to current subscribers, so a result emitted with no observer is
     * lost.
     */
    val reAuthResult = PublishSubject.create<Result.Success<ReAuthVerifyCredsResponse>>()!!

    /**
     * PublishSubject does not buffer, so actions sent before subscribeToActions subscribes would
     * be dropped; init subscribes first.
     */
    private val actions = PublishSubject.create<PasswordAction>()!!

    val passwordVal = ObservableField<String>("")
    /**
     * Holds null until onPasswordChanged or a pipeline sets it.
     */
    val submitEnabled = ObservableField<Boolean>()

    init {
        subscribeToActions()
    }

    private fun subscribeToActions() {
        // share() multicasts one upstream subscription, so the three filtered pipelines below all
        // see each action.
        val sharableStream = actions.share()
        submitPasswordObservable(sharableStream).subscribe({ result ->

            when (result) {
                is Result.Success -> {

                    onLoginSuccess(result)
                }
                else -> {
                    submitPasswordState.accept(RequestState.ERROR)
                    submitEnabled.set(true)
                   // Any non-Success result is treated as Result.Error; its throwable is reported
                   // only after the state becomes ERROR and submit is re-enabled.
                   errorConsumer().accept((result as Result.Error<LoginResponse>).throwable)
                }
            }

        }, { errorConsumer().accept(it) }).addTo(disposables)

        resetPasswordObservable(sharableStream)
            .subscribe(
                {
                    val emailId = handle.get<String>("Intent:com.caltavik.EMAIL_ID")?:""
                    // Success needs both the echoed email to match the one sent and valid to be
                    // true; a valid response for another address still gives ERROR.
                    resetPasswordState.accept(if (it.email == emailId && it.valid) RequestState.SUCCESS else RequestState.ERROR)
                },
                { errorConsumer().accept(it) }
            ).addTo(disposables)

        reAuthObservable(sharableStream)
            .subscribe({ result ->

                when (result) {
                    is Result.Success -> {

                        onReAuthSuccess(result)
                    }
                    else -> {
                        reAuthState.accept(RequestState.ERROR)
                        submitEnabled.set(true)
                        errorConsumer().accept((result as Result.Error<ReAuthVerifyCredsResponse>).throwable)
                    }
                }

            }, { errorConsumer().accept(it) }).addTo(disposables)
    }

    /**
     * An empty email or password becomes an error result, which re-enables submit.
     * switchMapSingle drops an in-flight login once a newer submit arrives, so only the
     * latest result is delivered.
     */
    fun submitPasswordObservable(sharableStream: Observable<PasswordAction>): Observable<Result<LoginResponse>> = sharableStream
    .applyIOSchedulers()
    .filter(SubmitPasswordFilter)
    .doOnNext { submitEnabled.set(false) }
    .switchMapSingle {
        // fromCallable defers loginCredentials until subscription, so the password is read when
        // the request starts. Its CoreException becomes an error in this Single rather than being
        // thrown into the action stream. IN_PROGRESS fires when switchMapSingle subscribes to this
        // inner Single.
        Single.fromCallable { loginCredentials() }.flatMap { (first, second) ->
        loginRepository.loginWithEmail(
            first,
            second,
            "1.8.0"
        ) }.transformErrorToResult()
            .doOnSubscribe { submitPasswordState.accept(RequestState.IN_PROGRESS) }
    }

    /**
     * throttleFirst keeps only the first reset tap in each 500 ms window: taps at 0, 200 and 600
     * ms give requests at 0 and 600 ms.
     */
    fun resetPasswordObservable(sharableStream: Observable<PasswordAction>): Observable<ResetPassword> = sharableStream
    .applyIOSchedulers()
    .filter(ResetPasswordFilter)
    .throttleFirst(500, TimeUnit.MILLISECONDS)
    .map {

        // The email is re-read on each tap. Unlike login, an empty value is passed on unchecked.
        handle.get<String>("Intent:com.caltavik.EMAIL_ID")?:""


    }
    .switchMapSingle {
        // On failure the state becomes ERROR and the error is reported. Single.never then keeps
        // the outer stream alive, and switchMapSingle drops that never-ending Single when the next
        // reset arrives.
        loginRepository.requestPasswordReset(it)
            .doOnSubscribe { resetPasswordState.accept(RequestState.IN_PROGRESS) }
            .doOnError { e ->
                resetPasswordState.accept(RequestState.ERROR)
                errorConsumer().accept(e)
            }
            .onErrorResumeNext(Single.never())
    }

    /**
     * Same shape as login: submit is disabled per action, and only the latest request's result is
     * delivered.
     */
    fun reAuthObservable(sharableStream: Observable<PasswordAction>): Observable<Result<ReAuthVerifyCredsResponse>> = sharableStream
        .applyIOSchedulers()
        .filter(ReAuthSubmitFilter)
        .doOnNext { submitEnabled.set(false) }
        .switchMapSingle {
            // loginCredentials still requires a non-empty email even though only the password is
            // sent, so an empty email fails with INCORRECT_EMAIL_PASSWORD. The callback URL is
            // built from the session's company settings.
            Single.fromCallable { loginCredentials() }.flatMap { (first, second) ->
            eSignRepository.reAuthVerifyCreds(
                transactionId(),
                "https://${userContext.companySettings.url}/esign/post-reauth-callback-mobile",
                second
            ) }.transformErrorToResult()
                .doOnSubscribe { reAuthState.accept(RequestState.IN_PROGRESS) }
        }

    /**
     * On success, navigates back to the previous activity with 1010 and its tag; otherwise emits a
     * plain back navigation.
     */
    fun navigateBack(isSuccess: Boolean) {
        if(isSuccess) {
            navigationRelay.accept(LoginNavigation.BackToPreviousActivity(1010, "BACK_TO_PREVIOUS_ACTIVITY"))
        } else {
            navigationRelay.accept(AppTarget.GoBack())
        }
    }

    /**
     * Routes the button to the login or re-auth pipeline; the reset pipeline is reached only
     * through resetPassword.
     */
    fun submit(isReAuth: Boolean){
        if(isReAuth){
            submitReAuthPassword()
        }else{
            submitPassword()
        }
    }

    /**
     * Throws instead of returning when either value is empty: email present with password ""
     * throws CoreException(INCORRECT_EMAIL_PASSWORD). Both callers wrap this in
     * Single.fromCallable.
     */
    fun loginCredentials(): Pair<String, String> {
        val emailId = handle.get<String>("Intent:com.caltavik.EMAIL_ID")?:""
        val password = passwordVal.get()?:""
        if (emailId.isEmpty() || password.isEmpty()) {
            throw CoreException(ErrorCodes.INCORRECT_EMAIL_PASSWORD, null)
        }

        return Pair(emailId, password)
    }

   /**
    * Only the enabled flag changes here; the typed text reaches passwordVal separately.
    */
   fun onPasswordChanged(text: CharSequence) {
    submitEnabled.set(text.isNotEmpty())
    }

    /**
     * The sign-in event and user id are recorded before SUCCESS is published.
     */
    fun onLoginSuccess(result: Result.Success<LoginResponse>) {
        AnalyticsRegistry.forest.trackEventDeferred(AuthEvents.INSTANCE.signIn(LoginMethod().apply { type = LoginType.CALTAVIK }))
        AnalyticsRegistry.forest.setUserId(result.data.learnerAccount.learnerId)
        submitPasswordState.accept(RequestState.SUCCESS)
    }

    /**
     * reAuthResult is emitted before reAuthState turns SUCCESS, so a state observer can rely on
     * the result having been sent already.
     */
    fun onReAuthSuccess(result: Result.Success<ReAuthVerifyCredsResponse>) {
        reAuthResult.onNext(result)
        reAuthState.accept(RequestState.SUCCESS)
    }

    fun resetPassword() {
        // Tracked on every tap, including taps that throttleFirst later drops.
        AnalyticsRegistry.forest.trackEventImmediately(AuthEvents.INSTANCE.platformForgotPasswordClicked())
        actions.onNext(PasswordAction.RESET_PASSWORD)

    }

    fun submitPassword() {
        actions.onNext(PasswordAction.SUBMIT_PASSWORD)
    }

    fun submitReAuthPassword(){
        actions.onNext(PasswordAction.RE_AUTH_SUBMIT_PASSWORD)
    }

    /**
     * Dagger supplies the repositories and session; the caller provides the SavedStateHandle.
     */
    @AssistedFactory
    interface Factory: ViewModelCreator<AccountPasswordFragmentViewModel>
}
