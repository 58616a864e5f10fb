/*
 * Drives the login screen: it picks the first screen to show, then sends the navigation target on
 * the relay inherited from the base view model, and runs the steps that follow a successful
 * sign-in. The constructor wires three subscriptions into the shared disposables. Login types
 * pushed on loginTypeSubject run a chain that refreshes and registers the account, stores the
 * login type, and then checks for a pending deep-link payload. Re-auth challenges pushed on
 * reAuthChallengeSubject are validated remotely, and their outcome is emitted on
 * eSignResultSubject. App-down errors lead to the maintenance screen. Callers are expected to pass
 * the Single from getStartScreen into handleDestination.
 */
package com.caltavik.android.login;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.SavedStateHandle;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.UserSession;
import com.caltavik.android.analytics.events.AuthEvents;
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel;
import com.caltavik.android.base.viewmodel.ViewModelErrorConsumerKt;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.beans.responses.esign.ValidateESignResponse;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.beans.responses.login.LoginMethod;
import com.caltavik.android.beans.responses.login.LoginType;
import com.caltavik.android.core.account.AccountRepository;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.datasource.features.esign.ESignRemoteDataSource;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.ResponseBranch;
import com.caltavik.android.exceptions.ExceptionExtKt;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.LoginNavigation;
import com.caltavik.android.sync.AppDownErrorProvider;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.android.vos.entity.ESignVo;
import com.splunk.android.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * ViewModel for the login activity.
 */
public final class LoginActivityViewModel extends BaseNavigatorViewModel<LoginNavigationHandler> {
    /**
     * Holds the screen arguments read later: the ESignVo under "eSignVo", the "isLoginForESign"
     * flag, and the user name and picture shown on password login.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Decodes the stored company settings object when the account state is checked in
     * resolveAccountScreen.
     */
    private final CompanySettingConverter companySettingConverter;

    private final LearnerLocalDataSource learnerDataSource;

    /**
     * Registers the account once the login type arrives. Its first argument is the inverse of
     * autoLoginEnabled.
     */
    private final AccountRepository accountManagerHelper;

    private final UserSession userContext;

    /**
     * Holds the stored login type under "login_type", the company settings, the deep-link payload
     * key and the migration flag.
     */
    private final RxSharedPreferences rxSharedPreferences;

    private final PushNotificationHandler notificationManager;
    private final ESignRemoteDataSource eSignDataSource;

    /**
     * Input to the post-login chain. handleDestination emits on it only for BackDestination, using
     * the stored login type.
     */
    private final PublishSubject<LoginType> loginTypeSubject;
    /**
     * Emits true only when a deep-link payload is stored once the post-login chain finishes.
     * Otherwise navigation goes straight to user setup.
     */
    private final PublishSubject<Boolean> branchPayloadSubject;
    /**
     * Carries each e-signature outcome: the server's success flag, or false when validation failed
     * for any reason other than app-down.
     */
    private final PublishSubject<Boolean> eSignResultSubject;
    /**
     * Each challenge string pushed here starts a remote e-signature validation through
     * observeESignValidation.
     */
    private final PublishSubject<String> reAuthChallengeSubject;

    /**
     * Set to true by a ClosePageDestination and to the re-login flag by a LoginOptionDestination.
     * When true, the post-login chain skips the notification upload and passes false to
     * createAccount.
     */
    private boolean autoLoginEnabled;


    public final PublishSubject<Boolean> getBranchPayloadSubject() {
        return branchPayloadSubject;
    }

    public final PublishSubject<LoginType> getLoginTypeSubject() {
        return loginTypeSubject;
    }

    public final PublishSubject<Boolean> getESignResultSubject() {
        return eSignResultSubject;
    }

    public final boolean isAutoLogin() {
        return autoLoginEnabled;
    }

