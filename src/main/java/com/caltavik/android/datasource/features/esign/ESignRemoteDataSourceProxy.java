/*
 * Forwards each of the three e-sign calls to a wrapped remote source with the same arguments and
 * returns its Single unchanged, adding no behaviour of its own.
 */
package com.caltavik.android.datasource.features.esign;

import com.caltavik.android.beans.responses.esign.CreateESignTransactionResponse;
import com.caltavik.android.beans.responses.esign.ReAuthVerifyCredsResponse;
import com.caltavik.android.beans.responses.esign.ValidateESignResponse;
import com.caltavik.android.vos.entity.ESignVo;

import io.reactivex.Single;

public final class ESignRemoteDataSourceProxy implements ESignRemoteDataSource {

  private final ESignRemoteDataSource remoteDataSource;

  /**
   * The delegate is fixed at construction; any ESignRemoteDataSource works, including the
   * network-backed implementation.
   */
  public ESignRemoteDataSourceProxy(ESignRemoteDataSource eSignRemoteDataSource) {
    this.remoteDataSource = eSignRemoteDataSource;
  }

  @Override
  public Single<ValidateESignResponse> validateESign(String reAuthChallenge, ESignVo eSignVo) {
    return this.remoteDataSource.validateESign(reAuthChallenge, eSignVo);
  }

  @Override
  public Single<ReAuthVerifyCredsResponse> reAuthVerifyCreds(String transactionId, String redirectUrl, String password) {
    // The password is handed straight through and is not kept in any field of the proxy.
    return this.remoteDataSource.reAuthVerifyCreds(transactionId, redirectUrl, password);
  }

  @Override
  public Single<CreateESignTransactionResponse> createESignTransaction(String entityId) {
    return this.remoteDataSource.createESignTransaction(entityId);
  }
}
