/*
 * Decides where the app goes at launch and turns the answer into a LoginEvent. initialize checks
 * whether the device is rooted, reads the launch link, works out whether a user is logged in, and
 * routes through the deep-link helpers to an event. Those helpers share the payload stored in
 * deeplinkUtils, and most outcomes clear it. Popup choices pushed into actionSubject come back
 * through observeEvents. Login events pushed into loginSubject come back through
 * observeLoginEvents. Failures are reported on errorRelay, and the streams emit an Ignored event
 * instead of failing.
 */
package com.caltavik.android.splash

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.beans.responses.login.LoginResponse
import com.caltavik.android.beans.responses.login.LoginType
import com.caltavik.android.beans.responses.login.VerifyResetPasswordStatus
import com.caltavik.android.core.account.AccountRepository
import com.caltavik.android.core.analytics.referrer.ReferrerType
import com.caltavik.android.core.analytics.referrer.ReferrerEventsKt
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.beans.error.ErrorCodes
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.toResult
import com.caltavik.android.datasource.learner.LearnerLocalDataSource
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.deeplink.ResponseBranch
import com.caltavik.android.error.ExpiredLinkError
import com.caltavik.android.error.LinkExpired
import com.caltavik.android.error.UnexpectedErrorRetryCloud
import com.caltavik.android.exceptions.toErrorResponse
import com.caltavik.android.login.GoogleSignInHelper
import com.caltavik.android.login.LogoutUseCase
import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient
import com.caltavik.android.remoteconfig.RemoteConfigChecker
import com.caltavik.android.remoteconfig.getRemoteConfigValue
import com.caltavik.android.util.SplashInteractor
import com.caltavik.android.factory.DeviceRootHelper
import com.caltavik.android.util.withNonNull3
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

