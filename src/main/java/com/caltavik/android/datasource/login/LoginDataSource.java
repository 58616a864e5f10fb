/*
 * Declares the login operations that the preference-backed and server-backed sources implement:
 * site lookup, company settings, token refresh, email, Google and access-token login,
 * registration, activation and password reset. Most return a Single. getCompanySetting,
 * refreshAuthParams, saveUserId and saveCompanySetting run synchronously on the caller's thread.
 * DefaultImpls supplies a variant of fetchCompanySettings that fills in useCache from a bit mask.
 */
package com.caltavik.android.datasource.login;

import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.beans.responses.login.LoginOptionsResp;
import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.beans.responses.login.MailJobResponse;
import com.caltavik.android.beans.responses.login.ResetPassword;
import com.caltavik.android.beans.responses.login.SiteSuggestions;
import com.caltavik.android.beans.responses.login.VerifyResetPasswordResponse;
import com.caltavik.android.database.entities.user.AuthParams;

import java.io.UnsupportedEncodingException;

import io.reactivex.Single;

/**
 * LoginDataSource defines contract for dependent impl to be compliant with so that exposed methods can be provided
 */
public interface LoginDataSource {

    /**
     * Declares UnsupportedEncodingException because the remote implementation URL-encodes the
     * email before building the query.
     */
    Single<MailJobResponse> queryLearningSite(String email) throws UnsupportedEncodingException;

    Single<SiteSuggestions> getSiteSuggestions(String currentQueryValue);

    Single<CompanySetting> fetchCompanySettings(String companyName, boolean useCache);

    Single<LoginResponse> storeLoginResponse(LoginResponse loginResponse);

    CompanySetting getCompanySetting();

    /**
     * Synchronous: the remote implementation blocks on the HTTP call and either returns the new
     * AuthParams or throws.
     */
    AuthParams refreshAuthParams(String userId, String refreshToken, String comanyUrl);

    Single<LoginResponse> loginWithAccessToken(String accessToken, String domain, boolean loggedIn,
            String appVersion);

    Single<LoginOptionsResp> verifyEmail(String emailId);

    Single<VerifyResetPasswordResponse> verifyResetPassword(String verificationCode, String learningSiteUrl,
            String appVersion);

    Single<ResetPassword> requestPasswordReset(String emailId);

    Single<LoginResponse> activateAccount(String learningSiteUrl, String emailId, String verificationToken,
            String appVersion);

    Single<LoginResponse> loginWithEmail(String email, String password, String appVersion);

    void saveUserId(String userId);

    void saveCompanySetting(CompanySetting companySetting);

    Single<MailJobResponse> registerUser(String email, String password, String appVersion);

    /**
     * Yields the locally stored company settings, whose url several remote calls use as their
     * host.
     */
    Single<CompanySetting> getCompanySettings2();

    Single<LoginResponse> resetPassword(String learningSiteUrl, String password, String verificationCode,
            String appVersion);

    Single<LoginResponse> loginWithGoogle(String token, String clientId, String appVersion);

    final class DefaultImpls {
        /**
         * Calls fetchCompanySettings, using true for useCache when bit 2 of the mask is set.
         */
        public static Single<CompanySetting> fetchCompanySettings$default(LoginDataSource dataSource,
                String companyName, boolean useCache, int mask, Object marker) {
            // A non-null marker is rejected before any call is made.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCompanySettings");
            }
            // Only the bit with value 2 matters. A mask of 2 forces useCache to true whatever was
            // passed, a mask of 0 keeps the given value, and a mask of 3 also forces true.
            return dataSource.fetchCompanySettings(companyName, (mask & 2) != 0 ? true : useCache);
        }
    }
}
