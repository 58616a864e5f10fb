/*
 * This view model drives a coaching webview and keeps all its arguments in the SavedStateHandle,
 * which is its shared state. When learner or reviewer ids are missing, it uses the logged-in
 * user's id. On creation it first fetches review metadata if a notification id is present, to
 * learn the session number; otherwise it starts the session at once. Starting a session sends a
 * request built from the handle's values. The returned session number and entity version are
 * written back to the handle, "url" is rebuilt, and readiness is published.
 */
package com.caltavik.android.modules.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.receivers.NetworkChangeReceiver
import com.caltavik.android.coroutines.coroutineExceptionHandler
import com.caltavik.android.datasource.learner.LearnerLocalDataSource
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.error.UnableToLoadData.INSTANCE as UnableToLoadData
import com.caltavik.android.state.UiState
import com.caltavik.felix.beans.error.ErrorCodes
import com.caltavik.felix.datasource.request.SessionRequestObject
import com.caltavik.felix.reviewer.models.coaching.CoachingDashboardModel
import com.caltavik.felix.reviewer.models.coaching.CoachingDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompetencyAssessmentWebviewFragmentViewModel(
    private val handle: SavedStateHandle,
    networkChangeReceiver: NetworkChangeReceiver,
    private val learnerDataSource: LearnerLocalDataSource,
    private val userContext: UserSession,
    deeplinkUtils: DeeplinkRouter
) : BaseWebviewFragmentViewModel<Any>(
    handle, networkChangeReceiver, learnerDataSource, userContext, deeplinkUtils
) {
    private var coachingDetailsModel = CoachingDetailsModel()
    private var coachingDashboardModel = CoachingDashboardModel()

    /**
     * The notification check trims the id, so an id made only of whitespace counts as absent and
     * the session starts directly.
     */
    init {
        // Opened from a notification: resolve the session number from the review metadata first
        if (getNotificationId().trim().isNotEmpty()) fetchReviewMetaData()
        else startSession()
    }

    fun getEntityId(): String {
        // The key depends on the notification id. Without one, the course-argument key is read;
        // with one, "entityId" is read. A missing value gives "".
        return handle[if (getNotificationId().isEmpty()) "com.caltavik:ARG:Course:ENTITY_ID"
        else "entityId"] ?: ""
    }

    fun getEntityVersion(): Int {
        return handle["entityVersion"] ?: 0
    }

    fun getLearnerId(): String {
        // When neither argument is set, learner and reviewer are both the logged-in user.
        return handle["learnerId"] ?: userContext.userId
    }

    fun getSessionId(): Int {
        // This returns 0 when no session id has been stored, and startSession then sends 0.
        return handle["sessionId"] ?: 0
    }

    fun getNotificationId(): String {
        return handle["notificationId"] ?: ""
    }

    fun getReviewerId(): String {
        return handle["reviewerId"] ?: userContext.userId
    }

    fun setSessionId(sessionId: Int) {
        handle["sessionId"] = sessionId
    }

    fun setEntityVersion(entityVersion: Int) {
        handle["entityVersion"] = entityVersion
    }

    fun fetchCoachingSessions() {
        val courseSetIdList = listOf(getEntityId())
        coachingDashboardModel.fetchCoachingSessions(
            getReviewerId(),
            listOf(getLearnerId()),
            null,
            courseSetIdList,
            null,
            null,
            null,
            true
        )
    }

    private fun fetchReviewMetaData() {
        // The fetch runs on the Default dispatcher, and the coroutine exception handler catches
        // anything that is thrown.
        viewModelScope.launch(Dispatchers.Default + coroutineExceptionHandler()) {
            coachingDetailsModel.reviewMetaData(
                getReviewerId(),
                getEntityId(),
                getLearnerId(),
                networkChangeReceiver.isConnected()
            ).apply {
                // A missing sessionNo leaves the stored sessionId unchanged (0 by default), and
                // the session still starts. For example, a sessionNo of 3 stores sessionId 3 and
                // gives a url ending in sessionNo=3.
                if (hasData) {
                    val reviewMetaData = value
                    reviewMetaData.sessionNo?.let {
                        // Stores the session id and rewrites the url, so startSession sends the
                        // resolved session.
                        setSessionId(it.toInt())
                        updateSessionNoUrl(it.toInt())
                    }
                    startSession()
                }
                // NO_SESSION_FOUND still starts a session with the current sessionId. Any other
                // error shows UnableToLoadData, and no session is started.
                errorOrNull()?.let { error ->
                    if (error.code == ErrorCodes.NO_SESSION_FOUND) {
                        startSession()
                    } else {
                        postViewState(UiState.Error(UnableToLoadData))
                    }
                }
            }
        }
    }

    private fun updateSessionNoUrl(sessionNo: Int) {
        // The company host, entity id, learner id and session number are filled into the URL
        // template. The result overwrites the handle's "url" key.
        val url = String.format(
            "https://%s/mapi/v24/load_module?tabType=PERFORMANCE_EVALUATION_COACHING&entityId=%s&userId=%s&sessionNo=%s",
            userContext.companyUrl, getEntityId(), getLearnerId(), sessionNo.toString()
        )
        handle["url"] = url
    }

    fun startSession() {
        val reviewerId = getReviewerId()
        // The request reads the handle before the coroutine launches. A later setSessionId or
        // setEntityVersion therefore does not change a request that is already in flight.
        val sessionRequestObject = SessionRequestObject(
            getEntityVersion(),
            null,
            null,
            getEntityId(),
            getLearnerId(),
            getReviewerId(),
            getSessionId(),
            null
        )
        viewModelScope.launch(Dispatchers.Default + coroutineExceptionHandler()) {
            coachingDetailsModel.startSessionForCoachingSession(
                sessionRequestObject, reviewerId
            ).apply {
                // Only REVIEWER_NOT_ASSOCIATED shows the error state. Every other error still
                // publishes ready, so the page loads with the url already in the handle.
                errorOrNull()?.let { error ->
                    if (error.code == ErrorCodes.REVIEWER_NOT_ASSOCIATED) {
                        postViewState(UiState.Error(UnableToLoadData))
                    } else publishReady(true)
                }
                if (hasData) {
                    // The value is destructured by component order into sessionNo and
                    // entityVersion, and each one is stored only when it is non-null.
                    val (sessionNo, entityVersion) = value
                    sessionNo?.let {
                        setSessionId(it)
                        updateSessionNoUrl(it)
                    }
                    entityVersion?.let {
                        setEntityVersion(it)
                    }
                    publishReady(true)
                }
            }
        }
    }

    interface Factory : ViewModelCreator<CompetencyAssessmentWebviewFragmentViewModel>
}
