/*
 * Backs the learner search screen. It runs the top-results search stream, pages results for each
 * result type, builds filter lists, maps a clicked result to a destination, and handles bookmark
 * and download actions on asset results. The page type is kept in the SavedStateHandle and picks
 * the filter source. On the assets page, hub and category data are collected from searchables into
 * two caches that grow until clearCaches is called. On other pages, filters come from tags.
 * bookmarkedIds holds local bookmark toggles that win over the server's flag, so menus show the
 * state the user last set.
 */
package com.caltavik.android.modules.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jakewharton.rxrelay2.BehaviorRelay
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.error.NoInternet
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.navigation.Destination
import com.caltavik.android.navigation.PageRoute
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.receivers.NetworkChangeReceiver
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.support.launchWithHandler
import com.caltavik.android.datasource.entity.EntityDataSource
import com.caltavik.android.datasource.search.SearchDataSource
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.UserSession
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment
import com.caltavik.android.tags.filter.TagFilterMapper
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.vos.entity.Screen
import com.caltavik.android.vos.search.AssetSearchItem
import com.caltavik.android.vos.search.Attributes
import com.caltavik.android.vos.search.EntitySearchVO
import com.caltavik.android.vos.search.LearningObjectSearchVO
import com.caltavik.android.vos.search.Searchable
import com.caltavik.android.vos.search.SeriesSearchVO
import com.caltavik.android.vos.search.TopResultsVo
import com.caltavik.android.widgets.bottomsheet.Menu
import com.caltavik.android.widgets.filter.ExpandableFilterValue
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.splunk.android.R
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LearnerSearchViewModel(
    private val handle: SavedStateHandle,
    private var searchDataRepository: SearchDataSource,
    private val entityDataSource: EntityDataSource,
    private val deeplinkUtils: DeeplinkRouter,
    private val networkChangeReceiver: NetworkChangeReceiver,
    private val userContext: UserSession,
    private val resourceHelper: ResourceProvider
) :
    BaseNavigatorViewModel<SearchNavigator>() {
    /**
     * On the assets page, searchFilters reads this list for hub and category options, so it must
     * hold the current results before filters are requested.
     */
    var searchables: List<Searchable> = emptyList()

    /**
     * A BehaviorRelay replays the latest action to each new subscriber.
     */
    val actions = BehaviorRelay.create<SearchAction>()
    /**
     * topResultsStream pushes ExitEvent before each accepted search. After results arrive it
     * pushes OpenEvent for zero results or CloseEvent otherwise, and a late subscriber gets the
     * last of these.
     */
    val navigationEvents = BehaviorRelay.create<NavigationEvent>()
    /**
     * requestRefresh emits true here; a PublishSubject only reaches subscribers already attached.
     */
    val refreshes = PublishSubject.create<Boolean>()

    /**
     * Local bookmark state keyed by asset id. An entry here takes precedence over the item's own
     * interaction flag and stays for the lifetime of the view model.
     */
    private val bookmarkedIds: HashMap<String, Boolean> = HashMap()

    /**
     * Maps hub id to hub name. The first name seen for an id is kept, and insertion order sets the
     * order of the hub filter values.
     */
    private var hubNames: MutableMap<String, String> = LinkedHashMap()
    /**
     * Maps a category (id, name) pair to its attributes merged across all results, with duplicates
     * removed by attribute id.
     */
    private var categoryAttributes: MutableMap<Pair<String, String>, List<Attributes>> =
        LinkedHashMap()
    /**
     * Top-result counts read by the total* methods, which fall back to 0 while this holds no
     * value.
     */
    val topResults: MutableLiveData<TopResultsVo> =
        MutableLiveData<TopResultsVo>()

    /**
     * Runs on every construction, so each new view model starts on the top results page, whatever
     * the handle held before.
     */
    init {
        savePageType(PageType.TOP_RESULTS)
    }

    init {
        PublishSubject.create<Boolean>()
    }

    /**
     * Builds one expandable filter value per cached category, in the categories' insertion order.
     * The parent's id is the category name's hashCode, its label is the name, and its value is the
     * category id. Each attribute child gets id = index + attribute name hashCode, so the third
     * attribute gets hashCode + 2, and each child carries the category id as its parent. map is
     * used only for its side effects on list.
     */
    private fun fillAttributeFilters(list: ArrayList<ExpandableFilterValue>) {
        categoryAttributes.map { item ->
            val expandableFilterValue = ExpandableFilterValue(
                item.key.second.hashCode(),
                item.key.second,
                item.key.first, "", true, false
            )
            val filterValues = arrayListOf<FilterValue>()
            item.value.mapIndexed { index: Int, it: Attributes ->
                filterValues.add(
                    FilterValue(
                        index + it.name.hashCode(),
                        it.name,
                        it.id, "", true, false,
                        true, item.key.first, false, emptyList(), emptyList()
                    )
                )
            }
            expandableFilterValue.setItems(filterValues)
            list.add(expandableFilterValue)
        }
    }

    /**
     * Uses the local toggle when one exists; otherwise it uses the server flag, where a null flag
     * counts as not bookmarked.
     */
    private fun isBookmarkedItem(item: AssetSearchItem): Boolean {
        return if (bookmarkedIds.containsKey(item.id)) {
            bookmarkedIds[item.id] ?: false
        } else {
            item.interaction.isBookmarked == true
        }
    }


    /**
     * Only AssetSearchItem results feed the caches. Each call adds to what earlier calls
     * collected, and nothing is removed here.
     */
    private fun collectFilterSources(list: List<Searchable>) {
        val assetItems = list.filterIsInstance<AssetSearchItem>()

        // Get all the hubs into a single place
        assetItems.map { item: AssetSearchItem ->
            item.hubs.map {
                if (!hubNames.containsKey(it.id)) {
                    hubNames[it.id] = it.name
                }
            }
            // Merges attributes for a category already seen by concatenating the lists and keeping
            // the first item per id. For example, cached [a1, a2] plus new [a2, a3] gives [a1, a2,
            // a3].
            item.categories.map { categories ->
                val key = Pair(categories.id, categories.name)
                if (!categoryAttributes.containsKey(key)) {
                    categoryAttributes[key] = categories.attributes
                } else {
                    categoryAttributes[key] =
                        ((categoryAttributes[key] ?: emptyList()) + categories.attributes).distinctBy { it.id }
                }
            }
        }
    }

    /**
     * Always emits exactly one list with two filters in fixed order: hubs as multi-select, then
     * attributes as expandable. Both are added even when empty, and they are built from whatever
     * the caches hold at call time.
     */
    fun buildFilters(): Observable<ArrayList<Filter>> {
        val list: ArrayList<Filter> = mutableListOf<Filter>() as ArrayList<Filter>
        val attributeItems = mutableListOf<ExpandableFilterValue>() as ArrayList<ExpandableFilterValue>
        val hubItems = mutableListOf<FilterValue>() as ArrayList<FilterValue>

        fillAttributeFilters(attributeItems)
        // Each hub becomes a value whose label is the hub name and whose key is the hub id, with
        // the name's hashCode as its id.
        hubNames.map {
            hubItems.add(
                FilterValue(
                    it.value.hashCode(),
                    it.value,
                    it.key
                )
            )
        }

        list.add(
            Filter(
                SearchFilterType.ASSET_HUBS.value,
                resourceHelper.getStringResource(R.string.title_hubs),
                FilterViewType.MULTI_SELECT,
                hubItems
            )
        )
        list.add(
            Filter(
                SearchFilterType.ASSET_ATTRIBUTES.value,
                resourceHelper.getStringResource(R.string.title_attributes),
                FilterViewType.EXPANDABLE, arrayListOf(), hashSetOf(),
                attributeItems, false, false
            )
        )
        return Observable.just(list)
    }

    /**
     * Builds the action sheet for an asset result, with one to three entries. Description appears
     * only for a non-blank description, Bookmark always appears, and Download appears only when
     * the media allows it. Menu ids are ContentAction ordinals, so a selected entry maps back to
     * its action.
     */
    fun menuFor(assetSearchItem: AssetSearchItem): List<Menu> {
        val items: MutableList<Menu> = mutableListOf()
        if (!assetSearchItem.description.isNullOrBlank()) {
            items.add(
                Menu(
                    ContentAction.Description.ordinal,
                    R.drawable.ic_info,
                    resourceHelper.getStringResource(R.string.descriptions),
                    false,
                    true, arrayListOf(),
                    false
                )
            )
        }
        // The checked state comes from isBookmarkedItem, so a toggle made in this session shows
        // even before the server reflects it.
        items.add(
            Menu(
                ContentAction.Bookmark.ordinal,
                R.drawable.ic_bookmark,
                resourceHelper.getStringResource(R.string.bookmark),
                isBookmarkedItem(assetSearchItem),
                true, arrayListOf(), true
            )
        )
        if (assetSearchItem.file.media.allowContentToDownload())
            items.add(
                Menu(
                    ContentAction.Download.ordinal,
                    R.drawable.ic_download,
                    resourceHelper.getStringResource(R.string.download),
                    false,
                    true,
                    listOf(ContentAction.Download.ordinal),
                    false
                )
            )

        return items
    }

    fun totalCount(): Int = this.topResults.value?.total ?: 0

    fun totalModuleCount(): Int = this.topResults.value?.totalModules ?: 0

    fun totalFileCount(): Int = this.topResults.value?.totalFiles ?: 0

    fun totalAssetCount(): Int = this.topResults.value?.totalAssets ?: 0

    /**
     * On the assets page this first adds the current searchables to the caches and then builds hub
     * and attribute filters from them. Callers that switch to a new result set should call
     * clearCaches first, or older hubs and categories stay listed. Every other page uses tag
     * filters instead.
     */
    fun searchFilters(): Observable<ArrayList<Filter>> {
        return if (isAssetsPage()) {
            collectFilterSources(searchables)
            buildFilters()
        } else {
            tagFilters()
        }
    }

    /**
     * Each known result type logs a click event and then yields a destination. Learning objects
     * open content detail directly, while series and entities go through deeplink URIs. Assets log
     * no event and open a web view. Any other type logs nothing and yields null.
     */
    fun navigationFor(clickedItem: Searchable): Destination? {
        return when {
            clickedItem is LearningObjectSearchVO -> {
                AnalyticsRegistry.trackEventDeferred(
                    SearchAnalytics.INSTANCE.buildItemClickedEvent(
                        "file",
                        "",
                        clickedItem.entityId,
                        "",
                        clickedItem.seriesId ?: "",
                        "",
                        "",
                        clickedItem.subType?.name ?: "",
                        clickedItem.id,
                        clickedItem.title ?: "",
                        clickedItem.contentParts.toString()
                    )
                )
                PageRoute.ContentDetailRoute(
                    ContentFragment.PageType.LEARNING_OBJECT_BASED_PAGE,
                    clickedItem.entityId,
                    "",
                    clickedItem.id,
                    1,
                    false,
                    false, false, false, false,
                    clickedItem.isRemote, null,
                    clickedItem.getLoTitle()
                )
            }
            clickedItem is SeriesSearchVO -> {
                AnalyticsRegistry.trackEventDeferred(
                    SearchAnalytics.INSTANCE.buildItemClickedEvent(
                        "series",
                        "",
                        "",
                        "",
                        clickedItem.id,
                        clickedItem.name,
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                )

                AppTarget.DeeplinkUri(deeplinkUtils.seriesDetailsUri(clickedItem.id, false), "DEEPLINK_REDIRECT")
            }
            clickedItem is EntitySearchVO -> {
                AnalyticsRegistry.trackEventDeferred(
                    SearchAnalytics.INSTANCE.buildItemClickedEvent(
                        "entity",
                        clickedItem.entityType.name,
                        clickedItem.id,
                        clickedItem.name,
                        clickedItem.seriesId,
                        clickedItem.seriesName ?: "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                )

                // Entity clicks are reported a second time through module events, with "search" as
                // the source.
                ModuleEvents.INSTANCE.trackSearchResultClicked(
                    clickedItem,
                    "search"
                )

                AppTarget.DeeplinkUri(
                    deeplinkUtils.entityDetailsUri(
                        clickedItem.id,
                        true.toString(),
                        false.toString(),
                        clickedItem.seriesId,
                        false.toString(),
                        "",
                        Screen.SEARCH.name
                    ), "DEEPLINK_REDIRECT"
                )
            }
            clickedItem is AssetSearchItem -> {
                // The asset id goes into the URL fragment; id "42" gives "#/asset/42". This is
                // attached to the company's asset dashboard path.
                val hash = "#/asset/${clickedItem.id}"
                val uri = deeplinkUtils.buildAssetHubUrl(
                    userContext.getCompanyUrl(),
                    "/mobile_landing_asset_dashboard",
                    hash
                )
                AppTarget.DeeplinkUri(deeplinkUtils.webViewUri(uri, true), "DEEPLINK_REDIRECT")
            }
            else -> null
        }
    }

    /**
     * Reads the key savePageType writes and returns TOP_RESULTS when nothing is stored.
     */
    fun loadPageType(): PageType =
        handle.get<PageType>("com.caltavik:ARG:Detail:PAGE_TYPE") ?: PageType.TOP_RESULTS

    /**
     * The filter title joins the two string resources with a single space. take(1) makes the
     * returned observable complete after the first mapped tag list, even if the tag source keeps
     * emitting.
     */
    fun tagFilters(): Observable<ArrayList<Filter>> {
        val list: ArrayList<Filter> = mutableListOf<Filter>() as ArrayList<Filter>
        val key = resourceHelper.getStringResource(R.string.filter_by) + " " +
            resourceHelper.getStringResource(R.string.tags)
        return TagFilterMapper.mapTagsToFilters(
            entityDataSource.observeTagsByIds(emptyList()),
            key,
            list
        ).map(FilterListMapper).take(1)
    }

    /**
     * Searches run on IO schedulers and only for requests that pass SearchRequestPredicate.
     * switchMapSingle drops the result of an in-flight search once a newer request arrives, so
     * only the latest query's counts come out. Missing filter values are sent as empty lists, and
     * the connection state is read per request.
     */
    fun topResultsStream(sharableStream: Flowable<SearchUiRequest>): Flowable<TopResultsVo> {
        return sharableStream.applyIOSchedulers()
            .filter(SearchRequestPredicate)
            .doOnNext { navigationEvents.accept(NavigationEvent.ExitEvent.instance) }
            .switchMapSingle { request ->
                searchDataRepository.searchTopResults(
                    request.search,
                    request.filterVo?.tags ?: arrayListOf(),
                    networkChangeReceiver.isConnected(),
                    request.filterVo?.hubIds ?: emptyList(),
                    request.filterVo?.assetCategoryAttribute ?: emptyList()
                ).toSingle()
            }
            .map(SearchResultToTopResults)
            .doOnNext { topResultsVo ->
                navigationEvents.accept(
                    if (topResultsVo.total == 0) NavigationEvent.OpenEvent.instance
                    else NavigationEvent.CloseEvent.instance
                )
            }
    }

    fun isAssetHubEnabled() = userContext.isAssetHubEnabled()

    fun isAssetsPage() = loadPageType() == PageType.ASSETS

    fun isNetworkConnected() = networkChangeReceiver.isConnected()

    /**
     * Does nothing but report NoInternet when offline. Otherwise the new state is the inverse of
     * the effective one (local toggle if present, else the server flag). It is stored before the
     * request so the menu updates at once.
     */
    fun onAssetItemBookMarked(assetSearchItem: AssetSearchItem) {
        if (networkChangeReceiver.isConnected().not()) {
            errorRelay.accept(NoInternet.INSTANCE)
            return
        }
        val bookMarkStatus =
            !(bookmarkedIds[assetSearchItem.id] ?: (assetSearchItem.interaction.isBookmarked == true))
        bookmarkedIds[assetSearchItem.id] = bookMarkStatus
        // On a thrown error the toggle is undone on the main thread, the same thread that made the
        // optimistic write.
        fun handleBookMarkError(t: Throwable) {
            viewModelScope.launch(Dispatchers.Main) { bookmarkedIds[assetSearchItem.id] = !bookMarkStatus }
            ErrorHandler.handle(t)
        }
        viewModelScope.launchWithHandler(
            Dispatchers.IO,
            {
                val response = searchDataRepository.bookmarkAsset(
                    assetId = assetSearchItem.id,
                    isBookmark = bookMarkStatus
                )
                if (response.isError) {
                    withContext(Dispatchers.Main) { bookmarkedIds[assetSearchItem.id] = false }
                }
            },
            ::handleBookMarkError
        )
    }

    /**
     * Asks the data source on IO to mark the asset as downloaded when online; errors go to
     * ErrorHandler and no local state changes.
     */
    fun onAssetItemDownloadClicked(assetSearchItem: AssetSearchItem) {
        if (networkChangeReceiver.isConnected().not()) {
            errorRelay.accept(NoInternet.INSTANCE)
            return
        }
        fun handleDownloadError(t: Throwable) = ErrorHandler.handle(t)
        viewModelScope.launchWithHandler(
            Dispatchers.IO,
            {
                searchDataRepository.markAssetAsDownloaded(assetId = assetSearchItem.id)
            },
            ::handleDownloadError
        )
    }

    /**
     * Empties the hub and category caches so the next searchFilters call on the assets page starts
     * from the current results only.
     */
    fun clearCaches() {
        this.categoryAttributes.clear()
        this.hubNames.clear()
    }

    fun requestRefresh() {
        this.refreshes.onNext(true)
    }

    /**
     * Each call makes a new Pager that loads 4 items per page, including the first load. The
     * factory lambda creates a fresh SearchPagingSource on each invalidation. Errors are passed to
     * ErrorHandler and end the flow, loading runs on IO, and cachedIn shares loaded pages within
     * viewModelScope. Each emission is tagged with the query text and page type so a collector can
     * tell which search it belongs to.
     */
    fun searchPaginated(
        topResultsVo: TopResultsVo,
        pageType: PageType
    ): Flow<Triple<String, PageType, PagingData<Searchable>>> {
        val pagingFlow = Pager(PagingConfig(pageSize = 4, initialLoadSize = 4)) {
            SearchPagingSource(
                topResultsVo,
                pageType,
                topResultsVo.searchString,
                topResultsVo.tags,
                searchDataRepository
            )
        }.flow
            .catch { ErrorHandler.handle(it) }
            .flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)
        return pagingFlow.map { Triple(topResultsVo.searchString, pageType, it) }
    }

    /**
     * Stored in the SavedStateHandle under the key loadPageType reads.
     */
    fun savePageType(pageType: PageType) =
        handle.set("com.caltavik:ARG:Detail:PAGE_TYPE", pageType)

    /**
     * The count the page's results header shows: the page's own total, or the overall total on the
     * top results page.
     */
    fun buildTopResultsItem(topResultsVo: TopResultsVo, pageType: PageType): Int = when (pageType) {
        PageType.ASSETS -> topResultsVo.totalAssets
        PageType.FILES -> topResultsVo.totalFiles
        PageType.SERIES -> topResultsVo.totalSeries
        PageType.MODULES -> topResultsVo.totalModules
        else -> topResultsVo.total
    }

    /**
     * True when the count buildTopResultsItem would show for this page is 0; pages not listed
     * check the overall total.
     */
    fun isEmptyFor(topResultsVo: TopResultsVo, pageType: PageType): Boolean = when (pageType) {
        PageType.ASSETS -> topResultsVo.totalAssets == 0
        PageType.FILES -> topResultsVo.totalFiles == 0
        PageType.SERIES -> topResultsVo.totalSeries == 0
        PageType.MODULES -> topResultsVo.totalModules == 0
        else -> topResultsVo.total == 0
    }

    interface ViewModelFactory : ViewModelCreator<LearnerSearchViewModel>

    /**
     * The name the Dagger providers give the same factory.
     */
    interface Factory : ViewModelFactory
}
