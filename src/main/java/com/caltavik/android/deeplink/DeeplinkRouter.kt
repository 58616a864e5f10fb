package com.caltavik.android.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.caltavik.android.UserSession
import com.caltavik.android.modules.webview.CustomTabsLauncher
import com.caltavik.android.navigation.Destination
import com.caltavik.android.navigation.SessionTarget
import com.caltavik.android.util.UrlChecker
import com.caltavik.android.util.startActivityForAppLink
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import io.branch.referral.BranchError
import org.json.JSONObject
import timber.log.Timber

/**
 * Keeps the pending link payload (the "BRANCH_PAYLOAD" preference, as JSON) and builds the
 * app's deep-link URIs. The URIs use the app's own scheme and host, so the navigation graphs'
 * deep links and the launcher activity's filters open them.
 */
class DeeplinkRouter(
    private val rxSharedPreferences: RxSharedPreferences,
    private val gson: Gson,
    val userContext: UserSession
) {

    /** The stored payload, or null when none is stored or it can't be read. */
    fun getStoredPayload(): ResponseBranch? {
        val payload = rxSharedPreferences.getString(BRANCH_PAYLOAD)
        if (!payload.isSet) return null
        return try {
            gson.fromJson(payload.get(), ResponseBranch::class.java)
        } catch (e: Exception) {
            Timber.e(e, "Stored link payload can't be read")
            null
        }
    }

    fun savePayload(responseBranch: ResponseBranch) {
        rxSharedPreferences.getString(BRANCH_PAYLOAD).set(gson.toJson(responseBranch))
    }

    fun clearPayload() {
        rxSharedPreferences.getString(BRANCH_PAYLOAD).delete()
    }

    /** Reads the parameters of a clicked link and keeps them until the link is handled. */
    fun handleReferringParams(error: BranchError?, referringParams: JSONObject): ResponseBranch? {
        if (error != null) return null
        val responseBranch = gson.fromJson(referringParams.toString(), ResponseBranch::class.java)
        if (responseBranch != null) savePayload(responseBranch)
        return responseBranch
    }

    /**
     * A link is trusted when it names no other user and no other learning site than the one
     * signed in.
     */
    fun isTrustedLink(branch: ResponseBranch): Boolean {
        val userId = branch.userId
        val site = branch.learningSite ?: branch.domain
        val sameUser = userId.isNullOrEmpty() || userId == userContext.userId
        val sameSite = site.isNullOrEmpty() || site.equals(userContext.companyUrl, ignoreCase = true)
        return sameUser && sameSite
    }

    fun entityDetailsUri(
        entityId: String,
        viaDeeplink: String,
        isJitAssignment: String,
        seriesId: String,
        viaNotification: String = false.toString(),
        notificationId: String = "",
        fromScreen: String
    ): Uri = Uri.parse(BASE_URI + "entitydetails").buildUpon()
        .appendQueryParameter("entityId", entityId)
        .appendQueryParameter("viaDeeplink", viaDeeplink)
        .appendQueryParameter("isJitAssignment", isJitAssignment)
        .appendQueryParameter("seriesId", seriesId)
        .appendQueryParameter("viaNotification", viaNotification)
        .appendQueryParameter("notificationId", notificationId)
        .appendQueryParameter("fromScreen", fromScreen)
        .build()

    fun seriesDetailsUri(seriesId: String, viaDeeplink: Boolean): Uri =
        Uri.parse(BASE_URI + "seriesdetails").buildUpon()
            .appendQueryParameter("seriesId", seriesId)
            .appendQueryParameter("viaDeeplink", viaDeeplink.toString())
            .build()

    /** The asset hub page of the company's site, e.g. https://site/base#/asset/a1. */
    fun buildAssetHubUrl(companyUrl: String, basePath: String, relativePath: String): String =
        "https://$companyUrl$basePath$relativePath"

    /** Opens [url] in the app's web view. */
    fun webViewUri(url: String, hideToolbar: Boolean): Uri =
        Uri.parse(BASE_URI + "webview").buildUpon()
            .appendQueryParameter("url", url)
            .appendQueryParameter("hideToolbar", hideToolbar.toString())
            .build()

    fun competencyReviewDetailsUrl(entityId: String, learnerId: String, reviewerId: String, notificationId: String): String =
        reviewUrl("competencyReview", entityId, learnerId, reviewerId, notificationId, false)

    fun coachingReviewDetailsUrl(
        entityId: String,
        learnerId: String,
        reviewerId: String,
        notificationId: String,
        openSpecificSession: Boolean = false
    ): String = reviewUrl("coachingReview", entityId, learnerId, reviewerId, notificationId, openSpecificSession)

    fun missionReviewDetailsUrl(
        entityId: String,
        learnerId: String,
        reviewerId: String,
        notificationId: String,
        openSpecificSession: Boolean = false
    ): String = reviewUrl("missionReview", entityId, learnerId, reviewerId, notificationId, openSpecificSession)

    /** A link back to a mission review session, handed to the media screens. */
    fun getMissionReviewDeeplink(
        learnerId: String,
        entityId: String,
        sessionId: Int,
        reviewerId: String,
        sessionNoSpecified: Boolean,
        forceRefresh: Boolean
    ): String = Uri.parse(BASE_URI + "missionReview").buildUpon()
        .appendQueryParameter("entityId", entityId)
        .appendQueryParameter("learnerId", learnerId)
        .appendQueryParameter("reviewerId", reviewerId)
        .appendQueryParameter("sessionId", sessionId.toString())
        .appendQueryParameter("sessionNoSpecified", sessionNoSpecified.toString())
        .appendQueryParameter("forceRefresh", forceRefresh.toString())
        .appendQueryParameter("viaDeeplink", true.toString())
        .build().toString()

    /** The competency assessment opens as a web page inside the app. */
    fun competencyAssessmentDestination(
        deeplinkUrl: String,
        companyUrl: String,
        reviewerId: String,
        learnerId: String,
        entityId: String,
        entityVersion: Int
    ): Destination = SessionTarget.InAppWebview(
        "IN_APP_WEBVIEW", reviewerId, learnerId, entityId, entityVersion,
        if (deeplinkUrl.isNotBlank()) deeplinkUrl else "https://$companyUrl", "", ""
    )

    /** App links start the app again with the link; any other link opens in a browser tab. */
    fun openUrl(activity: Activity, url: String) {
        if (UrlChecker.INSTANCE.isAppLink(url)) {
            activity.startActivityForAppLink(url)
        } else {
            CustomTabsLauncher.instance.openUrl(activity, Uri.parse(url))
        }
    }

    fun getCoachingIntent(entityId: String?): Intent =
        Intent(Intent.ACTION_VIEW, dashboardUri("coachingDashboard", entityId))

    fun getMissionIntent(entityId: String?): Intent =
        Intent(Intent.ACTION_VIEW, dashboardUri("missionDashboard", entityId))

    /** The files screen on the given page, e.g. "Saved". */
    fun filesUrl(pageType: String): String = BASE_URI + "files?pageType=" + Uri.encode(pageType)

    /** The files screen inside the asset hub, for companies that have it. */
    fun filesDetailsUrl(pageType: String): String = BASE_URI + "filesdetails?pageType=" + Uri.encode(pageType)

    private fun dashboardUri(path: String, entityId: String?): Uri =
        Uri.parse(BASE_URI + path).buildUpon()
            .appendQueryParameter("entityId", entityId.orEmpty())
            .build()

    private fun reviewUrl(
        path: String,
        entityId: String,
        learnerId: String,
        reviewerId: String,
        notificationId: String,
        openSpecificSession: Boolean
    ): String = Uri.parse(BASE_URI + path).buildUpon()
        .appendQueryParameter("entityId", entityId)
        .appendQueryParameter("learnerId", learnerId)
        .appendQueryParameter("reviewerId", reviewerId)
        .appendQueryParameter("notificationId", notificationId)
        .appendQueryParameter("openSpecificSession", openSpecificSession.toString())
        .appendQueryParameter("viaDeeplink", true.toString())
        .build().toString()

    companion object {
        const val BRANCH_PAYLOAD = "BRANCH_PAYLOAD"
        private const val BASE_URI = "app://deeplink.example/"
    }
}
