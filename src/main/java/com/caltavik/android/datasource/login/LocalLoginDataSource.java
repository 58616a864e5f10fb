/*
 * Keeps login-related state in shared preferences: the company settings object (serialized with
 * the injected converter under one key), the user id and the user's landing page.
 * saveCompanySetting is the main writer. It reads the stored settings first, applies the company's
 * default landing page only when the user has not picked one, carries the stored sign-up opt-in
 * into the incoming settings, writes them and then asks the session to reload. getCompanySetting
 * and getCompanySettings2 read the same key and fall back to a new CompanySetting when nothing is
 * stored.
 */
package com.caltavik.android.datasource.login;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.UserSession;
import com.caltavik.android.beans.responses.login.AggLeaderBoardSettings;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.beans.responses.login.DefaultPage;
import com.caltavik.android.beans.responses.login.LoginOptionsResp;
import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.beans.responses.login.MailJobResponse;
import com.caltavik.android.beans.responses.login.ResetPassword;
import com.caltavik.android.beans.responses.login.SiteSuggestions;
import com.caltavik.android.beans.responses.login.VerifyResetPasswordResponse;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import io.reactivex.Single;

import kotlin.NotImplementedError;

/**
 * LocalLoginDataSource handles the operations which are executed using locally stored preferences
 */
public class LocalLoginDataSource implements LoginDataSource {

    /**
     * Backs every stored value here. The company settings key is also read by
     * RemoteLoginDataSource, which builds several request URLs from the settings saved through
     * this class.
     */
    private final RxSharedPreferences rxSharedPreferences;

    /**
     * Turns CompanySetting into the stored string and back; reads and writes use the same
     * converter so the stored value round-trips.
     */
    private final CompanySettingConverter companySettingConverter;

    /**
     * Used only after settings are saved, to make the session reload them.
     */
    private final UserSession userContext;

    public LocalLoginDataSource(RxSharedPreferences rxSharedPreferences,
                                CompanySettingConverter companySettingConverter,
                                UserSession userContext) {
        this.rxSharedPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
        this.userContext = userContext;
    }

    /**
     * True only once the stored flag has been set; a missing key yields the default false, so a
     * fresh install takes the company's default landing page.
     */
    private boolean isLandingScreenSetByUser() {
        return rxSharedPreferences
                .getBoolean("Pref:com.caltavik.PREF_KEY_LANDING_SCREEN_SET_BY_USER", false).get();
    }

    /**
     * Stores the enum constant's name(). A null page leaves the stored value untouched; the SERIES
     * default only matters when reading an absent key, not for this write.
     */
    private void saveLandingPage(DefaultPage page) {
        if (page != null) {
            rxSharedPreferences.getString("Pref:com.caltavik.PREF_KEY_USER_LANDING_SCREEN", DefaultPage.SERIES.name())
                    .set(page.name());
        }
    }

    @Override
    public Single<MailJobResponse> queryLearningSite(String email) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<SiteSuggestions> getSiteSuggestions(String currentQueryValue) {
        throw new NotImplementedError("An operation is not implemented: "
                + "No need to implement as data will be provided by remote server only ");
    }

    @Override
    public Single<CompanySetting> fetchCompanySettings(String companyName, boolean useCache) {
        throw new NotImplementedError("An operation is not implemented: "
                + "No need to implement as data will be provided by remote server only ");
    }

    @Override
    public Single<LoginResponse> storeLoginResponse(LoginResponse loginResponse) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public CompanySetting getCompanySetting() {
        // A missing key yields the new empty CompanySetting passed as the default rather than
        // null.
        Preference<CompanySetting> companySettingPreferences = rxSharedPreferences.getObject(
                "Pref:com.caltavik.COMPANY_SETTINGS",
                new CompanySetting(),
                companySettingConverter);
        return companySettingPreferences.get();
    }

    @Override
    public AuthParams refreshAuthParams(String userId, String refreshToken, String comanyUrl) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<LoginResponse> loginWithAccessToken(String accessToken, String domain, boolean loggedIn,
            String appVersion) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<LoginOptionsResp> verifyEmail(String emailId) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<VerifyResetPasswordResponse> verifyResetPassword(String verificationCode, String learningSiteUrl,
            String appVersion) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<ResetPassword> requestPasswordReset(String emailId) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<LoginResponse> activateAccount(String learningSiteUrl, String emailId, String verificationToken,
            String appVersion) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<LoginResponse> loginWithEmail(String email, String password, String appVersion) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public void saveUserId(String userId) {
        // No default is given; each call replaces the previously stored id.
        rxSharedPreferences.getString("Pref:com.caltavik.USER_ID").set(userId);
    }

    @Override
    public void saveCompanySetting(CompanySetting companySetting) {
        Preference<CompanySetting> companySettingPreferences = rxSharedPreferences.getObject(
                "Pref:com.caltavik.COMPANY_SETTINGS",
                new CompanySetting(),
                companySettingConverter);
        // Read before the new settings are written, because the opt-in carry-over below needs the
        // old values.
        CompanySetting companySetting1 = companySettingPreferences.get();

        // The company default applies only while the user has not chosen a landing screen; once
        // they have, their choice survives every settings refresh.
        if (!isLandingScreenSetByUser()) {
            saveLandingPage(companySetting.getDefaultLandingPage());
        }

        // keep the sign-up opt-in of the stored settings
        AggLeaderBoardSettings aggLBConfig = companySetting1.getAggLBSettings();
        // Both sides must be present. If there are no stored leaderboard settings, or none in the
        // incoming object, the incoming values are saved unchanged. Example: a stored opt-in of
        // true and an incoming opt-in of false results in true being saved.
        if (aggLBConfig != null) {
            AggLeaderBoardSettings newAggLBConfig = companySetting.getAggLBSettings();
            if (newAggLBConfig != null) {
                // This mutates the caller's CompanySetting, so the object passed in carries the
                // stored opt-in after the call.
                newAggLBConfig.setSignUpOptIn(aggLBConfig.getSignUpOptIn());
            }
        }
        // The write happens before loadCompanySettings, so whatever the session reloads already
        // includes the new settings and the carried-over opt-in.
        companySettingPreferences.set(companySetting);
        userContext.loadCompanySettings();
    }

    @Override
    public Single<MailJobResponse> registerUser(String email, String password, String appVersion) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<CompanySetting> getCompanySettings2() {
        // Uses the same key, default and converter as getCompanySetting, but delivers the value as
        // a Single built from the preference's observable stream.
        Preference<CompanySetting> companySettingPreferences = rxSharedPreferences.getObject(
                "Pref:com.caltavik.COMPANY_SETTINGS",
                new CompanySetting(),
                companySettingConverter);
        return ObservableExtensions.toSingle(companySettingPreferences.asObservable());
    }

    @Override
    public Single<LoginResponse> resetPassword(String learningSiteUrl, String password, String verificationCode,
            String appVersion) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public Single<LoginResponse> loginWithGoogle(String token, String clientId, String appVersion) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
