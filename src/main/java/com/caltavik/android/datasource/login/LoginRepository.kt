/*
 * Wraps a remote login source plus local login and learner stores behind the same LoginDataSource
 * interface. Most remote calls pass straight through. Activation, email login, password reset and
 * Google login are then chained through storeLoginResponse, so the user id, learner account and
 * profile are saved before the response reaches the subscriber. Fetched company settings get their
 * display learning site merged with any stored one before they are returned. Company settings and
 * the user id are read from and written to the local source only.
 */
package com.caltavik.android.datasource.login

import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.beans.responses.login.LoginOptionsResp
import com.caltavik.android.beans.responses.login.LoginResponse
import com.caltavik.android.beans.responses.login.MailJobResponse
import com.caltavik.android.beans.responses.login.ResetPassword
import com.caltavik.android.beans.responses.login.SiteSuggestions
import com.caltavik.android.beans.responses.login.VerifyResetPasswordResponse
import com.caltavik.android.database.entities.user.AuthParams
import com.caltavik.android.datasource.learner.LearnerLocalDataSource
import io.reactivex.Single

class LoginRepository(private val loginLocalDataSource: LoginDataSource,
                      private val loginRemoteDataSource: LoginDataSource,
                      private val learnerLocalDataSource: LearnerLocalDataSource) :
        LoginDataSource {

    // Keeps an already stored display learning site, otherwise uses the given one
    private fun applyLearningSite(companySetting: CompanySetting,
                                  learningSite: String,
                                  updateTable: Boolean): CompanySetting {

        var setting = companySetting
        // Reads the stored setting synchronously, on whatever thread the enclosing map runs on.
        val oldCompanySetting = getCompanySetting()
        // Worked example: if the stored site is null or "", the result takes learningSite "alpha".
        // If the stored site is "beta", the result keeps "beta" whatever learningSite is.
        if (oldCompanySetting.displayLearningSite.isNullOrEmpty()) {
            setting = setting.copy(displayLearningSite = learningSite)
        } else {
            setting = setting.copy(
                    displayLearningSite = oldCompanySetting.displayLearningSite)
        }

        // Without updateTable, the merged setting is only returned and the local store stays as it
        // was.
        if (updateTable) {
            saveCompanySetting(setting)
        }
        return setting
    }


    override fun queryLearningSite(email: String): Single<MailJobResponse> =
            loginRemoteDataSource.queryLearningSite(email)

    override fun getSiteSuggestions(currentQueryValue: String): Single<SiteSuggestions> =
            loginRemoteDataSource.getSiteSuggestions(currentQueryValue)

    /**
     * The remote call always receives true. persistData only decides whether applyLearningSite
     * saves the merged result, and companyName serves as the fallback display learning site.
     */
    override fun fetchCompanySettings(companyName: String,
                                      persistData: Boolean): Single<CompanySetting> =
            loginRemoteDataSource.fetchCompanySettings(companyName, true).map { companySetting: CompanySetting ->
                applyLearningSite(companySetting, companyName,
                        persistData)
            }

    /**
     * The three saves run at subscription time, in order, and the same response is then emitted.
     * RxJava's Single.create turns a throw from any save into an error signal, so later saves are
     * skipped.
     */
    override fun storeLoginResponse(loginResponse: LoginResponse): Single<LoginResponse> {
        return Single.create<LoginResponse> { emitter ->
            loginLocalDataSource.saveUserId(loginResponse.learnerAccount.learnerId)
            learnerLocalDataSource.saveLearnerAccount(loginResponse.learnerAccount)
            learnerLocalDataSource.saveLearnerProfile(loginResponse.learnerProfile)
            emitter.onSuccess(loginResponse)
        }
    }

    override fun getCompanySetting() =
            loginLocalDataSource.getCompanySetting()

    /**
     * Returns AuthParams directly instead of a Single, so the caller blocks until the remote
     * source returns.
     */
    override fun refreshAuthParams(userId: String, refreshToken: String,
                                   comanyUrl: String): AuthParams =
            loginRemoteDataSource.refreshAuthParams(userId, refreshToken,
                    comanyUrl)

    /**
     * Unlike the other login calls, this response is not passed through storeLoginResponse, so
     * nothing is saved locally here.
     */
    override fun loginWithAccessToken(accessToken: String, domain: String,
                                      updateLearner: Boolean,
                                      appVersion: String): Single<LoginResponse> =
            loginRemoteDataSource.loginWithAccessToken(accessToken, domain,
                    updateLearner, appVersion)

    override fun verifyEmail(emailId: String): Single<LoginOptionsResp> =
            loginRemoteDataSource.verifyEmail(emailId)


    override fun verifyResetPassword(verificationCode: String, learningSiteUrl: String,
                                     appVersion: String): Single<VerifyResetPasswordResponse> =
            loginRemoteDataSource.verifyResetPassword(verificationCode, learningSiteUrl,
                    appVersion)


    override fun requestPasswordReset(emailId: String): Single<ResetPassword> =
            loginRemoteDataSource.requestPasswordReset(emailId)

    /**
     * The subscriber receives the response only after storeLoginResponse has finished saving it.
     */
    override fun activateAccount(learningSiteUrl: String, emailId: String,
                                 verificationToken: String,
                                 appVersion: String): Single<LoginResponse> =
            loginRemoteDataSource.activateAccount(learningSiteUrl, emailId,
                    verificationToken, appVersion).
                    flatMap { loginResponse ->
                        storeLoginResponse(loginResponse)
                    }



    /**
     * Same chain as activation: a remote error skips the local saves entirely.
     */
    override fun loginWithEmail(email: String,
                                password: String,
                                appVersion: String): Single<LoginResponse> =
            loginRemoteDataSource.loginWithEmail(email, password, appVersion).
                    flatMap { loginResponse ->
                        storeLoginResponse(loginResponse)
                    }


    

    override fun saveUserId(userId: String) =
            loginLocalDataSource.saveUserId(userId)

    override fun saveCompanySetting(companySetting: CompanySetting) {
        loginLocalDataSource.saveCompanySetting(companySetting)
    }

    /**
     * Registration returns a MailJobResponse and stores nothing locally.
     */
    override fun registerUser(email: String, password: String,
                              appVersion: String): Single<MailJobResponse> =
            loginRemoteDataSource.registerUser(email, password, appVersion)


    override fun getCompanySettings2() =
            loginLocalDataSource.getCompanySettings2()


    /**
     * A successful reset signs the learner in, and the response is stored like any other login.
     */
    override fun resetPassword(learningSiteUrl: String, password: String,
                               verificationCode: String,
                               appVersion: String): Single<LoginResponse> =
            loginRemoteDataSource.resetPassword(learningSiteUrl, password,
                    verificationCode, appVersion).
                    flatMap { loginResponse ->
                        storeLoginResponse(loginResponse)
                    }


    /**
     * Google sign-in goes through the same store-then-emit chain.
     */
    override fun loginWithGoogle(token: String, clientId: String,
                                 appVersion: String): Single<LoginResponse> =
            loginRemoteDataSource.loginWithGoogle(token, clientId,
                    appVersion).
                    flatMap { loginResponse ->
                        storeLoginResponse(loginResponse)
                    }
}
