/*
 * Drives a web-based SSO login screen. It builds the launch and re-auth URLs from company
 * settings, device build data and the account's auth params. It turns server error codes found in
 * page text or redirect URLs into screen errors pushed on the base class's error relay, and it
 * parses a successful login body into a stored LoginResponse. The login type is read from saved
 * state under "login_type", so fetchLaunchUrl and buildReAuthSamlRequest need that entry before
 * they are called. Collaborators are injected once into final fields, and no other mutable state
 * is kept here.
 */
package com.caltavik.android.login.saml;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jakewharton.rxrelay2.PublishRelay;
import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.beans.responses.login.LoginType;
import com.caltavik.android.core.beans.error.ErrorResponse;
import com.caltavik.android.core.support.DeviceIdProvider;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.error.AccountDeactivatedBasic;
import com.caltavik.android.error.AccountDeactivatedNoState;
import com.caltavik.android.error.IncorrectEmailOrPasswordError;
import com.caltavik.android.error.InvalidApiKeySimpleSso;
import com.caltavik.android.error.InvalidGoogleCodeError;
import com.caltavik.android.error.LearnerNotAuthorisedError;
import com.caltavik.android.error.LearnerNotAuthorisedNoticeError;
import com.caltavik.android.error.LoginFailedError;
import com.caltavik.android.error.OrganizationPartnerLoginError;
import com.caltavik.android.error.OrganizationLoginError;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.error.UnexpectedErrorBasic;
import com.caltavik.android.error.UnexpectedErrorPlain;
import com.caltavik.android.error.UnexpectedErrorRetryCloud;
import com.caltavik.android.util.BuildInfo;
import com.caltavik.android.util.WebViewHelper;

