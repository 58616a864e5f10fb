/*
 * Loads the reviewer's coaching sessions for the current entity and learner in one request, then
 * shows either a list or an empty state, and turns a tapped session into a coaching form
 * navigation event. loadSessions runs on the main dispatcher and asks CoachingDetailsModel for a
 * single result. It passes that result's error to handleError, or its value to showSessions.
 * showSessions maps the sessions, together with the user context's id, into MinSessionVo items
 * published through sessions.
 */
package com.caltavik.android.reviewer.sessionlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caltavik.android.UserSession
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.exceptions.toError
import com.caltavik.android.navigation.CoachingFormNavEvent
import com.caltavik.android.error.UnableToLoadData
import com.caltavik.android.reviewer.form.CoachingFormNavigator
import com.caltavik.android.util.MissionReviewMapper
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.felix.beans.enity.EntitySessions
import com.caltavik.felix.reviewer.models.coaching.CoachingDetailsModel
import com.splunk.android.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoachingSessionsListReviewerViewModel(
    handle: SavedStateHandle,
    userContext: UserSession,
    private val resourceHelper: ResourceProvider,
) :
    BaseSessionsListReviewerViewModel<CoachingFormNavigator>(handle, userContext, resourceHelper) {
    override fun loadSessions() {
        // Any exception thrown inside the launched coroutine, including one from sessionList,
        // reaches this handler and shows the generic UnableToLoadData error, so it does not
        // propagate as uncaught.
        val allExceptionHandler = CoroutineExceptionHandler { _, _ ->
            handleError(UnableToLoadData.INSTANCE)
        }
        viewModelScope.launch(Dispatchers.Main + allExceptionHandler) {
            val result = CoachingDetailsModel().sessionList(entityId, learnerId)
            val error = result.errorOrNull()
            // A failed result is surfaced with the error its cause maps to; with no cause, or
            // when toError returns null, the generic UnableToLoadData error is shown.
            if (error != null) {
                handleError(
                    error.cause
                        ?.toError()
                        ?: UnableToLoadData.INSTANCE
                )
            } else {
                // With no error, result.value is read as the EntitySessions to display.
                showSessions(result.value)
            }
        }
    }

    private fun showSessions(entitySessions: EntitySessions) {
        val olderSessions = entitySessions.sessions
        // A null session list and an empty one both lead to the same empty state, which uses the
        // same message for both text arguments.
        if (olderSessions.isNullOrEmpty()) {
            showEmptyState(
                R.drawable.ic_empty_results_with_filter,
                resourceHelper.getStringResource(R.string.empty_sessions_message),
                resourceHelper.getStringResource(R.string.empty_sessions_message)
            )
        } else {
            // The mapper receives the user context's id along with the sessions, and the resulting
            // list is published before the view state is reset.
            sessions.value = MissionReviewMapper.convertOlderSessionsToMinSessionVo(
                olderSessions,
                userContext.userId
            )
            resetViewState()
        }
    }

    /**
     * Every field of the event comes from the tapped item, and the trailing false is passed for
     * every coaching session.
     */
    override fun onSessionSelected(sessionVo: MinSessionVo) {
        navigationRelay.accept(
            CoachingFormNavEvent.CoachingFormEvent(
                sessionVo.reviewerId,
                sessionVo.learnerId,
                sessionVo.entityId,
                sessionVo.entityVersion,
                sessionVo.sessionNo, false
            )
        )
    }

    /**
     * Lets this view model be built through ViewModelCreator.
     */
    interface CoachingSessionsListReviewerViewModelFactory : ViewModelCreator<CoachingSessionsListReviewerViewModel>
}
