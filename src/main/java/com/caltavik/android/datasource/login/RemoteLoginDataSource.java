/*
 * Sends login traffic to the server through LoginApi, turning a site host into an absolute https
 * URL under the mapi v24 path for each call. Email login, registration, email verification,
 * password-reset requests and Google login take no host. They first read the company settings
 * stored in preferences and use that url, so they depend on settings having been saved earlier.
 * Requests carry the device's Android id and the platform string "Android". refreshAuthParams
 * blocks on its HTTP call, while the request-sending methods return a Single from the API.
 */
package com.caltavik.android.datasource.login;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.caltavik.android.UserSession;
import com.caltavik.android.beans.request.EmailLoginRequest;
import com.caltavik.android.beans.request.GoogleSSOLoginRequest;
import com.caltavik.android.beans.request.RefreshTokenRequest;
import com.caltavik.android.beans.request.ValidateAccessTokenRequest;
import com.caltavik.android.beans.request.ValidateEmailRequest;
import com.caltavik.android.beans.responses.login.ActivationRequest;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.beans.responses.login.LoginOptionsResp;
import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.beans.responses.login.MailJobResponse;
import com.caltavik.android.beans.responses.login.ResetPassword;
import com.caltavik.android.beans.responses.login.ResetPasswordRequest;
import com.caltavik.android.beans.responses.login.SiteSuggestions;
import com.caltavik.android.beans.responses.login.TokenRefreshResponse;
import com.caltavik.android.beans.responses.login.VerifyResetPasswordRequest;
import com.caltavik.android.beans.responses.login.VerifyResetPasswordResponse;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.core.support.DeviceIdProvider;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.network.LoginApi;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import io.reactivex.Single;

import kotlin.NotImplementedError;
import retrofit2.HttpException;
import retrofit2.Response;
import timber.log.Timber;

/**
 * RemoteLoginDataSource handles all the operation which needs to be executed using remote api requests
 */
public final class RemoteLoginDataSource implements LoginDataSource {
    private LoginApi loginApi;

    /**
     * Supplies the Android id added to refresh, login, activation, registration and reset
     * requests; it is read again on each call.
     */
    private DeviceIdProvider deviceUtils;

    /**
     * Used only to read the stored company settings, with the same key and converter as
     * LocalLoginDataSource so both sources see one value.
     */
    private final RxSharedPreferences rxSharedPreferences;

    private final CompanySettingConverter companySettingConverter;

    /**
     * Read only in loginWithAccessToken, to fill in the current company and user when the caller
     * is already logged in.
     */
    private final UserSession userContext;

    public RemoteLoginDataSource(LoginApi loginApi,
                                 DeviceIdProvider deviceUtils,
                                 RxSharedPreferences rxSharedPreferences,
                                 CompanySettingConverter companySettingConverter,
                                 UserSession userContext,
                                 Gson gson) {
        this.loginApi = loginApi;
        this.deviceUtils = deviceUtils;
        this.rxSharedPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
        this.userContext = userContext;
    }

    @Override
    public Single<MailJobResponse> queryLearningSite(String email) throws UnsupportedEncodingException {
        String encodedEmail = URLEncoder.encode(email, "utf-8");
        // Wrapped with withRetry, unlike getSiteSuggestions, which returns the API Single as is.
        return RxExtensionsKt.withRetry(
                loginApi.getMailJob("https://oauth.login-service.example/mapi/v24/query_ls?email=" + encodedEmail));
    }

    @Override
    public Single<SiteSuggestions> getSiteSuggestions(String currentQueryValue) {
        return loginApi.searchSites(currentQueryValue);
    }

    @Override
    public Single<CompanySetting> fetchCompanySettings(String companyName, boolean useCache) {
        return loginApi.getCompanySetting("https://" + companyName + "/mapi/v24/settings");
    }

