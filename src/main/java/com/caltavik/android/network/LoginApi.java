/*
 * Declares Retrofit calls for the login flow: finding a company site, email and Google sign-in,
 * token checks and refresh, company settings, mail login jobs, account activation and password
 * reset. Except for the site search, every method takes its full URL through @Url and a request
 * body where needed. Most return RxJava Single values; token refresh returns a Call that the
 * caller executes itself.
 */
package com.caltavik.android.network;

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

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginApi {
    @GET
    Single<MailJobResponse> getMailJob(@Url String job_uid);

    /**
     * This is the only call with a fixed address; the typed text is sent as the startsWith query
     * parameter.
     */
    @retrofit2.http.GET("https://oauth.service.example/company/search")
    Single<SiteSuggestions> searchSites(
            @retrofit2.http.Query("startsWith") String query);

    @POST
    Single<LoginResponse> loginWithEmail(@Url String loginUrl, @Body EmailLoginRequest emailLoginRequest);

    /**
     * Returns a Call, so the refresh can be run with execute on the current thread or with
     * enqueue.
     */
    @POST
    Call<TokenRefreshResponse> refreshToken(@Url String reAuthenticate, @Body RefreshTokenRequest tokenRefreshRequest);

    @POST
    Single<LoginResponse> loginWithGoogle(@Url String loginWithAuthToken,
            @Body GoogleSSOLoginRequest gmailLoginRequest);

    @POST
    Single<LoginResponse> validateAccessToken(@Url String checkTokenValidity,
            @Body ValidateAccessTokenRequest refreshTokenRequest);

    /**
     * Fetches the CompanySetting whose URL the image loader later reads back from preferences.
     */
    @GET
    Single<CompanySetting> getCompanySetting(@Url String getCompanyData);

    @POST
    Single<MailJobResponse> sendEmailLoginJob(@Url String sendMailJob,
            @Body EmailLoginRequest emailLoginRequest);

    @POST
    Single<ResetPassword> requestPasswordReset(@Url String requestResetPasswordUrl,
            @Body ValidateEmailRequest emailLoginRequest);

    @POST
    Single<LoginResponse> activateAccount(@Url String checkResetPasswordToken,
            @Body ActivationRequest activationRequest);

    @POST
    Single<VerifyResetPasswordResponse> verifyPasswordReset(@Url String visitResetUrl
            , @Body VerifyResetPasswordRequest resetPasswordRequest);

    @POST
    Single<LoginResponse> resetPassword(@Url String resetPassword
            , @Body ResetPasswordRequest resetPasswordRequest);

    /**
     * Posts the email to learn which sign-in methods apply to that account.
     */
    @POST
    Single<LoginOptionsResp> getLoginOptions(@Url String loginOptions
            , @Body ValidateEmailRequest validateEmail);
}
