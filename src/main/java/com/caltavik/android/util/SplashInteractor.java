/*
 * Decides where the splash screen leads, using the company URL and saved user JSON in the
 * "mtsettings" preferences. observeSplashState watches the URL; for each non-empty value it
 * fetches company settings, then loadUser parses the stored login, saves learner data and
 * refreshes auth params, and the resulting LoginEvent is emitted only after the user session's
 * account refresh. hasCompanyUrl is a one-shot check of the same key.
 */
package com.caltavik.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.caltavik.android.UserSession;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.user.AuthParams;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.splash.LoginEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class SplashInteractor {

  private final Context context;
  private final com.google.gson.Gson gson;
  /**
   * Both public methods open this same preferences file, so the plain and Rx views see the same
   * values.
   */
  private static final String PREFERENCES_NAME = "mtsettings";
  private static final String COMPANY_URL_KEY = "CALTAVIK_COMPANY_URL";
  private static final String USER_DATA_KEY = "user_json";
  private final LearnerLocalDataSource learnerDataSource;
  private final LoginDataSource loginDataSource;
  private final UserSession userContext;

  public SplashInteractor(
      Context context,
      com.google.gson.Gson gson,
      LearnerLocalDataSource learnerDataSource,
      LoginDataSource loginDataSource,
      UserSession userContext) {
    this.context = context;
    this.gson = gson;
    this.learnerDataSource = learnerDataSource;
    this.loginDataSource = loginDataSource;
    this.userContext = userContext;
  }

  /**
   * Reads the key on each subscription; a missing or empty URL yields false.
   */
  public Single<Boolean> hasCompanyUrl() {
    return Single.create(
        emitter -> {
          if (TextUtils.isEmpty(
              context
                  .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                  .getString(COMPANY_URL_KEY, null))) {
            timber.log.Timber.i("Company URL not present");
            emitter.onSuccess(false);
          } else {
            emitter.onSuccess(true);
          }
        });
  }

  public Single<LoginEvent> observeSplashState() {
    final SharedPreferences sharedPreference =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    final com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreference = com.f2prateek.rx.preferences2.RxSharedPreferences.create(sharedPreference);
    // The preference observable keeps emitting on later changes, so the chain reruns whenever the
    // URL is set again; the filter drops empty values, including the "" that loadUser writes after
    // a successful refresh.
    final Observable<LoginEvent> states =
        rxSharedPreference
            .getString(COMPANY_URL_KEY)
            .asObservable()
            .filter(new NonEmptyUrlFilter<>())
            .flatMapSingle(new CompanyUrlMapper<>(this, rxSharedPreference))
            .flatMap(
                event ->
                    userContext.refreshAccount().map(new ConstantStateMapper<>(event)).toObservable());
    // ObservableExtensions.toSingle turns the event stream into the returned Single.
    return ObservableExtensions.toSingle(states);
  }

  private Single<LoginEvent> loadUser(com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreference, String companyUrl) {
    return RxPreferenceExtensionsKt.asSingle(rxSharedPreference
        .getString(USER_DATA_KEY))
        .flatMap(
            userJson ->
            {
              // Empty or absent user JSON skips the restore and asks for logout.
              if (!TextUtils.isEmpty(userJson)) {
                // Parsing and the two saves sit outside the try, so a failure there errors the
                // Single instead of producing LogoutRequested.
                LoginResponse response = gson.fromJson(userJson, LoginResponse.class);
                learnerDataSource.saveLearnerAccount(response.getLearnerAccount());
                learnerDataSource.saveLearnerProfile(response.getLearnerProfile());
                try {
                  AuthParams params =
                      loginDataSource.refreshAuthParams(
                          response.getLearnerAccount().getLearnerId(),
                          response.getLearnerAccount().getAuthParams().getRefreshToken(),
                          companyUrl);

                  learnerDataSource.saveAuthParams(params);

                  // Both keys are cleared only after the new auth params are saved, so a failed
                  // refresh leaves them in place for the next launch.
                  rxSharedPreference.getString(USER_DATA_KEY).set("");
                  rxSharedPreference.getString(COMPANY_URL_KEY).set("");

                  return Single.just(LoginEvent.ServerUnavailable.INSTANCE);
                } catch (Exception ignored)
                {
                  // A failed refresh falls through to the logout event below.
                }
              }
              return Single.just(LoginEvent.LogoutRequested.INSTANCE);
            });
  }

  /**
   * Drops empty URLs so only a set URL starts a settings fetch.
   */
  private static final class NonEmptyUrlFilter<T> implements io.reactivex.functions.Predicate<String> {
    @Override
    public boolean test(String companyUrl) {
      return companyUrl.length() > 0;
    }
  }

  /**
   * Holds the interactor and Rx preferences so the nested mapper chain can reach loginDataSource
   * and loadUser.
   */
  private static final class CompanyUrlMapper<T, R>implements Function<String,SingleSource<? extends LoginEvent>> {
    private final SplashInteractor splashInteractor;
    private final com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreference;

    CompanyUrlMapper(SplashInteractor splashInteractor, com.f2prateek.rx.preferences2.RxSharedPreferences rxSharedPreference) {
      this.splashInteractor = splashInteractor;
      this.rxSharedPreference = rxSharedPreference;
    }

    @Override
    public SingleSource<? extends LoginEvent> apply(String companyUrl) {
      if (TextUtils.isEmpty(companyUrl)) {
        timber.log.Timber.i("Company URL not present");
        return Single.just(LoginEvent.LogoutRequested.INSTANCE);
      } else {
        // An error from fetchCompanySettings propagates and ends the chain; loadUser runs only
        // after settings arrive.
        return splashInteractor
            .loginDataSource
            .fetchCompanySettings(companyUrl, true)
            .flatMap(new CompanySettingMapper<>(this, companyUrl));
      }
    }
  }

  private static final class CompanySettingMapper<T, R>implements Function<CompanySetting,SingleSource<? extends LoginEvent>> {
    private final CompanyUrlMapper companyUrlMapper;
    private final String companyUrl;

    CompanySettingMapper(CompanyUrlMapper companyUrlMapper, String companyUrl) {
      this.companyUrlMapper = companyUrlMapper;
      this.companyUrl = companyUrl;
    }

    @Override
    public SingleSource<? extends LoginEvent> apply(CompanySetting it) {
      // The fetched CompanySetting is not used; its arrival only gates loadUser.
      return companyUrlMapper.splashInteractor.loadUser(companyUrlMapper.rxSharedPreference, companyUrl);
    }
  }

  /**
   * Discards whatever refreshAccount yields so the event decided earlier passes through unchanged.
   */
  private static final class ConstantStateMapper<T, R>implements Function<Boolean,LoginEvent> {
    private final LoginEvent event;

    ConstantStateMapper(LoginEvent event) {
      this.event = event;
    }

    @Override
    public LoginEvent apply(Boolean it) {
      return event;
    }
  }
}
