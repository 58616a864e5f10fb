/*
 * Shows the reviewer's mission submissions for an entity, learner and reviewer as a list or an
 * empty state, and turns a tapped submission into a mission details destination. loadSessions
 * first shows a loading message, then collects the results of sessionListMission on the main
 * dispatcher. Each emission can therefore replace what is shown. onSessionMetaLoaded maps the
 * SessionMeta rows, together with the user context's id, into MinSessionVo items published through
 * sessions.
 */
package com.caltavik.android.reviewer.sessionlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.caltavik.android.UserSession
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.exceptions.toError
import com.caltavik.android.navigation.MissionFormDestination
import com.caltavik.android.error.UnableToLoadData
import com.caltavik.android.reviewer.form.CoachingFormNavigator
import com.caltavik.android.util.MissionReviewMapper
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.felix.database.reviewer.SessionMeta
import com.caltavik.felix.reviewer.models.mission.MissionDetailsModel
import com.splunk.android.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissionSessionsListViewModel(
    handle: SavedStateHandle,
    userContext: UserSession,
    private val resourceHelper: ResourceProvider,
) :
    BaseSessionsListReviewerViewModel<CoachingFormNavigator>(handle, userContext, resourceHelper) {
    override fun loadSessions() {
        showMessage(resourceHelper.getStringResource(R.string.loading_submissions_message))
        // Exceptions thrown while collecting show UnableToLoadData here, while errors carried
        // inside an emission go through toError in the collector instead.
        val allExceptionHandler = CoroutineExceptionHandler { _, _ ->
            handleError(UnableToLoadData.INSTANCE)
        }
        viewModelScope.launch(Dispatchers.Main + allExceptionHandler) {
            // latestSessionNo and the trailing true are passed through as given; every emitted
            // result is handled by the block below.
            MissionDetailsModel().sessionListMission(
                entityId, learnerId, reviewerId, latestSessionNo, true
            ).collect { dbResult ->
                // One emission may hold data, an error or both: the data is shown first, then
                // the error is reported.
                if (dbResult.hasData) {
                    onSessionMetaLoaded(dbResult.value)
                }
                // Unlike the coaching list, an error with no cause, or one that toError maps to
                // null, produces no handleError call at all.
                dbResult.errorOrNull()?.cause?.toError()?.let { error ->
                    handleError(error)
                }
            }
        }
    }

    override fun onSessionSelected(sessionVo: MinSessionVo) {
        // entityVersion is taken from this view model rather than from the tapped item, while the
        // ids and session number come from sessionVo. The two true flags are fixed, and isReviewed
        // is forwarded from the item.
        navigationRelay.accept(
            MissionFormDestination.ReviewerMissionDetails(
                sessionVo.reviewerId,
                sessionVo.learnerId,
                sessionVo.entityId,
                entityVersion,
                sessionVo.sessionNo,
                true,
                true,
                sessionVo.isReviewed
            )
        )
    }

    /**
     * Called once per emission that has data, so an empty list on a later emission replaces a
     * shown list with the empty submissions state.
     */
    fun onSessionMetaLoaded(response: List<SessionMeta>) {
        if (response.isEmpty()) {
            showEmptyState(
                R.drawable.ic_empty_results_with_filter,
                resourceHelper.getStringResource(R.string.empty_submissions_message),
                resourceHelper.getStringResource(R.string.empty_submissions_message)
            )
        } else {
            // The mapped list is copied into a mutable list before being assigned to sessions.
            sessions.value = MissionReviewMapper.convertSessionMetasToMinSessionVo(
                response,
                userContext.userId
            ).toMutableList()
            resetViewState()
        }
    }

    interface Factory : ViewModelCreator<MissionSessionsListViewModel>
}
