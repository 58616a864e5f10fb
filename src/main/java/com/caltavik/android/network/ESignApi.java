/*
 * Retrofit interface for the e-signature re-authentication calls. Each method POSTs its request
 * object as the body to a host taken from the companyUrl argument and returns an RxJava Single
 * that emits the parsed response or an error once. The first two endpoints sit under the versioned
 * mapi path; the credential check uses an unversioned path.
 */
package com.caltavik.android.network;

import com.caltavik.android.beans.request.esign.CreateESignTransactionRequest;
import com.caltavik.android.beans.request.esign.ReAuthVerifyCredsRequest;
import com.caltavik.android.beans.request.esign.ValidateESignRequest;
import com.caltavik.android.beans.responses.esign.CreateESignTransactionResponse;
import com.caltavik.android.beans.responses.esign.ReAuthVerifyCredsResponse;
import com.caltavik.android.beans.responses.esign.ValidateESignResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ESignApi {
  /**
   * Each annotation holds an absolute URL with its scheme, so Retrofit ignores any base URL and
   * the companyUrl argument alone picks the host.
   */
  @POST("https://{companyUrl}/mapi/v24/eSign/createReauthTransaction ")
  Single<CreateESignTransactionResponse> createReauthTransaction(@Path("companyUrl") String companyUrl, @Body CreateESignTransactionRequest request);

  @POST("https://{companyUrl}/mapi/v24/eSign/validateAndUpdateStatus")
  Single<ValidateESignResponse> validateAndUpdateStatus(@Path("companyUrl") String companyUrl, @Body ValidateESignRequest request);

  @POST("https://{companyUrl}/mapi/re-auth-verify/creds")
  Single<ReAuthVerifyCredsResponse> reAuthVerifyCreds(@Path("companyUrl") String companyUrl, @Body ReAuthVerifyCredsRequest request);
}
