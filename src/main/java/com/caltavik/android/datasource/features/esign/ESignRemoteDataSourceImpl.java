/*
 * Sends e-sign requests over the network API, filling in company and learner details from local
 * state. Every public method follows the same path: it reads the stored company settings as a
 * Single, then flatMaps them into a request object and an API call aimed at the settings' URL. The
 * organisation id and cname come from the settings, and the learner id comes from the user
 * session's account, read only once the settings arrive. Errors from the settings read or from the
 * API call travel down the returned Single to the subscriber.
 */
package com.caltavik.android.datasource.features.esign;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.UserSession;
import com.caltavik.android.beans.request.esign.CreateESignTransactionRequest;
import com.caltavik.android.beans.request.esign.ReAuthVerifyCredsRequest;
import com.caltavik.android.beans.request.esign.ValidateESignRequest;
import com.caltavik.android.beans.responses.esign.CreateESignTransactionResponse;
import com.caltavik.android.beans.responses.esign.ReAuthVerifyCredsResponse;
import com.caltavik.android.beans.responses.esign.ValidateESignResponse;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.datasource.BaseDataSource;
import com.caltavik.android.network.ESignApi;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.android.vos.entity.ESignVo;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class ESignRemoteDataSourceImpl extends BaseDataSource implements ESignRemoteDataSource {

  private final RxSharedPreferences rxSharedPreferences;
  private final ESignApi eSignApi;
  private final CompanySettingConverter companySettingConverter;
  /**
   * Session whose account supplies the learner id; it must hold an account when validate or create
   * runs, because getAccount is dereferenced without a check.
   */
  private final UserSession userContext;

  public ESignRemoteDataSourceImpl(
      ESignApi eSignApi,
      RxSharedPreferences rxSharedPreferences,
      CompanySettingConverter companySettingConverter,
      UserSession userContext) {
    this.eSignApi = eSignApi;
    this.rxSharedPreferences = rxSharedPreferences;
    this.companySettingConverter = companySettingConverter;
    this.userContext = userContext;
  }

  // Reads the stored company settings preference and exposes it as a Single
  private Single<CompanySetting> getCompanySettings() {
    // If nothing is stored under the key, rx-preferences yields the fresh CompanySetting given as
    // the default, so the flatMaps below receive that default object instead of an error.
    Preference<CompanySetting> companySettingPreferences = rxSharedPreferences
        .getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting(), companySettingConverter);
    Observable<CompanySetting> observable = companySettingPreferences.asObservable();
    return ObservableExtensions.toSingle(observable);
  }

  @Override
  public Single<ValidateESignResponse> validateESign(final String reAuthChallenge, final ESignVo eSignVo) {
    return getCompanySettings().flatMap(new Function<CompanySetting, SingleSource<? extends ValidateESignResponse>>() {
      @Override
      public final SingleSource<? extends ValidateESignResponse> apply(CompanySetting companySettings) {
        // Built inside apply, so the learner id is read from the session when the settings arrive;
        // the challenge and the e-sign value object fill the remaining fields in the order the
        // request constructor expects.
        ValidateESignRequest eSignRequest = new ValidateESignRequest(companySettings.getOrgId(), companySettings.getCname(),
            eSignVo.getEntityId(), ESignRemoteDataSourceImpl.this.userContext.getAccount().getLearnerId(),
            reAuthChallenge, eSignVo.getTransactionId(), eSignVo.getLearnerName(),
            eSignVo.getEntityVersion(), eSignVo.getReattemptVersion(), eSignVo.getModuleName());
        // The company URL is passed alongside the request, so the target depends on the stored
        // settings rather than on a fixed address.
        return ESignRemoteDataSourceImpl.this.eSignApi.validateAndUpdateStatus(companySettings.getUrl(), eSignRequest);
      }
    });
  }

  @Override
  public Single<ReAuthVerifyCredsResponse> reAuthVerifyCreds(final String transactionId, final String redirectUrl, final String password) {
    return getCompanySettings().flatMap(new Function<CompanySetting, SingleSource<? extends ReAuthVerifyCredsResponse>>() {
      @Override
      public final SingleSource<? extends ReAuthVerifyCredsResponse> apply(CompanySetting companySettings) {
        // Only the URL is taken from the settings here; the transaction id, redirect URL and
        // password go into the request as given.
        ReAuthVerifyCredsRequest eSignRequest = new ReAuthVerifyCredsRequest(transactionId, redirectUrl, password);
        return ESignRemoteDataSourceImpl.this.eSignApi.reAuthVerifyCreds(companySettings.getUrl(), eSignRequest);
      }
    });
  }

  @Override
  public Single<CreateESignTransactionResponse> createESignTransaction(final String entityId) {
    return getCompanySettings().flatMap(new Function<CompanySetting, SingleSource<? extends CreateESignTransactionResponse>>() {
      @Override
      public final SingleSource<? extends CreateESignTransactionResponse> apply(CompanySetting companySettings) {
        // Uses the same organisation, cname and learner id fields as validation, plus only the
        // entity id passed in.
        CreateESignTransactionRequest eSignRequest = new CreateESignTransactionRequest(companySettings.getOrgId(),
            companySettings.getCname(), entityId, ESignRemoteDataSourceImpl.this.userContext.getAccount().getLearnerId());
        return ESignRemoteDataSourceImpl.this.eSignApi.createReauthTransaction(companySettings.getUrl(), eSignRequest);
      }
    });
  }
}
