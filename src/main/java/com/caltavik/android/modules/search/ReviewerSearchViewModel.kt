/*
 * Drives a reviewer search screen: each search call cancels earlier work, starts a model search on
 * the main dispatcher and re-subscribes to the model's result flow. Mapped results go out on
 * actionRelay, while stateRelay carries a NavigationEvent telling whether non-empty results, no
 * results or an error arrived. A selected filter narrows which entity types the model is asked
 * for, and getFilters supplies the single multi-select filter offered for that. createSearchAction
 * turns a chosen result into a navigation Destination by its type, and coroutine failures from
 * both launches reach errorRelay through one shared handler.
 */
package com.caltavik.android.modules.search

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.exception.NullClassException
import com.caltavik.android.exceptions.toError
import com.caltavik.android.navigation.Destination
import com.caltavik.android.navigation.ReviewSessionDestination
import com.caltavik.android.navigation.SessionTarget
import com.caltavik.android.vos.search.ReviewerSearchItem
import com.caltavik.android.vos.search.SearchableType
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.caltavik.felix.beans.enums.EntityType
import com.caltavik.felix.reviewer.models.search.ReviewerSearchModel
import com.splunk.android.R
import io.reactivex.Observable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ReviewerSearchViewModel(
    handle: SavedStateHandle,
    private val resourceHelper: ResourceProvider,
    private val appContext: Context,
    private val userContext: UserSession,
    private val deeplinkUtils: DeeplinkRouter
) : BaseNavigatorViewModel<NavigationEvent>() {

    /**
     * Collector of searchModel.searchResult; replaced by each observeSearchResult call and
     * cancelled at the start of search.
     */
    private var searchJob: Job? = null

    /**
     * The running searchModel.search call, cancelled before the next one is launched so an older
     * request is stopped first.
     */
    private var searchRequestJob: Job? = null

    /**
     * A BehaviorRelay keeps the last ShowSearchResults, so a subscriber that attaches later still
     * gets the most recent results.
     */
    val actionRelay: BehaviorRelay<SearchAction> = BehaviorRelay.create()

    /**
     * Also replays its latest event; search emits ExitEvent first, then the collector emits
     * CloseEvent, OpenEvent or RetryEvent once the outcome is known.
     */
    val stateRelay: BehaviorRelay<NavigationEvent> =
        BehaviorRelay.create()

    /*  <-----Local Vars------> */
    var searchText = ""
        /**
         * Written only in search; the collector reads it when a result arrives, so mapped results
         * carry the text of the latest search.
         */
        private set

    /**
     * One model for the view model's whole life; its searchResult flow is what observeSearchResult
     * collects.
     */
    private var searchModel = ReviewerSearchModel()

    /**
     * Added to both launched coroutines, so an uncaught throwable becomes an error event rather
     * than escaping.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ReviewerSearchExceptionHandler(this)

    /*  <-----Helper methods------> */

    @Throws(NullClassException::class)
    fun createSearchAction(reviewerSearchItem: ReviewerSearchItem): Destination {

        // Each handled type builds a different Destination; any other type throws, so callers must
        // be ready for NullClassException.
        return when (reviewerSearchItem.entityType) {
            SearchableType.COACHING -> {
                // The two trailing arguments pass true, then false.
                SessionTarget.CoachingForm(
                    reviewerSearchItem.reviewerId,
                    reviewerSearchItem.learnerId,
                    reviewerSearchItem.entityId,
                    reviewerSearchItem.entityVersion,
                    reviewerSearchItem.sessionNo, true, false
                )
            }

            SearchableType.COMPETENCY_ASSESSMENT -> {

                // The URL uses companyUrl as host, entityId, learnerId as userId, and sessionNo as
                // text; with sessionNo 3 the query ends in sessionNo=3.
                val deeplinkUrl = String.format(
                    "https://%s/mapi/v24/load_module?tabType=PERFORMANCE_EVALUATION_COACHING&entityId=%s&userId=%s&sessionNo=%s",
                    userContext.companyUrl,
                    reviewerSearchItem.entityId,
                    reviewerSearchItem.learnerId,
                    reviewerSearchItem.sessionNo.toString()
                )
                // The router receives both the built URL and the separate ids.
                deeplinkUtils.competencyAssessmentDestination(
                    deeplinkUrl,
                    userContext.companyUrl,
                    reviewerSearchItem.reviewerId,
                    reviewerSearchItem.learnerId,
                    reviewerSearchItem.entityId,
                    reviewerSearchItem.entityVersion
                )
            }

            SearchableType.MISSION -> {
                ReviewSessionDestination.Detail(
                    reviewerSearchItem.learnerId,
                    reviewerSearchItem.entityId,
                    reviewerSearchItem.entityVersion,
                    reviewerSearchItem.sessionNo, false, false, null, 112, null
                )
            }
            else -> {
                throw NullClassException("This type of search item is not handled")
            }
        }
    }

    // Without a selected filter both coachings and missions are searched
    private fun resolveEntityTypes(searchUiRequest: SearchUiRequest): List<EntityType> {
        // Built up with plus; coachings() and missions() each add their own list.
        var entityTypes = listOf<EntityType>()
        val isFilterEmpty = nonEmptyFilter(searchUiRequest.filterVo) == null
        if (isFilterEmpty) {
            entityTypes = entityTypes.plus(EntityType.coachings())
                .plus(EntityType.missions())
        } else {
            // The flags are checked on their own: both true yields coachings then missions, while
            // a filter nonEmptyFilter accepts but with neither flag true yields an empty list.
            if (searchUiRequest.filterVo?.coachingFilter == true) {
                entityTypes = entityTypes.plus(EntityType.coachings())
            }
            if (searchUiRequest.filterVo?.missionFilter == true) {
                entityTypes = entityTypes.plus(EntityType.missions())
            }
        }
        return entityTypes
    }

    fun observeSearchResult() {
        searchJob = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            searchModel.searchResult
                .collect { searchResultState ->
                    searchResultState
                        .errorOrNull()
                        .apply {
                            if (this == null) {
                                val list = searchResultState.value
                                // Loading states emit nothing, so the ExitEvent sent by search
                                // stays the latest state until loading ends.
                                if (!searchResultState.isLoading) {
                                    // Both hasData and a non-empty value are needed; hasData true
                                    // with an empty list falls through to OpenEvent.
                                    if (searchResultState.hasData && !list.isNullOrEmpty()) {
                                        val searchActions =
                                            list.mapFelixSearch(appContext, searchText)
                                        actionRelay.accept(
                                            SearchAction.ShowSearchResults(
                                                searchActions,
                                                searchText
                                            )
                                        )
                                        stateRelay.accept(NavigationEvent.CloseEvent.instance)
                                    } else {
                                        stateRelay.accept(NavigationEvent.OpenEvent.instance)
                                    }
                                }
                            } else {
                                // Any error state maps to RetryEvent here; the error itself is not
                                // forwarded on this path.
                                stateRelay.accept(NavigationEvent.RetryEvent.instance)
                            }
                        }
                }
        }
    }

    /**
     * Exception Handler
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    private class ReviewerSearchExceptionHandler(private val model: ReviewerSearchViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        /**
         * Converts the throwable with toError and pushes it to the owning view model's errorRelay,
         * where uncaught failures from both launches end up.
         */
        override fun handleException(context: CoroutineContext, throwable: Throwable) =
            model.errorRelay.accept(throwable.toError())
    }

    /**
     * Labels are resolved on each call; the Observable emits this one list and then completes.
     */
    fun getFilters(): Observable<ArrayList<Filter>> {
        val filtersList =
            arrayListOf(
                Filter(
                    FilterOption.TYPE_FILTER.value,
                    resourceHelper.getStringResource(R.string.filter_by),
                    FilterViewType.MULTI_SELECT,
                    arrayListOf(
                        FilterValue(
                            SearchFilterType.COACHING_REVIEWER.value,
                            resourceHelper.getStringResource(R.string.search_filter_coaching_reviewer)
                        ),
                        FilterValue(
                            SearchFilterType.MISSION_REVIEWER.value,
                            resourceHelper.getStringResource(R.string.search_filter_mission_reviewer)
                        )
                    )
                )
            )
        return Observable.just(filtersList)
    }

    fun search(searchUiRequest: SearchUiRequest) {
        // Sent before any result, marking that a new search has begun.
        stateRelay.accept(NavigationEvent.ExitEvent.instance)
        // Stored before the collector restarts so results mapped afterwards use this text.
        searchText = searchUiRequest.search

        // Both the old collector and the old request are stopped, so output from a superseded
        // search does not reach the relays.
        searchJob?.cancel()
        searchRequestJob?.cancel()

        // The model receives the user id, the text, an empty list and the entity types resolved
        // from the filter.
        searchRequestJob = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            searchModel.search(
                userContext.userId,
                searchText,
                emptyList(),
                resolveEntityTypes(searchUiRequest = searchUiRequest)
            )
        }
        // A fresh collector starts for every search. The previous search launch is cancelled
        // above, so only the latest search runs.
        observeSearchResult()
    }

    /**
     * Factory through which this view model is created.
     */
    interface Factory : ViewModelCreator<ReviewerSearchViewModel>
}
