/*
 * Drives a series details screen: it builds filter definitions, streams the series' modules
 * (grouped under milestones when enabled), and handles rating, pinning and subscribing. The screen
 * pushes an EntityRequestData into stateSubject, and observeSeriesItems switches to a new entity
 * stream for each request, combining it with milestones when the company setting allows. Rating
 * and pinning change the selectedSeries record on an IO coroutine, set a bit in its isDirty value,
 * then call markSeriesDirty. Subscription progress lives in viewStateMutable as copies of
 * SeriesSubscriptionViewState, so a state must exist before the post helpers can change it.
 */
package com.caltavik.android.modules.series.details

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.SeriesAnalyticsEvents
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.content.util.BitOps.INSTANCE as BitOps
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.receivers.NetworkChangeReceiver
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.toOptionalValue
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.series.SeriesMilestone
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.ModuleCompletionStates
import com.caltavik.android.database.enums.SectionsDefaultView
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.datasource.entity.EntityDataSource
import com.caltavik.android.datasource.series.SeriesDataSource
import com.caltavik.android.error.NoInternet
import com.caltavik.android.util.paging.filterEntitiesForExpiry
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.util.NumberFormattingKt.roundToOneDecimal
import com.caltavik.android.util.toArrayList
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.entity.EntityFilterType
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.entity.EntityFilterTypeKt.findEntityFilter
import com.caltavik.android.vos.series.SeriesListVO
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.manager.SyncRepository
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no data of its own beyond selectedSeries, the rating flag and the two streams below; all
 * loading goes through the two data sources.
 */