    @Override
    public Single<LoginResponse> storeLoginResponse(LoginResponse loginResponse) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public CompanySetting getCompanySetting() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public AuthParams refreshAuthParams(String userId, String refreshToken, String comanyUrl) {
        // Runs on the calling thread, so it must not be called from the Android main thread. Every
        // failure leaves through sneakyThrow as the original exception.
        try {
            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(
                    userId,
                    refreshToken,
                    deviceUtils.getAndroidId());
            // execute() sends the call on the current thread and may throw IOException, which the
            // catch below rethrows without wrapping.
            Response<TokenRefreshResponse> response = loginApi.refreshToken(
                    "https://" + comanyUrl + "/mapi/v24/refresh_tokens",
                    refreshTokenRequest)
                    .execute();
            // Any non-2xx status becomes an HttpException carrying the response; it also passes
            // through the catch and is rethrown as is.
            if (!response.isSuccessful()) {
                Timber.e("Refresh token request failed");
                throw new HttpException(response);
            }
            TokenRefreshResponse tokenResponse = response.body();
            // A 2xx reply with no body, or a body without auth params, is treated as a failure
            // rather than returning null.
            if (tokenResponse != null) {
                AuthParams authParams = tokenResponse.getAuthParams();
                if (authParams != null) {
                    return authParams;
                }
            }
            Timber.e("Received Auth params are null");
            throw new IllegalStateException();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Single<LoginResponse> loginWithAccessToken(String accessToken, String domain, boolean loggedIn,
            String appVersion) {
        // The two trailing nulls are the logged-in company and user; they stay null unless
        // loggedIn is true.
        ValidateAccessTokenRequest request = new ValidateAccessTokenRequest(accessToken,
                domain,
                deviceUtils.getAndroidId(),
                "Android",
                appVersion,
                null,
                null);
        if (loggedIn) {
            // Filled from the current session at call time.
            request.setLoggedInCname(userContext.getCompanyName());
            request.setLoggedInUser(userContext.getUserId());
        }
        return loginApi.validateAccessToken("https://" + domain + "/mapi/v24/login/crossapp/auth",
                request);
    }

    @Override
    public Single<LoginOptionsResp> verifyEmail(String emailId) {
        ValidateEmailRequest validateEmailRequest = new ValidateEmailRequest(emailId);
        // The stored settings are read first and their url becomes the host. The API call is
        // created inside flatMap, so it runs only after that read succeeds and never runs if the
        // read fails.
        return getCompanySettings2()
                .flatMap(it -> RxExtensionsKt.withRetry(
                        loginApi.getLoginOptions("https://" + it.getUrl() + "/mapi/v24/verifyEmail",
                                validateEmailRequest)));
    }

    @Override
    public Single<VerifyResetPasswordResponse> verifyResetPassword(String verificationCode, String learningSiteUrl,
            String appVersion) {
        VerifyResetPasswordRequest request = new VerifyResetPasswordRequest(verificationCode);
        // Takes the host from the caller rather than from the stored settings, like
        // activateAccount and resetPassword.
        return loginApi.verifyPasswordReset("https://" + learningSiteUrl + "/mapi/v24/verify/reset_password",
                request);
    }

    @Override
    public Single<ResetPassword> requestPasswordReset(String emailId) {
        ValidateEmailRequest validateEmailRequest = new ValidateEmailRequest(emailId);

        // Same settings-first pattern as verifyEmail, with retry on the reset request.
        return getCompanySettings2()
                .flatMap(it -> RxExtensionsKt.withRetry(
                        loginApi.requestPasswordReset("https://" + it.getUrl() + "/mapi/v24/reset_password",
                                validateEmailRequest)));
    }

    @Override
    public Single<LoginResponse> activateAccount(String learningSiteUrl, String emailId, String verificationToken,
            String appVersion) {
        // The argument order here is device id, app version, email, platform, token, which differs
        // from the login requests; check positions against ActivationRequest when changing it.
        ActivationRequest request = new ActivationRequest(deviceUtils.getAndroidId(),
                appVersion,
                emailId,
                "Android",
                verificationToken);
        return loginApi.activateAccount("https://" + learningSiteUrl + "/mapi/v24/login/activation", request);
    }

    @Override
    public Single<LoginResponse> loginWithEmail(String email, String password, String appVersion) {
        // Built once and captured by the lambda, so the same request object is sent again if
        // withRetry resubscribes.
        EmailLoginRequest emailLoginRequest = new EmailLoginRequest(email,
                password,
                deviceUtils.getAndroidId(),
                "Android",
                appVersion);
        return getCompanySettings2()
                .flatMap(it -> RxExtensionsKt.withRetry(
                        loginApi.loginWithEmail("https://" + it.getUrl() + "/mapi/v24/login",
                                emailLoginRequest)));
    }

    @Override
    public void saveUserId(String userId) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public void saveCompanySetting(CompanySetting companySetting) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<MailJobResponse> registerUser(String email, String password, String appVersion) {
        // Same request type and fields as loginWithEmail; only the endpoint and the response type
        // differ.
        EmailLoginRequest emailLoginRequest = new EmailLoginRequest(email,
                password,
                deviceUtils.getAndroidId(),
                "Android",
                appVersion);

        return getCompanySettings2()
                .flatMap(it -> RxExtensionsKt.withRetry(
                        loginApi.sendEmailLoginJob("https://" + it.getUrl() + "/mapi/v24/register",
                                emailLoginRequest)));
    }

    @Override
    public Single<CompanySetting> getCompanySettings2() {
        // Identical to the local source's read: same key, default and converter, so both sources
        // observe one stored value.
        Preference<CompanySetting> companySettingPreferences = rxSharedPreferences.getObject(
                "Pref:com.caltavik.COMPANY_SETTINGS",
                new CompanySetting(),
                companySettingConverter);
        return ObservableExtensions.toSingle(companySettingPreferences.asObservable());
    }

    @Override
    public Single<LoginResponse> resetPassword(String learningSiteUrl, String password, String verificationCode,
            String appVersion) {
        // The argument order is device id, app version, new password, platform, verification code.
        ResetPasswordRequest request = new ResetPasswordRequest(deviceUtils.getAndroidId(),
                appVersion,
                password,
                "Android",
                verificationCode);
        return loginApi.resetPassword("https://" + learningSiteUrl + "/mapi/v24/login/reset_password", request);
    }

    @Override
    public Single<LoginResponse> loginWithGoogle(String token, String clientId, String appVersion) {
        GoogleSSOLoginRequest request = new GoogleSSOLoginRequest(token, clientId,
                deviceUtils.getAndroidId(),
                "Android",
                appVersion);
        // Unlike the other settings-first calls, this one is not wrapped with withRetry, so a
        // single failed attempt reaches the subscriber.
        return getCompanySettings2()
                .flatMap(it -> loginApi.loginWithGoogle("https://" + it.getUrl() + "/mapi/v24/login/googlessonew/auth",
                        request));
    }

    // Rethrows checked exceptions (e.g. from execute()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged. The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(e)" and satisfy the compiler.
        throw (T) thrown;
    }
}
