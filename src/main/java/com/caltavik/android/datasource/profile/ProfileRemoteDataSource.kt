/*
 * Implements the profile data source by building absolute endpoint URLs from the session's company
 * host and calling UserApi. It mixes three call styles. Suspend functions move blocking calls onto
 * the IO dispatcher. search runs its request synchronously and wraps the result in an ApiResponse.
 * The remaining methods pass RxJava Observable or Single results straight to the caller.
 * Exceptions inside the try blocks become ApiResponse.Error with no data, while the Rx results
 * carry their errors in the stream.
 */
package com.caltavik.android.datasource.profile

import android.content.Context
import android.os.Build
import com.caltavik.android.UserSession
import com.caltavik.android.beans.request.LoginRequest
import com.caltavik.android.beans.request.profile.ChangePasswordRequest
import com.caltavik.android.beans.request.profile.SendFeedbackRequest
import com.caltavik.android.beans.request.profile.SendFeedbackWithLogRequest
import com.caltavik.android.beans.responses.profile.UserProfilePicResponse
import com.caltavik.android.core.beans.ApiResponse
import com.caltavik.android.core.support.ApiResponseKt
import com.caltavik.android.database.entities.user.LearnerAccount
import com.caltavik.android.database.entities.user.LearnerProfile
import com.caltavik.android.network.UserApi
import com.caltavik.android.vos.coaching.networkobjects.SetLanguageCodeRequestBody
import com.caltavik.android.vos.profile.ProfileEditVo
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Profile data source over the user API of the company host: profile, profile picture, logout,
 * password, feedback and the transcription language.
 */
class ProfileRemoteDataSource(
    private val context: Context,
    private val service: UserApi,
    private val gson: Gson,
    private val config: UserSession
) : ProfileDataSource {

    /**
     * Every endpoint is built here, so the host and API version are set in one place. For path
     * "profile" the result is the company URL followed by /mapi/v24/profile, over HTTPS.
     */
    private fun url(path: String) = "https://${config.fetchCompanyUrl()}/mapi/v24/$path"

    /**
     * blockingFirst blocks until the first emitted profile, which is why the call runs on
     * Dispatchers.IO. An empty stream or a network failure throws and is caught as an Error.
     */
    override suspend fun fetchProfile(): ApiResponse<*> = withContext(Dispatchers.IO) {
        try {
            ApiResponse.Success(service.getProfile(url("profile")).blockingFirst())
        } catch (e: Exception) {
            ApiResponse.Error<Any>(e, null)
        }
    }

    // The logout call; its success flag is the status
    override fun observeStatus(): Single<Boolean> =
        service.logout(url("logout"), LoginRequest()).map { it.success }

    // page counts from 0, so page 2 of size 20 starts at 40
    override fun search(query: String, page: Int, pageSize: Int): ApiResponse<*> =
        try {
            // execute() runs the request synchronously on the calling thread. Unlike fetchProfile,
            // it is not moved to the IO dispatcher, so the caller's thread does the network wait.
            ApiResponseKt.toApiResponse(service.fetchWithSearch(url("users"), page * pageSize, pageSize, query).execute(), gson)
        } catch (e: Exception) {
            ApiResponse.Error<Any>(e, null)
        }

    /**
     * Uses the same blocking-on-IO pattern as fetchProfile, against the given user's profile path.
     */
    override suspend fun fetchUser(userId: String): ApiResponse<*> = withContext(Dispatchers.IO) {
        try {
            ApiResponse.Success(service.getProfile(url("user/$userId/profile")).blockingFirst())
        } catch (e: Exception) {
            ApiResponse.Error<Any>(e, null)
        }
    }

    override fun uploadProfilePic(photoFile: File): Observable<UserProfilePicResponse> {
        val body = photoFile.asRequestBody("image/*".toMediaTypeOrNull())
        // The file goes out under the form field "file" with its own name. asRequestBody reads the
        // file when the request is written, not when the part is built.
        val part = MultipartBody.Part.createFormData("file", photoFile.name, body)
        return service.uploadProfilePic(url("profile/pic"), part)
    }

    /**
     * Each emitted response is converted into the account and profile pair, using the shared Gson.
     */
    override fun observeProfile(): Observable<Pair<LearnerAccount, LearnerProfile>> =
        service.getProfile(url("profile")).map { it.toLernerAccountAndProfile(gson) }

    // Sends the profile fields by short key and the managers by their ids
    override fun updateProfile(profileEditVo: ProfileEditVo): Observable<ProfileEditVo> {
        val profile = JsonObject()
        // JsonObject keeps one value per key, so a duplicate short key overwrites the earlier
        // field's value.
        profileEditVo.profileFields.forEach { profile.addProperty(it.shortKey, it.value) }
        val managers = JsonObject()
        // A manager field with no value is sent as JSON null.
        profileEditVo.managerFields.forEach { managers.addProperty(it.shortKey, it.value?.id) }
        val body = JsonObject()
        body.add("profile", profile)
        body.add("managers", managers)
        // The response body is dropped, and the stream emits the caller's own ProfileEditVo for
        // each server response.
        return service.updateProfile(url("profile"), body).map { profileEditVo }
    }

    override fun changePassword(oldPassword: String, newPassword: String): Observable<Any> =
        service.changePassword(url("change_password"), ChangePasswordRequest(oldPassword, newPassword))

    override fun sendFeedback(attachLog: Boolean, email: String, feedbackText: String): Observable<Any> {
        // versionName may be null, so orEmpty sends an empty string instead. The timestamp is sent
        // as epoch milliseconds in text form.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        val time = System.currentTimeMillis().toString()
        val osVersion = Build.VERSION.RELEASE.orEmpty()
        val deviceModel = Build.MODEL.orEmpty()
        return if (attachLog) {
            // Only the log variant carries account detail: a JSON object string holding the
            // session user id and the given email.
            val accountDetail = gson.toJson(mapOf("userId" to config.userId, "email" to email))
            service.sendFeedbackWithLog(
                url("feedback"),
                SendFeedbackWithLogRequest(accountDetail, appVersion, feedbackText, deviceModel, osVersion, time)
            )
        } else {
            service.sendFeedback(url("feedback"), SendFeedbackRequest(appVersion, feedbackText, deviceModel, osVersion, time))
        }
    }

    // null when the user has picked no language or the call fails
    override suspend fun getSelectedLanguage(): String? =
        service.getSelectedLanguage(url("transcription/language")).body()?.languageCode

    // true when the server stored the new code
    override suspend fun setLanguageCode(code: String): Boolean {
        val response = service.setLanguageCode(url("transcription/language"), SetLanguageCodeRequestBody(code))
        // A successful status with an empty body still returns false.
        return response.isSuccessful && response.body() != null
    }
}