open class SeriesDetailsFragmentViewModel(
    private val seriesDataRepository: SeriesDataSource,
    private val entityRepository: EntityDataSource,
    private val resourceHelper: ResourceProvider,
    private val dirtySyncManager: SyncRepository,
    private val userContext: UserSession,
    private val syncManager: SyncManager,
    private val networkChangeReceiver: NetworkChangeReceiver
) : BaseNavigatorViewModel<SeriesDetailsNavigation>() {

    /**
     * Set by the screen; when null, onRateSeriesClick, submitRating and togglePinned do nothing,
     * and observeSeriesItems never expands milestones.
     */
    var selectedSeries: SeriesListVO? = null
    /**
     * Flipped only by onRateSeriesClick, which then mirrors it into ratingLiveData.
     */
    var ratingVisible: Boolean = false

    val viewStateMutable = MutableLiveData<SeriesSubscriptionViewState>()
    val viewState: LiveData<SeriesSubscriptionViewState>
        get() = viewStateMutable
    /**
     * Carries the rating bar's visibility from onRateSeriesClick and also the new pinned flag from
     * togglePinned.
     */
    val ratingLiveData = MutableLiveData<Boolean>()
    /**
     * A BehaviorSubject, so a new subscriber to observeSeriesItems gets the latest request at
     * once; each new request replaces the previous entity stream through switchMap.
     */
    val stateSubject = BehaviorSubject.create<EntityRequestData>()

    /**
     * True only when the bundle has a "tagID" key and the series type argument equals the
     * INVITE_ONLY name; a missing type string gives false.
     */
    fun isInviteOnlyBundle(bundle: Bundle): Boolean {
        return bundle.run {
            if (containsKey("tagID")) {
                getString("com.caltavik:ARGS:Series:SERIES_TYPE") == VisibilityType.INVITE_ONLY.name
            } else {
                false
            }
        }
    }

    /**
     * Returns an empty list without a "tagID" key, or else one tag filter; a missing id or name
     * becomes an empty string.
     */
    fun buildTagFilters(bundle: Bundle): List<Filter> {
        val filters = mutableListOf<Filter>()

        bundle.run {
            if (containsKey("tagID")) {
                val tagId = getString("tagID") ?: ""
                val tagName = getString("tagName") ?: ""
                // The same value is passed as the only option and as the selected set, so the tag
                // starts out selected; its id is the tag id's hashCode, the same scheme
                // buildFilters uses, so the two filters agree on the tag.
                filters.add(
                    Filter(
                        EntityFilterType.TAGS.ordinal,
                        resourceHelper.getStringResource(R.string.tags),
                        FilterViewType.TAGS,
                        arrayListOf(
                            FilterValue(
                                tagId.hashCode(),
                                tagName,
                                tagName
                            )
                        ),
                        setOf(
                            FilterValue(
                                tagId.hashCode(),
                                tagName,
                                tagName
                            )
                        ),
                        arrayListOf(), false, false
                    )
                )
            }
        }
        return filters
    }

    open fun fetchSeries(seriesId: String): Observable<List<SeriesListVO>> =
        seriesDataRepository.getSeriesItems(seriesId)

    /**
     * Filters come out in this order: completion status (assigned series only), type, relevance,
     * then tags once they load; the Single emits the same list that these steps fill.
     */
    open fun buildFilters(
        seriesListVO: SeriesListVO,
        milestoneMap: List<Expandable<String>>
    ): Single<ArrayList<Filter>> {
        val filterList = arrayListOf<Filter>()
        // Completion status is offered only for a series assigned to the user; the option ids 1 to
        // 3 are positions, and the value is the ModuleCompletionStates name.
        if (seriesListVO.isAssigned())
            filterList.add(
                Filter(
                    EntityFilterType.COMPLETION_STATUS.ordinal,
                    resourceHelper.getStringResource(R.string.filter_completion_statue),
                    FilterViewType.SINGLE_SELECT,
                    arrayListOf(
                        FilterValue(
                            1,
                            resourceHelper.getStringResource(R.string.status_new),
                            ModuleCompletionStates.NEW.name
                        ),
                        FilterValue(
                            2,
                            resourceHelper.getStringResource(R.string.status_in_progress),
                            ModuleCompletionStates.IN_PROGRESS.name
                        ),
                        FilterValue(
                            3,
                            resourceHelper.getStringResource(R.string.status_completed),
                            ModuleCompletionStates.COMPLETED.name
                        )
                    )
                )
            )
        // Ids 1 to 9 are positions in the list, not entity types; each value is an EntityType
        // value as a string, and the mission option packs four coaching type values into one
        // comma-separated string.
        filterList.add(
            Filter(
                EntityFilterType.TYPE.ordinal,
                resourceHelper.getStringResource(R.string.filter_type),
                FilterViewType.MULTI_SELECT,
                arrayListOf(
                    FilterValue(
                        1,
                        resourceHelper.getStringResource(R.string.fullform_module_type_course),
                        EntityType.COURSE.value.toString()
                    ),
                    FilterValue(
                        2,
                        resourceHelper.getStringResource(R.string.fullform_module_type_quick_update),
                        EntityType.UPDATE.value.toString()
                    ),
                    FilterValue(
                        3,
                        resourceHelper.getStringResource(R.string.full_form_module_type_mission),
                        "${EntityType.VIDEO_PITCH_COACHING.value},${EntityType.SCREEN_CAPTURE_COACHING.value},${EntityType.VOICE_OVER_PPT_COACHING.value},${EntityType.TASK_EVALUATION_COACHING.value}"
                    ),
                    FilterValue(
                        4,
                        resourceHelper.getStringResource(R.string.fullform_module_type_coaching),
                        EntityType.ONE_TO_ONE_COACHING.value.toString()
                    ),
                    FilterValue(
                        5,
                        resourceHelper.getStringResource(R.string.fullform_module_type_assessment),
                        EntityType.ASSESSMENT.value.toString()
                    ),
                    FilterValue(
                        6,
                        resourceHelper.getStringResource(R.string.fullform_module_type_ilt),
                        EntityType.ILT.value.toString()
                    ),
                    FilterValue(
                        7,
                        resourceHelper.getStringResource(R.string.fullform_module_type_checklist),
                        EntityType.CHECKLIST.value.toString()
                    ),
                    FilterValue(
                        8,
                        resourceHelper.getStringResource(R.string.fullform_module_type_competency),
                        EntityType.PERFORMANCE_EVALUATION_COACHING.value.toString()
                    ),
                    FilterValue(
                        9,
                        resourceHelper.getStringResource(R.string.fullform_module_type_quest),
                        EntityType.REINFORCEMENT.value.toString()
                    )
                )
            )
        )
        // Both the label and the value of each relevance option come from string resources, so the
        // value matched against is the resource text, not an enum name.
        filterList.add(
            Filter(
                EntityFilterType.RELEVANCE.ordinal,
                resourceHelper.getStringResource(R.string.module_relevance),
                FilterViewType.MULTI_SELECT,
                arrayListOf(
                    FilterValue(
                        1,
                        resourceHelper.getStringResource(R.string.relevance_required),
                        resourceHelper.getStringResource(R.string.required)
                    ),
                    FilterValue(
                        2,
                        resourceHelper.getStringResource(R.string.relevance_optional),
                        resourceHelper.getStringResource(R.string.optional)
                    ),
                    FilterValue(
                        3,
                        resourceHelper.getStringResource(R.string.relevance_none),
                        resourceHelper.getStringResource(R.string.none)
                    )
                )
            )
        )
        // Tags are looked up for every module id under the milestones plus every plain entity id;
        // each tag option copies the tag's description, and this filter is built without a
        // selected set.
        return entityRepository.getTagsByIds(collectIds(milestoneMap))
            .applyIOMainSchedulers()
            .map { tags ->
                Filter(
                    EntityFilterType.TAGS.ordinal,
                    resourceHelper.getStringResource(R.string.tags),
                    FilterViewType.TAGS,
                    tags.map { tag ->
                        FilterValue(
                            tag.id.hashCode(),
                            tag.name,
                            tag.name
                        ).apply { description = tag.description }
                    }.toArrayList()
                )
            }.map { tagFilter ->
                filterList.add(tagFilter)
                filterList
            }
    }

    /**
     * Duplicate ids are kept; items that are neither SeriesMilestone nor EntityVo add nothing.
     */
    private fun collectIds(items: List<Expandable<String>>): List<String> {
        return arrayListOf<String>().apply {
            addAll(items.filterIsInstance<SeriesMilestone>().flatMap { (it as SeriesMilestone).moduleIds })
            addAll(items.filterIsInstance<EntityVo>().map { it.id }.toList())
        }
    }

    /**
     * With milestones enabled, combineLatest emits only after both the entity and the milestone
     * streams have emitted once, and then again on each change of either.
     */
    open fun observeSeriesItems(): Observable<List<Expandable<String>>> {
        return stateSubject.switchMap {
            if (userContext.companySettings.seriesMilestonesEnabled) {
                Observable.combineLatest(
                    observeFilteredEntities(it),
                    observeSeriesMilestones(it.seriesId)
                ) { entities, milestones ->
                    mergeMilestonesWithItems(milestones, entities)
                }
            } else {
                observeFilteredEntities(it)
            }
        }.map {
            // Expansion depends on selectedSeries at the time of each emission; items are only
            // ever set expanded here, never collapsed.
            it.forEach { item ->
                if (item is SeriesMilestone
                    && selectedSeries?.sectionsDefaultView == SectionsDefaultView.EXPANDED
                ) item.isExpanded = true
            }
            it
        }
    }

    /**
     * Needs both the user's setting and the series' own flag; a null series or a null flag gives
     * false.
     */
    fun isRatingAllowed(selectedSeries: SeriesListVO?): Boolean {
        return userContext.isSeriesRatingEnabled() && true == selectedSeries?.isRatingEnabled
    }

    /**
     * The rate-series row opens or closes the rating bar, for a series that may be rated.
     */
    fun onRateSeriesClick() {
        if (isRatingAllowed(selectedSeries)) {
            ratingVisible = !ratingVisible
            ratingLiveData.value = ratingVisible
        }
    }

    fun observeSyncStatus(seriesID: String): Observable<SyncManager.SyncState> {
        // Only sync outcomes (success or error) are passed on
        return syncManager.observeEntitySyncStatus(seriesID).filter { syncStatus ->
            syncStatus is SyncManager.SyncState.Success ||
                    syncStatus is SyncManager.SyncState.Error
        }
    }

    /**
     * Called after each local write in submitRating and togglePinned, with the series id.
     */
    fun markSeriesDirty(moduleId: String) {
        dirtySyncManager.observeLearningObjectSyncStatus(moduleId)
    }

    /**
     * Returns the new average (rounded to one decimal) and the new rating count. Example: 4
     * ratings averaging 3.5 with a previous own rating of 2 and a new rating of 4 give (14 − 2 +
     * 4) / 4 = 4.0 with count 4; with no previous rating and a new 5 they give (14 + 5) / 5 = 3.8
     * with count 5.
     */
    fun calculateRating(series: SeriesListVO, rating: Float): Pair<Float, Long> {
        val totalNumberRatings = series.totalRatings ?: 0L
        var avgRating = series.avgRating ?: 0f
        val previousRating = series.rating
        var totalRating = totalNumberRatings
        // Falls to the else branch when there are no ratings, or when the single existing rating
        // is the user's own earlier one; then the new rating alone is the average, e.g. count 1,
        // previous 3, new 5 gives (5.0, 1).
        return if (totalNumberRatings > 0 && (totalNumberRatings != 1L || previousRating == null || previousRating <= 0f)) {
            //If previous rating is present, then deduct it from the average.
            avgRating *= totalNumberRatings.toFloat()
            // A previous own rating is replaced inside the sum, so the count stays the same.
            if (previousRating != null && previousRating > 0) {
                avgRating -= previousRating
                avgRating += rating
            } else {
                totalRating = totalNumberRatings + 1
                avgRating += rating
            }
            // Divides by the updated count, which grew by one only when the user had no earlier
            // rating.
            avgRating /= totalRating.toFloat()
            roundToOneDecimal(avgRating) to totalRating
        } else {
            roundToOneDecimal(rating) to 1L
        }
    }

    /**
     * Works on an IO coroutine; the user's own rating is stored truncated (3.5 becomes 3),
     * together with the new count, the new average, the current time and isDirty with its second
     * bit set.
     */
    fun submitRating(rating: Float) {
        selectedSeries?.let { series ->
            viewModelScope.launch(Dispatchers.IO) {
                val value = calculateRating(series, rating)
                seriesDataRepository.updateSeriesProgress(
                    series.id,
                    rating.toInt(),
                    value.second,
                    value.first,
                    CalendarUtils.currentTimeMillis(),
                    BitOps.setSecondBit(series.isDirty)
                )
                markSeriesDirty(series.id)
            }
        }
    }

    /**
     * isPinned is flipped in memory on the calling thread before the IO write, so ratingLiveData
     * gets the new value at once; the write sets the first bit of isDirty, and the analytics event
     * reports the new pinned state.
     */
    fun togglePinned() {
        selectedSeries?.let { series ->
            series.isPinned = !series.isPinned
            ratingLiveData.value = series.isPinned
            viewModelScope.launch(Dispatchers.IO) {
                seriesDataRepository.setSeriesDownloaded(
                    series.id,
                    series.isPinned,
                    BitOps.setFirstBit(series.isDirty)
                )
                AnalyticsRegistry.forest.trackEventDeferred(
                    SeriesAnalyticsEvents.seriesPinClicked(
                        series.id,
                        series.name,
                        series.isPinned
                    )
                )
                markSeriesDirty(series.id)
            }
        }
    }

    /**
     * Gives the post helpers below a state to copy; without it they leave the value null.
     */
    fun resetSubscriptionViewState() {
        viewStateMutable.value = SeriesSubscriptionViewState()
    }

    /**
     * When offline, sends NoInternet to errorRelay; otherwise it only flips the dialog flag
     * through toggleSubscribedState.
     */
    fun subscribeOrShowError() {
        if (!networkChangeReceiver.isConnected()) {
            errorRelay.accept(NoInternet.INSTANCE)
        } else {
            toggleSubscribedState()
        }
    }

    /**
     * IN_PROGRESS is posted when the request is subscribed; a true result logs the analytics event
     * and posts SUCCESS, while a false result or an error posts ERROR. The subscription is added
     * to disposables.
     */
    fun subscribeToSeries(seriesId: String, seriesName: String) {
        if (!networkChangeReceiver.isConnected()) {
            errorRelay.accept(NoInternet.INSTANCE)
        } else {
            disposables.add(seriesDataRepository.addSeriesToMyBoard(seriesId)
                .applyIOMainSchedulers()
                .doOnSubscribe { postSubscriptionInProgress() }
                .subscribe({
                    if (it) {
                        AnalyticsRegistry.forest.trackEventDeferred(
                            SeriesAnalyticsEvents.seriesSubscribed(
                                seriesId,
                                seriesName
                            )
                        )
                        postSubscriptionSuccess()
                    } else {
                        postSubscriptionError()
                    }
                }, {
                    postSubscriptionError()
                })
            )
        }
    }

    /**
     * Null or empty milestones return the entities as a flat list. Otherwise each milestone gets
     * the entities whose itemId is among its moduleIds, so entities outside every milestone are
     * left out and one in two milestones appears in both.
     */
    private fun mergeMilestonesWithItems(
        milestones: List<Expandable<String>>?,
        entities: List<Expandable<String>>
    ): List<Expandable<String>> {
        if (milestones.isNullOrEmpty()) {
            return entities
        }
        return milestones.map {
            // Every milestone must be a SeriesMilestone; any other type throws a
            // ClassCastException here.
            it as SeriesMilestone
        }.filter {
            it.moduleIds?.isNotEmpty() ?: false
        }.map { milestone ->
            milestone.items = milestone.moduleIds.mapNotNull { id ->
                //match milestone's module with all modules which are previously filtered
                entities.find {
                    it.itemId == id
                }
            }.sortedByDescending { (it as EntityVo).displayOrder }
            milestone
        }.filter {
            // Drops milestones that matched no filtered entity, e.g. one whose only module was
            // filtered out or has expired.
            it.items?.isNotEmpty() ?: false
        }.map {
            (it as Expandable<String>)
        }.toMutableList()
    }

    /**
     * distinctUntilChanged drops a list equal to the last one, so an identical milestone emission
     * does not start a new merge in combineLatest.
     */
    private fun observeSeriesMilestones(seriesId: String): Observable<List<Expandable<String>>> {
        return seriesDataRepository.getSeriesMilestones(seriesId)
            .map {
                it.map { milestone ->
                    milestone as Expandable<String>
                }
            }.distinctUntilChanged()
    }

    /**
     * Each Filter's id is an EntityFilterType ordinal, which findEntityFilter maps back to a
     * filter type, paired with the value strings of that filter's values.
     */
    private fun observeFilteredEntities(it: EntityRequestData): Observable<List<Expandable<String>>> {
        val entityTypeFilters = it.filters.map { filter ->
            findEntityFilter(filter.id) to filter.values.map { value -> value.value }
        }
        return entityRepository.observeEntities(
            it.seriesId,
            true,
            it.isFetchFromRemote,
            it.isAssigned,
            entityTypeFilters, SyncPriority.HIGH
        ).toOptionalValue().distinctUntilChanged().applyIOMainSchedulers().filterEntitiesForExpiry().map {
            it.map { entity ->
                entity as Expandable<String>
            }
        }
    }

    /**
     * Keeps the dialog flag and primary message, and sets the secondary message and status to
     * IN_PROGRESS; with no current state the value stays null.
     */
    private fun postSubscriptionInProgress() {
        viewStateMutable.value = viewState.value?.run { copy(isDialogShouldVisible, primaryMessage,
            R.string.subscription_message,
            SeriesSubscriptionViewState.SubscriptionStatus.IN_PROGRESS
        ) }
    }

    /**
     * Hides the dialog and keeps both messages, with status SUCCESS.
     */
    private fun postSubscriptionSuccess() {
        viewStateMutable.value = viewState.value?.run { copy(
            false, primaryMessage, secondaryMessage,
            SeriesSubscriptionViewState.SubscriptionStatus.SUCCESS
        ) }
    }

    /**
     * Keeps the dialog flag, and sets the secondary message to the error text and the status to
     * ERROR.
     */
    private fun postSubscriptionError() {
        viewStateMutable.value = viewState.value?.run { copy(isDialogShouldVisible, primaryMessage,
            R.string.error_subscription_message,
            SeriesSubscriptionViewState.SubscriptionStatus.ERROR
        ) }
    }

    /**
     * Unlike the post helpers, starts from a default state when none is set, so the first call
     * shows the dialog.
     */
    fun toggleSubscribedState() {
        val viewState = viewState.value ?: SeriesSubscriptionViewState()
        viewStateMutable.value = viewState.copy(
            !viewState.isDialogShouldVisible, viewState.primaryMessage, viewState.secondaryMessage, viewState.state
        )
    }
}
