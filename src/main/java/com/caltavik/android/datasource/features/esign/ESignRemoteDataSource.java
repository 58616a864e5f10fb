/*
 * Contract for the remote e-sign calls: validating an e-sign against a re-authentication
 * challenge, verifying credentials for a transaction, and creating a transaction for an entity,
 * each answered by a single response.
 */
package com.caltavik.android.datasource.features.esign;

import com.caltavik.android.beans.responses.esign.CreateESignTransactionResponse;
import com.caltavik.android.beans.responses.esign.ReAuthVerifyCredsResponse;
import com.caltavik.android.beans.responses.esign.ValidateESignResponse;
import com.caltavik.android.vos.entity.ESignVo;

import io.reactivex.Single;

public interface ESignRemoteDataSource {

  Single<ValidateESignResponse>        validateESign(String reAuthChallenge, ESignVo eSignVo);
  Single<ReAuthVerifyCredsResponse>    reAuthVerifyCreds(String transactionId, String redirectUrl, String password);
  Single<CreateESignTransactionResponse> createESignTransaction(String entityId);
}