    /**
     * Stores the collaborators and creates the four subjects first, so that the subscriptions
     * below can read them. appDownErrorHandler is only subscribed here and is not kept as a field.
     */
    public LoginActivityViewModel(SavedStateHandle handle,
                                  LearnerLocalDataSource learnerDataSource,
                                  RxSharedPreferences rxSharedPreferences,
                                  CompanySettingConverter companySettingConverter,
                                  AccountRepository accountManagerHelper,
                                  UserSession userContext,
                                  PushNotificationHandler notificationManager,
                                  ESignRemoteDataSource eSignDataSource,
                                  AppDownErrorProvider appDownErrorHandler

    ) {
        this.savedStateHandle = handle;
        this.learnerDataSource = learnerDataSource;
        this.rxSharedPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
        this.accountManagerHelper = accountManagerHelper;
        this.userContext = userContext;
        this.notificationManager = notificationManager;
        this.eSignDataSource = eSignDataSource;

        this.loginTypeSubject = PublishSubject.create();
        this.branchPayloadSubject = PublishSubject.create();
        this.eSignResultSubject = PublishSubject.create();
        this.reAuthChallengeSubject = PublishSubject.create();

        // This is the post-login chain. Each step maps back to the same login type so the next
        // step still receives it. An error is only logged, and the chain then subscribes again,
        // so later emissions on loginTypeSubject are still handled.
        final Disposable loginSuccessDisposable = ObservableExtensions.observeOnMainThread(ObservableExtensions.subscribeOnIO(loginTypeSubject))
                .flatMapSingle(new Function<LoginType, SingleSource<? extends LoginType>>() {
                    @Override
                    public final SingleSource<? extends LoginType> apply(LoginType loginType) {
                        return userContext.refreshAccount()
                                .map(it -> loginType);
                    }
                })
                .flatMapSingle(new Function<LoginType, SingleSource<? extends LoginType>>() {
                    @Override
                    public final SingleSource<? extends LoginType> apply(LoginType loginType) {
                        // Reads the email only after refreshAccount has finished in the step
                        // above, so it comes from the refreshed account.
                        return accountManagerHelper.createAccount(!isAutoLogin(), userContext.getAccount().getEmail()).map(it -> loginType);
                    }
                })
                .doOnNext(new Consumer<LoginType>() {
                    @Override
                    public final void accept(LoginType loginType) {
                        saveLoginType(loginType);
                    }
                })
                .flatMapSingle(new Function<LoginType, SingleSource<? extends LoginType>>() {
                    @Override
                    public final SingleSource<? extends LoginType> apply(LoginType loginType) {
                        // The XOR with true negates isAutoLogin, so the notification data is
                        // uploaded only on a non-automatic login. Otherwise the login type passes
                        // straight through.
                        return (isAutoLogin() ^ true) ? notificationManager.uploadNotificationData("").map(it -> loginType) : Single.just(loginType);
                    }
                })
                .retry(error -> {
                    Timber.d(error);
                    return true;
                })
                .subscribe(new Consumer<LoginType>() {
                    @Override
                    public final void accept(LoginType it) {
                        // The emitted value is unused. Reaching this step is what triggers the
                        // deep-link check.
                        checkBranchPayload();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        Timber.d(error);
                    }
                });

        DisposableKt.addTo(loginSuccessDisposable, getDisposables());

        // switchMapSingle in observeESignValidation drops a pending validation when a newer
        // challenge arrives, so only the latest challenge sets the result.
        final Disposable eSignValidationDisposable = observeESignValidation()
                .subscribe(new Consumer<Result<ValidateESignResponse>>() {
                    public final void accept(Result<ValidateESignResponse> result) throws Exception {
                        if (result instanceof Result.Success) {
                            ValidateESignResponse response = ((Result.Success<ValidateESignResponse>) result).getData();
                            LoginActivityViewModel.this.getESignResultSubject().onNext(response.getValidationResponse().isSuccessful());
                        } else if (result instanceof Result.Error) {
                            Throwable throwable = ((Result.Error<ValidateESignResponse>) result).getThrowable();
                            ErrorCodes errorCode = ExceptionExtKt.toErrorResponse(throwable).getErrorCode();
                            // App-down errors end here with no result emission and no error
                            // consumer call. The app-down subscription below is the one that
                            // navigates to the maintenance screen.
                            if (errorCode == ErrorCodes.APP_DOWN) {
                                return;
                            }

                            ViewModelErrorConsumerKt.errorConsumer(LoginActivityViewModel.this).accept(throwable);
                            LoginActivityViewModel.this.getESignResultSubject().onNext(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Reached only if the stream itself errors, and not through Result.Error.
                    // After this the subscription is finished, so later challenges are no longer
                    // validated.
                    public final void accept(Throwable throwable) throws Exception {
                        ViewModelErrorConsumerKt.errorConsumer(LoginActivityViewModel.this).accept(throwable);
                        LoginActivityViewModel.this.getESignResultSubject().onNext(false);
                    }
                });
        DisposableKt.addTo(eSignValidationDisposable, getDisposables());

        // Each app-down error code, whatever its value, navigates to the scheduled maintenance
        // target.
        final Disposable appDownErrorsDisposable = ObservableExtensions.applyIOMainSchedulers(appDownErrorHandler.appDownErrors())
                .subscribe(new Consumer<ErrorCodes>() {
                    public final void accept(ErrorCodes errorCodes) {
                        LoginActivityViewModel.this.getNavigationRelay().accept(new AppTarget.ScheduledMaintenance(null, 1, null));
                    }
                    // Kotlin default-argument bridge: the message argument keeps its default value
                }, error -> ErrorHandler.handleThrowable(error));

        DisposableKt.addTo(appDownErrorsDisposable, getDisposables());

    }

    /**
     * The fallback screen for every case getStartScreen cannot resolve: an account error, no
     * stored company URL, or an account that is neither logged out nor in the e-sign flow.
     */
    private final LoginDestination createDefaultScreen() {
        return new LoginDestination.LearningSiteDestination(null, 1, null);
    }

    /**
     * Runs at the end of the post-login chain. A stored "BRANCH_PAYLOAD" entry means a deep link
     * is waiting, so the view is told through branchPayloadSubject. Otherwise the
     * migration-required flag is cleared and user setup opens.
     */
    private final void checkBranchPayload() {
        Boolean trueValue = Boolean.TRUE;
        Preference<String> branchPayloadPref = rxSharedPreferences.getString("BRANCH_PAYLOAD");
        if (branchPayloadPref.isSet()) {
            branchPayloadSubject.onNext(trueValue);
        } else {
            rxSharedPreferences.getBoolean("Pref:com.caltavik.PREF_KEY_IS_MIGRATION_REQUIRED", trueValue).set(Boolean.FALSE);
            getNavigationRelay().accept(new LoginNavigation.UserSetup(null, 1, null));
        }
    }

    /**
     * Saves the login type name, which navigateToLoginScreen and the e-sign analytics later read
     * back. It also records the login time, tracks a sign-in event for that method, and tags
     * analytics with the user id.
     */
    private final void saveLoginType(LoginType loginType) {
        LoginMethod method = new LoginMethod(null, null, null, null, null, 31, null);
        rxSharedPreferences.getString("login_type", LoginType.NONE.name()).set(loginType.name());
        userContext.saveLoginTimestamp();
        method.setType(loginType);
        AnalyticsRegistry.AnalyticsForest analyticsForest = AnalyticsRegistry.forest;
        analyticsForest.trackEventDeferred(AuthEvents.INSTANCE.signIn(method));
        analyticsForest.setUserId(userContext.getUserId());
    }

    /**
     * Scans the company's login methods and stops at the first one whose type name is CALTAVIK. A
     * null method list gives false, and so does a method with a null type, because null never
     * equals the name.
     */
    private final boolean hasCaltavikLogin() {
        List<LoginMethod> loginMethods = userContext.getCompanySettings().getLoginMethods();
        boolean caltavikLoginExist = false;
        if (loginMethods != null) {
            List<LoginMethod> methods = loginMethods;
            boolean exists = false;
            Iterator iterator = methods.iterator();
            do {
                if (iterator.hasNext()) {
                    LoginMethod it = (LoginMethod) iterator.next();

                    if (Intrinsics.areEqual(it.getType() != null ? it.getType().name() : null
                            , LoginType.CALTAVIK.name())) {
                        exists = true;
                        break;
                    }
                } else {
                    break;
                }
            } while (true);

            caltavikLoginExist = exists;
        }

        return caltavikLoginExist;
    }

    /**
     * The user name and picture come from the saved-state arguments. Each one falls back to an
     * empty string when it is absent.
     */
    private final void showPasswordLogin() {
        com.jakewharton.rxrelay2.PublishRelay<Destination> relay = getNavigationRelay();
        relay.accept(new LoginNavigation.AccountPassword(null,
                userContext.getAccount().getEmail(),
                userContext.getCompanySettings().getUrl(),
                savedStateHandle.get("com.caltavik:ARGS:LoginOptionsFragment:USER_NAME") != null
                        ? (String) savedStateHandle.get("com.caltavik:ARGS:LoginOptionsFragment:USER_NAME")
                        : "",
                savedStateHandle.get("com.caltavik:ARGS:LoginOptionsFragment:USER_PIC") != null
                        ? (String) savedStateHandle.get("com.caltavik:ARGS:LoginOptionsFragment:USER_PIC")
                        : "",
                true, 1, null));
    }

    private final void showUrlLogin() {
        com.jakewharton.rxrelay2.PublishRelay<Destination> relay = getNavigationRelay();
        relay.accept(new LoginNavigation.LoginOption(null,
                userContext.getAccount().getEmail(),
                userContext.getCompanySettings().getUrl(),
                true, 1, null));
    }

    private final void showSamlLogin() {
        com.jakewharton.rxrelay2.PublishRelay<Destination> relay = getNavigationRelay();
        relay.accept(new LoginNavigation.WebLogin(null, LoginType.SAML, true, 1, null));
    }

    /**
     * Like hasCaltavikLogin, but it matches on the isOkta flag. A null flag counts as not Okta,
     * because only Boolean.TRUE passes areEqual.
     */
    private final boolean hasOktaLogin() {
        List<LoginMethod> loginMethods = userContext.getCompanySettings().getLoginMethods();
        boolean oktaLoginExist = false;

        if (loginMethods != null) {
            List<LoginMethod> methods = loginMethods;
            boolean exists = false;
            Iterator iterator = methods.iterator();
            do {
                if (iterator.hasNext()) {
                    LoginMethod it = (LoginMethod) iterator.next();
                    if (Intrinsics.areEqual(it.isOkta(), Boolean.TRUE)) {
                        exists = true;
                        break;
                    }
                } else {
                    break;
                }
            } while (true);
            oktaLoginExist = exists;
        }

        return oktaLoginExist;
    }

    private final LoginDestination getDefaultScreen() {
        return createDefaultScreen();
    }

    /**
     * Chooses the screen for a stored learner account. If the account is logged out and a company
     * URL is stored, it offers login options for that email and URL as a re-login. If it is logged
     * out with no URL stored, it uses the default screen. If it is not logged out and the login is
     * for e-sign, it closes the page. Otherwise it uses the default screen.
     */
    private final LoginDestination resolveAccountScreen(Result.Success<LearnerAccount> accountResult) {
        LoginDestination screenType;
        LearnerAccount account = accountResult.getData();

        if (Intrinsics.areEqual(account.getAccountState().getCurrent(), "LOGOUT")) {
            // When no company settings are stored, the default CompanySetting built with empty
            // strings gives an empty URL, so the default screen is chosen.
            Object objectO = rxSharedPreferences
                    .getObject("Pref:com.caltavik.COMPANY_SETTINGS",
                            new CompanySetting("", "")
                            , companySettingConverter).get();

            CompanySetting setting = (CompanySetting) objectO;

            boolean urlEmpty = setting.getUrl().length() == 0;
            if (!urlEmpty) {
                screenType = new LoginDestination.LoginOptionDestination(account.getEmail(),
                        setting.getUrl(), true);
            } else {
                screenType = createDefaultScreen();
            }
        } else if (isLoginForESign()) {
            screenType = LoginDestination.ClosePageDestination.INSTANCE;
        } else {
            screenType = createDefaultScreen();
        }
        return screenType;

    }

    /**
     * Shows a long toast that names the signed module and then returns to the previous activity.
     * The result code is -1, Android's RESULT_OK, on success, and 1010 on failure. If no ESignVo
     * is stored, null is passed to the format string.
     */
    public final void showESignResult(Context context, boolean isSuccessful) {
        if (isSuccessful) {
            String completedFormat = context.getResources().getString(R.string.esign_completed);
            ESignVo eSignVo = getESignVo();
            String message = String.format(completedFormat, Arrays.copyOf(new Object[]{eSignVo != null ? eSignVo.getModuleName() : null}, 1));
            Toast.makeText(context, message, 1).show();
            this.getNavigationRelay().accept(new LoginNavigation.BackToPreviousActivity(-1, null, 2, null));
        } else {
            String failedFormat = context.getResources().getString(R.string.esign_failed);
            ESignVo eSignVo = getESignVo();
            String message = String.format(failedFormat, Arrays.copyOf(new Object[]{eSignVo != null ? eSignVo.getModuleName() : null}, 1));
            Toast.makeText(context, message, 1).show();
            this.getNavigationRelay().accept(new LoginNavigation.BackToPreviousActivity(1010, null, 2, null));
        }
    }

    public final ESignVo getESignVo() {
        return (ESignVo) this.savedStateHandle.get("eSignVo");
    }

    /**
     * Decides the first screen, in this order. The open-setup flag wins and gives BackDestination.
     * Next, the reset-password flag together with a deep-link response gives
     * ResetPasswordDestination. Otherwise the stored learner account is looked up. A null intent
     * skips both flags and goes straight to the account lookup.
     */
    public final Single<LoginDestination> getStartScreen(Intent intent) {
        boolean shouldOpenSetup = intent != null ? intent.getBooleanExtra("com.caltavik:ARGS:LoginActivity:OPEN_SET_UP_PAGE", false) : false;
        Single<LoginDestination> screenTypeObservable;

        if (shouldOpenSetup) {
            screenTypeObservable = Single.just(LoginDestination.BackDestination.INSTANCE);
        } else {
            boolean resetPassword = intent != null ? intent.getBooleanExtra("com.caltavik:ARGS:LoginActivity:RESET_PASSWORD_PAGE", false) : false;
            ResponseBranch branchResponse = null;
            if (intent != null && intent.hasExtra("Intent:com.caltavik.BRANCH_RESPONSE")) {
                branchResponse = intent.getParcelableExtra("Intent:com.caltavik.BRANCH_RESPONSE");
            }
            // The reset flag alone is not enough. Without a parcelled deep-link response, the
            // account-based screen is used instead.
            if (resetPassword && branchResponse != null) {
                screenTypeObservable = Single.just(new LoginDestination.ResetPasswordDestination(branchResponse));
            } else {
                screenTypeObservable = learnerDataSource.getLearnerAccountResult()
                        .map(new Function<Result<LearnerAccount>, LoginDestination>() {
                            @Override
                            public final LoginDestination apply(Result<LearnerAccount> result) {
                                LoginDestination screenType;
                                if (result instanceof Result.Error) {
                                    screenType = getDefaultScreen();
                                } else {
                                    // Only Success is resolved from account data. Any other Result
                                    // subtype gets the default screen, the same as an error.
                                    screenType = result instanceof Result.Success ?
                                            resolveAccountScreen((Result.Success<LearnerAccount>) result) :
                                            createDefaultScreen();

                                }
                                return screenType;
                            }
                        });
            }
        }

        return screenTypeObservable;
    }

    /**
     * Adds an analytics event to each e-sign outcome that the view observes, with the stored login
     * type or NONE if it is unset. The event needs an ESignVo, so checkNotNull throws a
     * NullPointerException inside the stream when saved state lacks one.
     */
    public final Observable<Boolean> observeESignResult() {
        Observable<Boolean> eSignResultObservable = ObservableExtensions.observeOnMainThread(eSignResultSubject).doOnNext(new Consumer<Boolean>() {
            public final void accept(Boolean isSuccessful) {
                AuthEvents authEvents = AuthEvents.INSTANCE;
                ESignVo eSignVo = getESignVo();
                Intrinsics.checkNotNull(eSignVo);
                Object loginTypeObject = rxSharedPreferences
                        .getString("login_type", LoginType.NONE.name())
                        .get();
                String loginType = (String) loginTypeObject;
                authEvents.eSignatureResult(eSignVo, loginType, isSuccessful);
            }
        });
        return eSignResultObservable;
    }

    /**
     * Wraps each validation in a Result, so that server failures arrive as Result.Error instead of
     * ending the stream. Work runs on the IO scheduler and results are delivered on the main
     * thread.
     */
    public final Observable<Result<ValidateESignResponse>> observeESignValidation() {
        Observable<Result<ValidateESignResponse>> validationObservable = ObservableExtensions.applyIOMainSchedulers(reAuthChallengeSubject)
                .switchMapSingle(new Function<String, SingleSource<? extends Result<ValidateESignResponse>>>() {
                    public final SingleSource<? extends Result<ValidateESignResponse>> apply(String reAuthChallenge) {
                        return RxExtensionsKt.toResult(validateESign(reAuthChallenge));
                    }
                });
        return validationObservable;
    }

    /**
     * Requires the ESignVo in saved state. A missing one throws before any request is made.
     */
    public final Single<ValidateESignResponse> validateESign(String reauthChallenge) {
        ESignRemoteDataSource eSignRemoteDataSource = eSignDataSource;
        ESignVo eSignVo = getESignVo();
        Intrinsics.checkNotNull(eSignVo);

        return eSignRemoteDataSource.validateESign(reauthChallenge, eSignVo);
    }

    public final PublishSubject<String> getReAuthChallengeSubject() {
        return this.reAuthChallengeSubject;
    }

    /**
     * A missing or null "isLoginForESign" argument counts as false.
     */
    public final boolean isLoginForESign() {
        Boolean loginForESign = (Boolean) this.savedStateHandle.get("isLoginForESign");
        return loginForESign != null ? loginForESign : false;
    }

    /**
     * Turns the screen chosen by getStartScreen into navigation or state. Only BackDestination
     * starts the post-login chain, by replaying the stored login type through loginTypeSubject.
     * ClosePage enables auto-login and then picks a login method. LoginOption copies its re-login
     * flag into autoLoginEnabled before navigating, so a later login through that screen skips the
     * notification upload.
     */
    public final void handleDestination(LoginDestination screenType) {
        if (screenType instanceof LoginDestination.ClosePageDestination) {
            autoLoginEnabled = true;
            navigateToLoginScreen();
        } else if (screenType instanceof LoginDestination.LearningSiteDestination) {
            com.jakewharton.rxrelay2.PublishRelay<Destination> relay = getNavigationRelay();
            String learningSite = ((LoginDestination.LearningSiteDestination) screenType).getLearningSite();
            relay.accept(new LoginNavigation.LoginLearningSite(null, learningSite != null ? learningSite : "", 1, null));
        } else if (screenType instanceof LoginDestination.LoginOptionDestination) {
            LoginDestination.LoginOptionDestination loginOptionDestination = (LoginDestination.LoginOptionDestination) screenType;
            this.autoLoginEnabled = loginOptionDestination.isReLogin();
            com.jakewharton.rxrelay2.PublishRelay<Destination> relay = getNavigationRelay();
            String learningSite = loginOptionDestination.getEmail();
            relay.accept(new LoginNavigation.LoginOption(null, learningSite != null ? learningSite : "",
                    loginOptionDestination.getLearningSite(), loginOptionDestination.isReLogin(), 1, null));
        } else if (screenType instanceof LoginDestination.BackDestination) {
            Object objectO = rxSharedPreferences
                    .getString("login_type", LoginType.NONE.name())
                    .get();
            String loginTypeValue = (String) objectO;
            // An unset preference gives NONE, which is still emitted, so the chain runs even when
            // no login type was saved.
            loginTypeSubject.onNext(LoginType.Companion.from(loginTypeValue));
        } else if (screenType instanceof LoginDestination.ResetPasswordDestination) {
            com.jakewharton.rxrelay2.PublishRelay<Destination> relay = getNavigationRelay();
            LoginDestination.ResetPasswordDestination createPassScreen = (LoginDestination.ResetPasswordDestination) screenType;
            String branchResponse = createPassScreen.getBranchResponse().getEmail();
            relay.accept(new LoginNavigation.CreatePassword(null, branchResponse != null ? branchResponse : "",
                    createPassScreen.getBranchResponse(), 1, null));
        }
    }

    /**
     * The stored login type picks the screen. NONE goes to URL login. Password login is used when
     * a Caltavik method exists and either CALTAVIK is stored or no Okta method exists. SAML
     * login needs an Okta method and SAML stored. Everything else falls back to URL login. For
     * example, SAML stored with only a Caltavik method gives password login.
     */
    public final void navigateToLoginScreen() {
        // NONE is the default when nothing is stored, so a first-time user gets URL login in the
        // branch below.
        Object objectO = rxSharedPreferences
                .getString("login_type", LoginType.NONE.name())
                .get();
        String remoteLoginType = (String) objectO;
        if (Intrinsics.areEqual(remoteLoginType, LoginType.NONE.name())) {
            showUrlLogin();
        } else if (hasCaltavikLogin() && (Intrinsics.areEqual(remoteLoginType, LoginType.CALTAVIK.name())
                        || !hasOktaLogin())) {
            showPasswordLogin();
        } else if (hasOktaLogin() && Intrinsics.areEqual(remoteLoginType, LoginType.SAML.name())) {
            showSamlLogin();
        } else {
            showUrlLogin();
        }
    }


    /**
     * Creation contract for this view model, so that the SavedStateHandle and the data sources can
     * be supplied when it is built.
     */
    public interface Factory extends ViewModelCreator<LoginActivityViewModel> {
    }
}
