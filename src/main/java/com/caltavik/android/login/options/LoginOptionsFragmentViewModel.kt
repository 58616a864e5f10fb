/*
 * Drives a login-options screen. It fills the first screen state from saved arguments, loads the
 * company logo and login methods, checks a submitted email, and then either navigates or shows an
 * error state. Screen state lives in stateLiveData as a ContentOutcome around LoginOptionViewData.
 * Every update reads the current value with !!, unwraps it and posts a new outcome, so the value
 * set in init must exist before any handler runs. A submitted email flows from onSubmitClicked
 * through submitSubject, validation and verifyEmail, and ends in AccountPassword navigation or in
 * handleError, which may still lead to CreatePassword. Google login runs on its own path and
 * reports through loginResultSubject.
 */
package com.caltavik.android.login.options

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.beans.responses.login.LoginMethod
import com.caltavik.android.beans.responses.login.LoginOptionsResp
import com.caltavik.android.beans.responses.login.LoginResponse
import com.caltavik.android.beans.responses.login.LoginType
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.beans.UserState
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.transformErrorToResult
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.error.AccountDeactivated
import com.caltavik.android.error.InvalidEmail
import com.caltavik.android.error.ScreenError
import com.caltavik.android.error.UserNotRegisteredError
import com.caltavik.android.exceptions.toError
import com.caltavik.android.exceptions.toErrorResponse
import com.caltavik.android.login.GoogleSignInHelper
import com.caltavik.android.modules.content.locked.ContentOutcome
import com.caltavik.android.navigation.LoginNavigation
import com.caltavik.android.util.isValidEmail
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class LoginOptionsFragmentViewModel(private val handle: SavedStateHandle,
                                    private val googleLoginHelper: GoogleSignInHelper,
                                    private val loginRepository: LoginDataSource)
    : BaseViewModel() {

    val stateLiveData = MutableLiveData<ContentOutcome<Boolean, LoginOptionViewData, ScreenError>>()

    val emailInputVal = ObservableField("")
    val emailValid = ObservableField<Boolean>()

    val submitSubject = PublishSubject.create<Boolean>()
    val emailErrorSubject = PublishSubject.create<Boolean>()
    val loginResultSubject = PublishSubject.create<Result<LoginResponse>>()
    val loadingSubject = PublishSubject.create<Boolean>()

    init {
        // A missing key gives an empty string; a non-empty saved email fills the input and marks
        // it valid.
        val email = handle.get<String>("Intent:com.caltavik.EMAIL_ID").orEmpty()
        val learningSiteUrl = handle.get<String>("com.caltavik:ARGS:LearningFragment:LEARNING_SITE_URL").orEmpty()

        val loginOptionViewData = LoginOptionViewData(email, "", learningSiteUrl, emptyList())

        // This value is set synchronously before bindSubscriptions, because every handler below
        // dereferences stateLiveData.value with !!.
        stateLiveData.value = ContentOutcome.loading(false, loginOptionViewData)

        if (loginOptionViewData.email.isNotEmpty()) {
            emailInputVal.set(loginOptionViewData.email)
            emailValid.set(true)
        }

        bindSubscriptions()
    }

    /**
     * Reached when an unregistered email may sign up, or when a deactivated account is in ADDED
     * state. It marks the screen as success and navigates to password creation with the current
     * input.
     */
    private fun submitEmailInput() {
        val oldState = stateLiveData.value
        val currentState = oldState!!.unwrap<LoginOptionViewData>()
        stateLiveData.postValue(ContentOutcome.success(false, currentState))
        navigationRelay.accept(LoginNavigation.CreatePassword("CHANGE_PASSWORD", emailInputVal.get() ?: "", null))
    }

    private fun bindSubscriptions() {
        // get the login options on start
        loginRepository
                .getCompanySettings2()
                .applyIOSchedulers()
                .subscribe({
                    // The copy keeps email and learningSire and replaces only the logo and login
                    // methods; a null logo becomes "" and null methods become an empty list.
                    val oldState = stateLiveData.value
                    val currentState = oldState!!.unwrap<LoginOptionViewData>()
                    stateLiveData.postValue(ContentOutcome.success(false,
                            currentState.copy(currentState.email,
                                    it.logo ?: "", currentState.learningSire,
                                    it.loginMethods ?: emptyList())))

                }, errorConsumer())
                .addTo(disposables)

        onClickEmailIDSubmit()
                .subscribe({
                    when (it) {
                        is Result.Success -> {
                            val oldState = stateLiveData.value
                            val currentState = oldState!!.unwrap<LoginOptionViewData>()
                            stateLiveData.postValue(ContentOutcome.success(false, currentState))
                            // The site URL comes from a different saved-state key than the
                            // learning site URL read in init; a null pic becomes "".
                            navigationRelay.accept(LoginNavigation.AccountPassword("LOGIN_OPTION", emailInputVal.get() ?: "",
                                    handle.get<String>("Intent:com.caltavik.SITE_URL") ?: "", it.data.name, it.data.pic
                                    ?: "", false))
                        }
                        else -> {
                            // Any non-success result is treated as Result.Error, and its throwable
                            // is turned into a ScreenError that decides the next step.
                            val errorTwo = (it as Result.Error).throwable.toErrorResponse().toError()
                            handleError(errorTwo)
                        }
                    }
                }, errorConsumer())
                .addTo(disposables)
    }

    private fun onClickEmailIDSubmit(): Observable<Result<LoginOptionsResp>> {
        // onSubmitClicked always sends true, so passing depends only on isValidEmail. An invalid
        // email sends InvalidEmail to errorRelay, and that submission goes no further, with no
        // loading shown. loadingSubject gets true before the request and false after each result.
        return submitSubject
                .filter { aBoolean ->
                    val inputEmail = emailInputVal.get()?.trim() ?: ""
                    val isValidEmail = aBoolean && inputEmail.isValidEmail

                    if (!isValidEmail) {
                        errorRelay.accept(InvalidEmail.INSTANCE)
                    }
                    isValidEmail
                }
                .doOnNext { loadingSubject.onNext(true) }
                .switchMapSingle {
                    // The field is read again here, so the request uses the trimmed input as it
                    // stands at switch time. switchMapSingle drops any earlier request still
                    // pending, so only the newest submission produces a result.
                    val inputEmail = emailInputVal.get()?.trim() ?: ""

                    requestLoginOptions(email = inputEmail)
                }
                .doOnNext { loadingSubject.onNext(false) }
    }

    private fun startGoogleLogin(fragment: Fragment) {
        val serverClientId = fragment.getString(R.string.default_web_client_id)
        val context = fragment.requireActivity()

        // checkSignedIn must finish first, and then signIn runs. Each token it emits is exchanged
        // with the repository, and a newer token drops an exchange still in flight.
        // transformErrorToResult turns failures into Result values, which are passed on to
        // loginResultSubject.
        googleLoginHelper
            .checkSignedIn(context)
            .flatMapObservable { googleLoginHelper.signIn(fragment) }
            .switchMapSingle { token -> loginRepository.loginWithGoogle(token, serverClientId, "1.8.0") }
            .transformErrorToResult()
            .applyIOMainSchedulers()
            .subscribe { loginResultSubject.onNext(it) }
            .addTo(disposables)
    }

    /**
     * When isOkta is true, SAML is used whatever the type; a null type with isOkta false or null
     * leads to no navigation.
     */
    private fun handleLoginMethod(loginMethod: LoginMethod) {
        (if (loginMethod.isOkta == true) LoginType.SAML else loginMethod.type)
                ?.let { navigationRelay.accept(LoginNavigation.WebLogin("LOGIN_OPTION", it, false)) }
    }

    private fun requestLoginOptions(email: String): Single<Result<LoginOptionsResp>> {
        return loginRepository
                .verifyEmail(email)
                .applyIOMainSchedulers()
                .transformErrorToResult()
    }

    private fun handleAuthError(errorTwo: ScreenError) {
        val companySetting = loginRepository.getCompanySetting()

        when {
            // With restricted registration, the error is shown right away and no domain check is
            // made.
            companySetting.isRestrictedReg == true -> {
                val oldState = stateLiveData.value
                val currentState = oldState!!.unwrap<LoginOptionViewData>()

                stateLiveData.postValue(ContentOutcome.error(currentState, errorTwo))
            }
            // When no domain list exists, any email may go on to create a password.
            companySetting.allowedDomains.isNullOrEmpty() -> submitEmailInput()
            else -> {
                var domainAllowed = false
                companySetting.allowedDomains!!.forEach { domain ->
                    if (emailInputVal.get()!!.contains(domain)) {
                        domainAllowed = true
                    }
                }
                if (domainAllowed) {
                    submitEmailInput()
                } else {
                    val oldState = stateLiveData.value
                    val currentState = oldState!!.unwrap<LoginOptionViewData>()

                    stateLiveData.postValue(ContentOutcome.error(currentState, errorTwo))
                }
            }
        }
    }

    /**
     * An unregistered user goes to handleAuthError, and a deactivated account in ADDED state goes
     * on to password creation. Every other error, including deactivation in any other state, is
     * posted as an error outcome over the current data.
     */
    fun handleError(error: ScreenError) {
        when {
            error is UserNotRegisteredError -> handleAuthError(error)
            error is AccountDeactivated && error.userState == UserState.ADDED -> {
                submitEmailInput()
            }
            else -> {
                val oldState = stateLiveData.value
                val currentState = oldState!!.unwrap<LoginOptionViewData>()
                stateLiveData.postValue(ContentOutcome.error(currentState, error))
            }
        }
    }

    fun onActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent) {
        googleLoginHelper.onActivityResult(requestCode, resultCode, data)
    }

    fun onEmailTextChanged(text: CharSequence) {
        emailErrorSubject.onNext(false)
        if (text.length > 5) {
            emailValid.set(true)
        } else {
            emailValid.set(false)
        }
    }

    fun onLoginMethodClicked(fragment: Fragment, loginMethod: LoginMethod) {
        // GOOGLE is checked first and returns early, even when isOkta is set. Every other type,
        // and a null type, goes to handleLoginMethod.
        loginMethod.type?.let {
            when (it) {
                LoginType.GOOGLE -> {
                    startGoogleLogin(fragment)
                    return
                }
                else -> { }
            }
        }
        handleLoginMethod(loginMethod)
    }

    fun requestGoogleSignIn(activity: FragmentActivity) {
        googleLoginHelper.prepare(activity)
    }

    fun onSubmitClicked() {
        // Always emits true, so the submit filter decides only on the trimmed email's format.
        submitSubject.onNext(true)
    }

    interface Factory : ViewModelCreator<LoginOptionsFragmentViewModel>
}
