/*
 * Adds authentication headers to outgoing requests, and refreshes or ends the learner's session
 * when tokens expire. intercept reads the stored learner account on every request; with no
 * account, the request passes through unchanged. Otherwise it refreshes before sending when the
 * access token is invalid, and after sending when the server answers 401 or 403, retrying at most
 * once with the new tokens. refreshAuthParams is synchronized on the interceptor and rereads the
 * stored account, so concurrent requests share one refresh. Failures end in logoutAccount, which
 * marks the account LOGOUT, and a locally built 401 response. authState only ever has flags OR-ed
 * into it and is never cleared.
 */
package com.caltavik.android.network

import com.google.gson.Gson
import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.core.beans.error.ErrorCodes
import com.caltavik.android.core.beans.error.ErrorResponse
import com.caltavik.android.core.contract.BaseContract
import com.caltavik.android.database.entities.user.AuthParams
import com.caltavik.android.database.entities.user.LearnerAccount
import com.caltavik.android.datasource.learner.LearnerLocalDataSource
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.util.WebViewHelper
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class TokenRefreshInterceptor(private var learnerRepository: LearnerLocalDataSource, private var loginRepository: LoginDataSource,
                              private var tokenValidator: TokenValidator, private val gson: Gson) : BaseContract {

    // Bit flags recording which authentication steps have run
    private var authState: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val user = learnerRepository.getLearnerAccount()
        return user?.let {
            val clientBuilder = request.newBuilder()
            clientBuilder.header("User-Agent", WebViewHelper.getBaseUserAgent())

            val authParams = it.authParams
            // Only an account with a non-empty session key is refreshed up front; otherwise the
            // request goes out with the current tokens and the response decides what happens next.
            if (!tokenValidator.isAccessTokenValid(authParams) && authParams.sessionKey.isNotEmpty()) {
                authState = authState or 0x80

                if (tokenValidator.isRefreshTokenValid(authParams)) {
                    authState = authState or 0x2
                    val params = refreshAuthParams(it)
                    // The refreshed tokens are used only if they are non-null and pass the
                    // access-token check; any other outcome logs the learner out.
                    return if (params != null && tokenValidator.isAccessTokenValid(params)) {
                        authState = authState or 0x8
                        chain.proceed(addAuthHeaders(clientBuilder, params, it.learnerId))
                    } else {
                        logoutAccount(it)
                        buildUnauthorizedResponse(chain.request())
                    }

                } else {
                    authState = authState or 0x40
                    logoutAccount(it)
                    return buildUnauthorizedResponse(chain.request())
                }
            }

            val response = chain.proceed(addAuthHeaders(clientBuilder, it.authParams, it.learnerId))
            // The rejected response is closed before retrying so its body is released.
            if (response.code == 401 || response.code == 403) {
                response.close()
                authState = authState or 0x80
                
                // This check uses the params read before the request. Unlike the pre-request path,
                // any non-null refreshed params are retried without a validity check.
                if (tokenValidator.isRefreshTokenValid(authParams)) {
                    authState = authState or 0x2
                    val params = refreshAuthParams(it)
                    return params?.let { auth ->
                        authState = authState or 0x8
                        chain.proceed(addAuthHeaders(clientBuilder, auth, it.learnerId))
                    } ?: run {
                        authState = authState or 0x4
                        logoutAccount(it)
                        buildUnauthorizedResponse(chain.request())
                    }
                } else {
                    authState = authState or 0x40
                    logoutAccount(it)
                    return buildUnauthorizedResponse(chain.request())
                }
            } else {
                authState = authState or 0x20
                return response
            }
            
        } ?: run { return chain.proceed(request) }
    }

    /**
     * Built locally without touching the network, so callers see a 401 that carries the original
     * request's headers and a JSON ErrorResponse with INVALID_AUTHENTICATION.
     */
    private fun buildUnauthorizedResponse(request: Request): Response {
        return Response.Builder()
            .code(401)
            .request(request)
            .protocol(Protocol.HTTP_2)
            .message("Unable to authenticate user")
            .headers(request.headers)
            .body(ResponseBody.create(null, gson.toJson(ErrorResponse(ErrorCodes.INVALID_AUTHENTICATION, "", null))))
            .build()
    }

    private fun addAuthHeaders(clientBuilder: Request.Builder, authParams: AuthParams?, learnerId: String): Request {
        // For learner L1, device D and access token T, the header is "Bearer L1:D:T".
        val tokenHeader =
            String.format("Bearer %s", learnerId + ':' + authParams?.deviceId + ':' + authParams?.accessToken)
        clientBuilder.header("Authorization", tokenHeader)

        //header for session key
        val sessionKey = authParams?.sessionKey ?: ""
        clientBuilder.header("x-token", sessionKey)
        return clientBuilder.build()
    }

    private fun refreshAuthParams(learnerAccount: LearnerAccount): AuthParams? {
        synchronized(this) {
            val updatedAccount = learnerRepository.getLearnerAccount()
                ?: throw IllegalStateException("Learner account can not be null")
            // A request that arrives after another thread has logged the learner out gets null
            // instead of starting a refresh.
            if (updatedAccount.accountState.current == "LOGOUT") {
                return null
            }

            val oldAuthParams = learnerAccount.authParams
            val newAuthParams = updatedAccount.authParams
            val companySetting: CompanySetting = loginRepository.getCompanySetting()

            // Equal tokens mean no one has refreshed since this request read the account, so the
            // network refresh runs. Different tokens mean another request already refreshed and
            // saved them, so those are reused.
            return if (oldAuthParams.accessToken == newAuthParams.accessToken) {
                try {
                    val newParams = loginRepository.refreshAuthParams(updatedAccount.learnerId, newAuthParams.refreshToken, companySetting.url)
                    learnerRepository.saveAuthParams(newParams)
                    newParams
                } catch (e: Exception) {
                    handleRefreshError(e, learnerAccount)
                    // A rejected refresh token gives null, so intercept returns a 401 response.
                    // Other failures are rethrown after handling.
                    if (e is HttpException && (e.code() == 401 || e.code() == 403)) null else throw e
                }
            } else {
                newAuthParams
            }
        }
    }

    private fun handleRefreshError(e: Throwable, learnerAccount: LearnerAccount) {
        if (e is HttpException) {
            if (e.code() == 401 || e.code() == 403) {
                authState = authState or 0x20
                logoutAccount(learnerAccount)
            }
        }
        Timber.e("Error in token refresh %s ", e.localizedMessage)
    }

    /**
     * LOGOUT is written only when the stored account still belongs to the same learner, so an
     * account saved for a different learner in the meantime is left alone. The saved record is a
     * copy of old, not of the reread account.
     */
    private fun logoutAccount(old: LearnerAccount) {
        val updated = old.copy(accountState = old.accountState.copy(current = "LOGOUT"))
        learnerRepository.getLearnerAccount()?.let {
            if (it.learnerId == old.learnerId) {
                learnerRepository.saveLearnerAccount(updated)
            }
        }
    }
}