import java.util.Arrays;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginWebFragmentViewModel extends BaseViewModel {

    public LoginWebFragmentViewModel(
            final SavedStateHandle handle,
            final LoginDataSource loginRepository,
            final DeviceIdProvider deviceUtils,
            final UserSession userContext,
            final Gson gson,
            final BuildInfo buildHelper) {
        savedStateHandle = handle;
        this.loginRepository = loginRepository;
        this.deviceUtils = deviceUtils;
        this.userContext = userContext;
        this.gson = gson;
        this.buildHelper = buildHelper;
    }

    /**
     * Maps each of the four SSO login types to its path segment. The returned string ends with the
     * device query key, so the caller appends the device id directly after it.
     */
    private String getSsoPath(LoginType loginType) {
        String loginTypeStr = "";

        switch (loginType) {
            case SAML:
                loginTypeStr = "SAML";
                break;
            case GOOGLE:
                loginTypeStr = "GOOGLE";
                break;
            case SALESFORCE:
                loginTypeStr = "SALESFORCE";
                break;
            case SIMPLESSO:
                loginTypeStr = "SIMPLESSO";
                break;
        }

        return "/mapi/v24/login/sso/" + loginTypeStr + "?device=";
    }

    private final SavedStateHandle savedStateHandle;
    private final LoginDataSource loginRepository;
    private final Gson gson;
    private final UserSession userContext;
    private final DeviceIdProvider deviceUtils;
    private final BuildInfo buildHelper;

    /**
     * Translates a server error code into the ScreenError shown to the user, using exact,
     * case-sensitive comparison. Several codes share one error; for example, DEACTIVATED_LEARNER
     * and DEACTIVATED_USER both give AccountDeactivatedNoState. An unknown, empty or null code
     * matches no branch and keeps the UnexpectedErrorRetryCloud default.
     */
    private ScreenError toLoginError(String errorCode) {
        ScreenError error = UnexpectedErrorRetryCloud.INSTANCE;

        if (Intrinsics.areEqual(errorCode, "HPE_RESTRICTED_REGISTRATION")) {
            error = OrganizationLoginError.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "HPE_PARTNER_RESTRICTED_REGISTRATION")) {
            error = OrganizationPartnerLoginError.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "DEACTIVATED_LEARNER") || Intrinsics.areEqual(errorCode, "DEACTIVATED_USER")) {
            error = AccountDeactivatedNoState.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "LEARNER_NOT_AUTHORISED")) {
            error = LearnerNotAuthorisedError.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "ERROR_ACTIVATING_LEARNER")) {
            error = UnexpectedErrorBasic.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "ERROR_CREATING_SESSION")) {
            error = UnexpectedErrorPlain.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "LOGIN_FAILED") || Intrinsics.areEqual(errorCode, "LOGIN_METHODS_NULL")) {
            error = LoginFailedError.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "INVALID_GOOGLE_CODE")) {
            error = InvalidGoogleCodeError.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "INVALID_SAML_RESPONSE")
                || Intrinsics.areEqual(errorCode, "INVALID_SIMPLESSO_RESPONSE")
                || Intrinsics.areEqual(errorCode, "INVALID_JWT_RESPONSE")) {
            error = IncorrectEmailOrPasswordError.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "INVALID_APIKEY_SIMPLESSO")) {
            error = InvalidApiKeySimpleSso.INSTANCE;
        } else if (Intrinsics.areEqual(errorCode, "USER_NOT_AUTHORISED")) {
            error = LearnerNotAuthorisedNoticeError.INSTANCE;
        } else if (
                Intrinsics.areEqual(errorCode, "ERROR_FETCHING_USER")
                        || Intrinsics.areEqual(errorCode, "ERROR_ACTIVATING_USER")
                        || Intrinsics.areEqual(errorCode, "ERROR_FETCHING_LEARNER")
                        || Intrinsics.areEqual(errorCode, "ERROR_ADDING_LEARNER")
                        || Intrinsics.areEqual(errorCode, "ERROR_ADDING_USER")) {
            error = AccountDeactivatedBasic.INSTANCE;
        }

        return error;
    }

    /**
     * Builds the SAML re-auth challenge URL from the account's auth params, together with the auth headers.
     */
    public final Pair<String, Map<String, String>> buildReAuthSamlRequest(String transactionId) {
        // Reads the signed-in account, so a session must exist. Device id, device version and app
        // version come from the account's stored auth params, not from the current device as in
        // buildLaunchUrl.
        AuthParams authparams = userContext.getAccount().getAuthParams();
        // Fills seven placeholders in order: company host, login type enum name (for example
        // SAML), transaction id, the callback URL from getPostReAuthCallbackUrl, then device id,
        // device version and app version.
        String reAuthChallengeUrl = String.format(
                "https://%s/mapi/login/re-auth/saml/%s?transaction_id=%s&redirect_url=%s&" +
                        "device_id=%s&device_version=%s&app_version=%s",
                Arrays.copyOf(new Object[]{userContext.getCompanySettings().getUrl(), getLoginType().name(), transactionId, getPostReAuthCallbackUrl(), authparams.getDeviceId(), authparams.getDeviceVersion(), authparams.getAppVersion()}, 7));
        // Pairs the URL with the account's auth headers, so the caller can load both into the
        // WebView together.
        return TuplesKt.to(reAuthChallengeUrl, WebViewHelper.INSTANCE.authHeaders(userContext.getAccount()));
    }

    public final String getPostReAuthCallbackUrl() {
        // Always uses the https scheme with the company host, unlike buildLaunchUrl, which checks
        // the secure flag. The same string is embedded as redirect_url by buildReAuthSamlRequest.
        String postReAuthCallbackUrl = String.format("https://%s/esign/post-reauth-callback-mobile", Arrays.copyOf(new Object[]{userContext.getCompanySettings().getUrl()}, 1));
        return postReAuthCallbackUrl;
    }


    /**
     * Returns true only when the page text parses as an ErrorResponse and an error has been pushed
     * on the relay. Empty text, text without "errorCode", malformed JSON or a null parse result
     * all return false, so the caller can treat the page as ordinary content.
     */
    public final boolean parseErrorHtml(String html) {
        boolean isHtmlEmpty = html.length() == 0;
        if (isHtmlEmpty) {
            return false;
        } else {
            // The text is serialized as a JSON string only to test for the errorCode key before
            // attempting the full parse; escaping leaves that plain substring unchanged.
            String responseJson = gson.toJson(html);
            boolean isErrorMessageResponse = responseJson != null && StringsKt.contains(responseJson, "errorCode", false);
            if (isErrorMessageResponse) {
                ErrorResponse loginErrorResponse;
                try {
                    // Malformed or mismatched JSON throws JsonParseException or a subclass, which
                    // ends in false instead of propagating.
                    loginErrorResponse = gson.fromJson(html, ErrorResponse.class);
                } catch (JsonParseException ex) {
                    return false;
                }
                if (loginErrorResponse != null) {
                    // The enum constant's name is matched against the same strings as redirect
                    // error codes, so those names must stay in step with toLoginError.
                    ScreenError error = toLoginError(loginErrorResponse.getErrorCode().name());
                    getErrorRelay().accept(error);
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Handles a login-error redirect URL. A loginError query value goes through toLoginError; a
     * URL without that parameter, or any exception while parsing, reports
     * UnexpectedErrorRetryCloud. For example, a URL ending in ?loginError=DEACTIVATED_USER emits
     * AccountDeactivatedNoState.
     */
    public final void handleLoginUrl(String url) {
        try {
            Uri uri = Uri.parse(url).buildUpon().build();
            if (uri.getQueryParameterNames().contains("loginError")) {
                PublishRelay<ScreenError> errorRelay = getErrorRelay();
                String loginError = uri.getQueryParameter("loginError");
                // A null value is replaced by an empty string, which toLoginError maps to the
                // default error.
                if (loginError == null) {
                    loginError = "";
                }

                ScreenError error = toLoginError(loginError);
                errorRelay.accept(error);
            } else {
                getErrorRelay().accept(UnexpectedErrorRetryCloud.INSTANCE);
            }

        } catch (Exception ex) {
            getErrorRelay().accept(UnexpectedErrorRetryCloud.INSTANCE);
        }
    }

    public final void onHttpErrorResponse(WebResourceResponse errorResponse) {
    }

    /**
     * Nothing is parsed until subscription. A null or empty response emits nothing, so no store
     * call runs. Otherwise the body is parsed, the learner id is saved, the item is emitted, and
     * flatMapSingle continues with storeLoginResponse. An exception thrown inside subscribe, such
     * as a parse failure, reaches the subscriber as onError.
     */
    public final Observable<LoginResponse> loginFromResponse(String response) {
        Observable<LoginResponse> loginObservable = Observable.create(new ObservableOnSubscribe<LoginResponse>() {
            @Override
            public final void subscribe(ObservableEmitter<LoginResponse> emitter) {
                boolean hasResponse = response != null && response.length() != 0;
                if (hasResponse) {
                    LoginResponse data = gson.fromJson(response, LoginResponse.class);
                    loginRepository.saveUserId(data.getLearnerAccount().getLearnerId());
                    emitter.onNext(data);
                }

            }
        }).flatMapSingle(new Function<LoginResponse, Single<LoginResponse>>() {
            @Override
            public final Single<LoginResponse> apply(LoginResponse it) {
                return loginRepository.storeLoginResponse(it);
            }
        });
        return loginObservable;
    }

    public final Single<String> fetchLaunchUrl() {
        // The login type is read at call time, so a missing login_type entry throws here rather
        // than inside the returned Single. The Single then maps the data source's company settings
        // to a launch URL.
        LoginType loginType = this.getLoginType();
        Single<String> launchUrl = loginRepository.getCompanySettings2().map(new Function<CompanySetting, String>() {
            @Override
            public final String apply(CompanySetting it) {
                return LoginWebFragmentViewModel.this.buildLaunchUrl(it, loginType);
            }
        });
        return launchUrl;
    }

    /**
     * Concatenates the scheme, company host, SSO path, Android id, then the deviceVersion and
     * appVersion values. For example, codename X, incremental 5 and release 12 give
     * deviceVersion=X-5-12.
     */
    public final String buildLaunchUrl(CompanySetting companySetting, LoginType loginUsing) {
        String domainName = companySetting.getUrl();
        String deviceId = this.deviceUtils.getAndroidId();
        String deviceVersion = this.buildHelper.getCodename() + '-' + this.buildHelper.getIncrementalVersion() + '-' + this.buildHelper.getReleaseVersion();
        String appVersion = this.buildHelper.getLibraryVersion();
        // Comparing with Boolean.TRUE treats a null flag as not secure, so only an explicit true
        // selects https.
        String protocol = Intrinsics.areEqual(companySetting.getSecure(), Boolean.TRUE) ? "https://" : "http://";
        String path;
        switch (loginUsing) {
            case GOOGLE:
                path = this.getSsoPath(LoginType.GOOGLE);
                break;
            case SAML:
                path = this.getSsoPath(LoginType.SAML);
                break;
            case SIMPLESSO:
                path = this.getSsoPath(LoginType.SIMPLESSO);
                break;
            case SALESFORCE:
                path = this.getSsoPath(LoginType.SALESFORCE);
                break;
            default:
                path = null;
        }

        return protocol + domainName + path + deviceId + "&deviceVersion=" + deviceVersion + "&appVersion=" + appVersion;
    }

    public final LoginType getLoginType() {
        // Throws a NullPointerException when the key is absent and a ClassCastException when the
        // value is not a LoginType.
        Object loginType = this.savedStateHandle.get("login_type");
        Intrinsics.checkNotNull(loginType);
        return (LoginType) loginType;
    }

    /**
     * Factory contract bound in dependency injection; LoginWebFragmentViewModelProviderFactory
     * implements it and receives the SavedStateHandle at creation time.
     */
    public interface Creator extends ViewModelCreator<LoginWebFragmentViewModel> {
    }
}