class SplashViewModel(
    private var deviceRootHelper: DeviceRootHelper,
    private var userContext: UserSession,
    private var deeplinkUtils: DeeplinkRouter,
    private var rxSharedPreferences: RxSharedPreferences,
    private val appMigrationHelper: SplashInteractor,
    private val loginDataSource: LoginDataSource,
    private val learnerRepository: LearnerLocalDataSource,
    private val logoutHelper: LogoutUseCase,
    private val firebaseConfigHelper: RemoteConfigChecker,
    private val accountManagerHelper: AccountRepository,
    private val launchIntentParser: BranchResponseLoader,
    private val googleLoginHelper: GoogleSignInHelper,
    private val assessmentManager: AssessmentServiceClient
) : BaseViewModel() {

    /**
     * Carries the user's popup choices. As a PublishSubject it keeps nothing, so choices pushed
     * before observeEvents is subscribed are lost.
     */
    private val actionSubject = PublishSubject.create<PopupResult>()
    /**
     * Carries login events pushed from outside. Like actionSubject, it only delivers to
     * subscribers that are already attached.
     */
    private val loginSubject = PublishSubject.create<LoginEvent>()

    /**
     * Every popup result first runs a logout and then a Google sign-in check, and only then
     * branches on its type, so even AutoLogin starts from a logged-out state. Because
     * flatMapSingle is used, an error from any inner Single terminates the whole stream.
     */
    fun observeEvents(requireActivity: FragmentActivity): Observable<LoginEvent> {
        return actionSubject
            .flatMapSingle { event ->
                logoutHelper.logout().map { event }
            }.flatMapSingle { event ->
                googleLoginHelper.checkSignedIn(requireActivity).map { event }
            }.flatMapSingle { event ->
                when (event) {
                    is PopupResult.AutoLogin -> fetchCompanySetting(event.companyUrl).flatMap {
                        // Stores the login response, but the stream keeps emitting the event from
                        // fetchCompanySetting, which is ServerUnavailable, rather than the stored
                        // response.
                        saveLoginResponse(event.loginResponse).map { _ -> it }
                    }

                    is PopupResult.BranchMismatchAccept -> verifyResetPassword()
                    is PopupResult.Dismiss -> resolveDeeplinkLogin()
                    else -> Single.just(LoginEvent.LogoutRequested.INSTANCE)
                }
            }
    }

    fun getActionSubject() = actionSubject

    fun getLoginSubject() = loginSubject

    /**
     * Both launch checks run together through zipWith, and the device-root result wins. A rooted
     * device yields DeviceRooted even when a deep link is present.
     */
    fun initialize(activity: Activity): Single<LoginEvent> {
        return deviceRootHelper
            .isDeviceRooted(activity)
            .zipWith(
                launchIntentParser.getBranchResponse(activity),
                BiFunction { isDeviceRooted, result -> Pair(isDeviceRooted, result) }
            )
            .applyIOSchedulers()
            .flatMap { (isDeviceRooted, branchResponse) ->
                if (isDeviceRooted)
                    // If the branch result has no value, getOrNull gives null, and
                    // resolveBranchEvent treats the launch as having no deep link.
                    Single.just(LoginEvent.DeviceRooted.INSTANCE)
                else
                    resolveBranchEvent(branchResponse.getOrNull())
            }
            .applyIOSchedulers()
            .doOnSubscribe {
                // This runs at subscription, before any launch check, and fills in "learner" only
                // when the stored user type is still empty.
                with(rxSharedPreferences.getString("Pref:com.caltavik.USER_TYPE", "")) {
                    if (get().isEmpty()) {
                        set("learner")
                    }
                }
                saveLoginType()
            }
    }

    /**
     * Every event reaches subscribers unchanged, and every emission also triggers the
     * pending-assessment check.
     */
    fun observeLoginEvents(): Observable<LoginEvent> {
        return loginSubject
            .flatMapSingle { event ->
                when (event) {
                    // The account refresh and company-settings fetch are side effects here.
                    // onErrorReturn and map both yield the original event, so a failed refresh
                    // still emits LoginRequested.
                    LoginEvent.LoginRequested.INSTANCE -> userContext
                        .refreshAccount()
                        .flatMap {
                            fetchCompanySetting(userContext.companyUrl)
                        }
                        .onErrorReturn { event }
                        .map { event }

                    else -> Single.just(event)
                }
            }
            .doOnNext {
                clearAssessmentsData()
            }
    }

    // Resolves the launch [ResponseBranch] to a LoginEvent
    private fun resolveBranchEvent(branch: ResponseBranch?): Single<LoginEvent> {
        // The branch choice depends on the logged-in state. The zipped remote flag adds only a
        // wait for that call, and a failure in it propagates.
        return isUserLoggedIn()
            .applyIOSchedulers()
            .flatMap { isLoggedIn ->
                val isMigrationRequired =
                    rxSharedPreferences.getBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED", true).get()
                // The migration flag defaults to true, so the first launch with a logged-in user
                // clears it and emits ServerUnavailable. Later launches take the normal path.
                if (isLoggedIn && isMigrationRequired) {
                    with(rxSharedPreferences) {
                        getBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED", true)
                            .set(false)
                    }
                    Single.just(LoginEvent.ServerUnavailable.INSTANCE)
                } else if (branch == null) {
                    // There is no branch defined
                    ReferrerEventsKt.sendReferrerEvent(isLoggedIn, ReferrerEventsKt.createReferrerEvent("mobileapp_launch", ReferrerType.DIRECT))
                    // A launch with no branch is reported as a direct launch before it is resolved
                    // like any plain start.
                    resolveNonDeeplinkState(isLoggedIn)
                } else {
                    ReferrerEventsKt.sendReferrerEvent(isLoggedIn, ReferrerEventsKt.createReferrerEvent("mobileapp_launch", ReferrerType.DEEP_LINK))
                    // A logged-in user opening an external link is sent down the plain start path,
                    // and the link payload is not used.
                    if (isLoggedIn && branch.isOpenExternal) {
                        resolveNonDeeplinkState(isLoggedIn)
                    } else {
                        resolveBranchLogin(branch, isLoggedIn)
                    }
                }
            }
            .zipWith(
                firebaseConfigHelper.isRemoteFlagEnabled(),
                BiFunction { loginEvent, showUpdate -> Pair(loginEvent, showUpdate) }
            )
            .map { (loginEvent, _) ->
                val forceUpdateVersion = firebaseConfigHelper.getRemoteConfigValue<Long>("forceUpdateVersion")
                loginEvent
            }
    }

    /**
     * For a logged-out user, hasCompanyUrl decides between the interactor's splash state and
     * LogoutRequested.
     */
    private fun resolveNonDeeplinkState(isUserLoggedIn: Boolean): Single<LoginEvent> {
        return if (isUserLoggedIn) {
            Single.just(LoginEvent.LoginRequested.INSTANCE)
        } else {
            // A logged out user may still need a data migration
            appMigrationHelper.hasCompanyUrl()
                .flatMap { isRequired ->
                    if (isRequired) {
                        appMigrationHelper.observeSplashState()
                    } else {
                        Single.just(LoginEvent.LogoutRequested.INSTANCE)
                    }
                }
        }
    }

    /**
     * The checks run in a fixed order: the link gate, then mail type, then token login, then
     * logged-out, then trust. Example: a mailType of "invite" with an accessToken and domain skips
     * the when block and goes to loginWithBranch.
     */
    private fun resolveBranchLogin(
        branch: ResponseBranch,
        isUserLoggedIn: Boolean
    ): Single<LoginEvent> {
        // An clickedBranchLink of null counts as not a branch link.
        if (branch.clickedBranchLink != true && !branch.isOpenExternal) {
            return resolveNonDeeplinkState(isUserLoggedIn)
        }
        // The mail type takes precedence over token login. Other mail types fall through to the
        // token check.
        if (!branch.mailType.isNullOrEmpty()) {
            when (branch.mailType) {
                "activation" -> return resolveActivation(branch, isUserLoggedIn)
                "reset_password" -> return resolveResetPasswordBranch(branch, isUserLoggedIn)
            }
        }
        // Both the token and the domain must be non-empty, because loginWithBranch dereferences
        // them with !!.
        if (!branch.accessToken.isNullOrEmpty() && !branch.domain.isNullOrEmpty()) {
            return loginWithBranch(branch, isUserLoggedIn)
        }
        // The last two checks handle a link with no usable mail type or token.
        if (!isUserLoggedIn) {
            return Single.just(LoginEvent.LogoutRequested.INSTANCE)
        }
        return if (deeplinkUtils.isTrustedLink(branch)) {
            Single.just(LoginEvent.LoginRequested.INSTANCE)
        } else {
            Single.just(LoginEvent.NoUser.INSTANCE)
        }
    }

    /**
     * A logged-out user activates using the stored payload. A logged-in user on a trusted link has
     * the payload dropped and proceeds as LoginRequested. Any other case yields LoginFailed.
     */
    private fun resolveActivation(
        branch: ResponseBranch,
        isUserLoggedIn: Boolean
    ): Single<LoginEvent> = if (!isUserLoggedIn) {
        resolveDeeplinkLogin()
    } else if (deeplinkUtils.isTrustedLink(branch)) {
        deeplinkUtils.clearPayload()
        Single.just(LoginEvent.LoginRequested.INSTANCE)
    } else {
        Single.just(LoginEvent.LoginFailed.INSTANCE)
    }

    /**
     * This follows the same logged-in and trust split as activation. A logged-out user verifies
     * the reset code, while a logged-in user gets SameBranch or DifferentBranch depending on
     * trust.
     */
    private fun resolveResetPasswordBranch(
        branch: ResponseBranch,
        isUserLoggedIn: Boolean
    ): Single<LoginEvent> = if (!isUserLoggedIn) {
        verifyResetPassword()
    } else if (deeplinkUtils.isTrustedLink(branch)) {
        Single.just(LoginEvent.SameBranch.INSTANCE)
    } else {
        Single.just(LoginEvent.DifferentBranch.INSTANCE)
    }

    private fun clearAssessmentsData() {
        assessmentManager.sendPendingAssessmentCheck()
    }

    /**
     * A non-Success learner lookup, or an account state of "LOGOUT", counts as logged out without
     * checking the account manager.
     */
    private fun isUserLoggedIn(): Single<Boolean> {
        return learnerRepository
            .getLearnerAccountResult()
            .applyIOSchedulers()
            .flatMap {
                when (it) {
                    is Result.Success -> {
                        if (it.data.accountState.current == "LOGOUT") {
                            Single.just(false)
                        } else {
                            accountManagerHelper.hasAccount()
                        }
                    }

                    else -> {
                        Single.just(false)
                    }
                }
            }
            .flatMap { isLoggedIn ->
                if (isLoggedIn)
                    // For a logged-in user, the Boolean emitted by refreshAccount becomes the
                    // final result, not the earlier true.
                    userContext.refreshAccount()
                else
                    Single.just(isLoggedIn)
            }
    }

    private fun saveLoginType() {
        // This only ever upgrades the type to CALTAVIK. It never resets it to NONE.
        if (rxSharedPreferences.getBoolean("IS_CALTAVIK_LOGIN", false).get())
            rxSharedPreferences.getString("login_type", LoginType.NONE.name).set(LoginType.CALTAVIK.name)
    }

    /**
     * The settings response itself is discarded. Success maps to ServerUnavailable, and errors
     * pass through to the caller.
     */
    private fun fetchCompanySetting(domain: String): Single<LoginEvent> {
        return loginDataSource
            .fetchCompanySettings(domain, true)
            .map { LoginEvent.ServerUnavailable.INSTANCE }
    }

    /**
     * This returns Ignored when nothing is stored. The ?: run branch handles a null result from
     * withNonNull3: it drops the payload and requests logout.
     */
    private fun resolveDeeplinkLogin(): Single<LoginEvent> {
        val branch = deeplinkUtils.getStoredPayload()
        return if (branch != null) {
            withNonNull3(
                branch.learningSite,
                branch.verificationCode,
                branch.email
            ) { learningSite, verificationCode, _ ->
                loginDataSource.activateAccount(
                    branch.learningSite!!,
                    branch.email!!,
                    branch.verificationCode!!,
                    "1.8.0"
                ).flatMap {
                    // After activation succeeds, the company settings for the same learning site
                    // are fetched before the stream reports success.
                    fetchCompanySetting(learningSite)
                }
                    .doOnError {
                        // On any failure the payload is dropped. An already-used activation link
                        // is reported as LinkExpired, and every other error is reported as
                        // UnexpectedErrorRetryCloud.
                        deeplinkUtils.clearPayload()
                        when {
                            it.toErrorResponse().errorCode == ErrorCodes.ACTIVATION_LINK_ALREADY_USED -> {
                                errorRelay.accept(LinkExpired.INSTANCE)
                            }

                            else -> {
                                errorRelay.accept(UnexpectedErrorRetryCloud.INSTANCE)
                            }
                        }
                    }
                    .toResult()
                    .map {
                        // toResult turns the error into a non-Success Result, so a failed
                        // activation emits Ignored instead of failing the stream.
                        when (it) {
                            is Result.Success -> {
                                with(rxSharedPreferences.getString("login_type")) {
                                    set(LoginType.CALTAVIK.name)
                                }

                                deeplinkUtils.clearPayload()
                                LoginEvent.ServerUnavailable.INSTANCE
                            }

                            else -> {
                                LoginEvent.Ignored.INSTANCE
                            }
                        }
                    }
            } ?: run {
                deeplinkUtils.clearPayload()
                Single.just(LoginEvent.LogoutRequested.INSTANCE)
            }
        } else {
            Single.just(LoginEvent.Ignored.INSTANCE)
        }
    }

    /**
     * All three payload fields must be non-empty, not only non-null, or the payload is dropped and
     * logout is requested.
     */
    private fun verifyResetPassword(): Single<LoginEvent> {
        return deeplinkUtils.getStoredPayload().let { branch ->
            if (branch != null && !branch.learningSite.isNullOrEmpty() && !branch.verificationCode.isNullOrEmpty() && !branch.email.isNullOrEmpty()) {
                loginDataSource.verifyResetPassword(
                    branch.verificationCode!!,
                    branch.learningSite!!,
                    "1.8.0"
                ).flatMap { response ->
                    fetchCompanySetting(branch.learningSite!!).map { response }
                }
                    .doOnError {
                        deeplinkUtils.clearPayload()
                        errorRelay.accept(UnexpectedErrorRetryCloud.INSTANCE)
                    }
                    .toResult()
                    .map {
                        // Any status other than RESET_PASSWORD_NOT_VERIFIED is treated as an
                        // expired link and yields Ignored. NOT_VERIFIED leads to Onboarding and
                        // leaves the stored payload in place.
                        it.getOrNull()?.let { response ->
                            if (response.status != VerifyResetPasswordStatus.RESET_PASSWORD_NOT_VERIFIED) {
                                deeplinkUtils.clearPayload()
                                errorRelay.accept(ExpiredLinkError.instance)
                                LoginEvent.Ignored.INSTANCE
                            } else {
                                LoginEvent.Onboarding.INSTANCE
                            }
                        } ?: LoginEvent.Ignored.INSTANCE
                    }
            } else {
                deeplinkUtils.clearPayload()
                Single.just(LoginEvent.LogoutRequested.INSTANCE)
            }
        }
    }

    private fun saveLoginResponse(response: LoginResponse): Single<LoginResponse> {
        return loginDataSource.storeLoginResponse(response)
    }

    /**
     * resolveBranchLogin passes the user's logged-in state as isTrustedLink, and that flag is also
     * sent to the login call.
     */
    private fun loginWithBranch(branch: ResponseBranch, isTrustedLink: Boolean): Single<LoginEvent> {
        return loginDataSource.loginWithAccessToken(
            branch.accessToken!!,
            branch.domain!!,
            isTrustedLink,
            "1.8.0"
        )
            // If the response has `continue_existing` flag as true, then store the response and emit LoggedIn.
            .flatMap { loginResponse ->
                if (loginResponse.continueExisting == true) {
                    // When continueExisting is exactly true, the response is saved immediately. A
                    // null value takes the else branch.
                    saveLoginResponse(loginResponse)
                        .map { LoginEvent.LoginRequested.INSTANCE }
                } else {
                    if (isTrustedLink) {
                        // The response is not saved here. AutoLogin carries it to the popup flow,
                        // which saves it in observeEvents after logging out.
                        Single.just(LoginEvent.AutoLogin(branch.domain!!, loginResponse))
                    } else {
                        // When the flag is false, settings are fetched before saving, so the
                        // emitted event is ServerUnavailable from fetchCompanySetting.
                        fetchCompanySetting(branch.domain ?: "").flatMap {
                            saveLoginResponse(loginResponse).map { _ -> it }
                        }
                    }
                }
            }
    }
}
