/*
 * Drives a list screen for one entity's learning objects, grouped under topics. At construction it
 * shows loading, waits for the first sync result, starts the user-action pipeline and subscribes
 * to the combined learning-object and topic streams. User actions go into viewActionStream, are
 * prepared by mapViewAction and carried out by handleViewAction; downloads become one action per
 * downloadable file. The ids of expanded topics are kept in savedStateHandle under
 * "expandedTopicsList", and both buildViewState and toggleTopicExpanded read and write them.
 * contentLoadedSubject fires on the first non-empty list, so entity-detail page timing started in
 * onReady can be stopped.
 */
package com.caltavik.android.modules.learningObject.list

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.analytics.events.ContentFileEvents.INSTANCE as ContentFileEvents
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.pagetracking.PageTracker.INSTANCE as PageTracker
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.toSingle
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.database.entities.content.LearningObjectUserData
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.exceptions.toError
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment
import com.caltavik.android.modules.notification.NotificationHelper
import com.caltavik.android.navigation.PageRoute
import com.caltavik.android.state.UiState
import com.caltavik.android.util.ContentDownloader
import com.caltavik.android.util.TitleNumberer
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toArrayList
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.TopicVO
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo
import com.caltavik.android.vos.content.learningobjects.RandomizeLearningObjectVo
import com.caltavik.android.vos.entity.EntityVoLite
import com.caltavik.downloader.DownloadController
import com.caltavik.downloader.request.DownloadRequestBuilder
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.manager.SyncRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Navigation arguments are not copied into fields. The getters below read savedStateHandle on
 * every access, so each read sees the current saved state.
 */
class LearningObjectFragmentViewModel(
    ///////////// injected instances ///////////////////
    private val savedStateHandle: SavedStateHandle,
    private val contentDataRepository: LearningObjectDataSource,
    private val learningObjectHelper: TitleNumberer,
    private val appDownloadManager: ContentDownloader,
    private val mtDownloader: DownloadController,
    private val dirtySyncManager: SyncRepository,
    private val resourceHelper: ResourceProvider,
    private val userContext: UserSession,
    private val syncManager: SyncManager,
    private val notificationHelper: NotificationHelper
) : BaseNavigatorViewModel<Any>() {

    ///////////////// view actions //////////////////////
    private val viewActionStream: PublishProcessor<LearningObjectAction> = PublishProcessor.create()

    ///////////////// live data //////////////////////
    private val viewStateLiveData = MutableLiveData<LearningObjectListEvent>()
    private val deepLinkLiveData = MutableLiveData<Uri>()
    /**
     * Holds the last posted LearningObjectViewData. The download-mode handling,
     * getSelectableObjects, toggleTopicExpanded and isExternalDownloadAllowed all read its value,
     * so they see null until onReady posts a non-empty list.
     */
    private val viewLiveData = MutableLiveData<LearningObjectViewData>()
    /**
     * BehaviorSubject replays its latest value to late subscribers. onReady emits true for every
     * non-empty build, and observeContentLoaded reacts through toSingle.
     */
    private val contentLoadedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        // Set before any stream is subscribed, so the screen stays in loading until a sync result
        // or content arrives.
        showLoading()

        // fetchEntitySyncStates yields at most one Success or Error. If view data already exists,
        // Idle is posted first. A Success posts Idle again, and an Error then replaces it with the
        // error state.
        fetchEntitySyncStates()
            .subscribe { syncStatus ->
                if (viewLiveData.value != null) getViewState().postValue(UiState.Idle.INSTANCE)
                when (syncStatus) {
                    is SyncManager.SyncState.Success ->
                        getViewState().postValue(UiState.Idle.INSTANCE)
                    is SyncManager.SyncState.Error ->
                        getViewState().postValue(UiState.Error(syncStatus.exception.toError()))
                    else -> Timber.v("Fetch learning object ")
                }
            }.addTo(disposables)

        // switchMap disposes the inner flow of the previous action when a new action arrives.
        // observeOn moves the mapping step off the caller's thread.
        viewActionStream
            .observeOn(Schedulers.computation())
            .switchMap(::mapViewAction)
            .subscribe({ viewAction ->
                handleViewAction(viewAction)
            }, { error -> Timber.e(error) })
            .addTo(disposables)

        // Called from init, so the content subscription and entity-detail tracking start as soon
        // as the ViewModel is built.
        onReady()

        // The stop event needs entityLite for its analytics parameters. Without it only an error
        // is logged, and load timing is never stopped.
        if (entityLite != null) observeContentLoaded() else Timber.e("Entity details content load tracking error for $entityId")
    }

    /**
     * Each item is cast to LearningObjectVo. buildViewState only passes lists made by
     * buildChildList, which holds only that type.
     */
    private fun convertLearningObjects(learningObjects: List<BaseLearningObjectVo>): List<BaseLearningObjectVo> {

        return learningObjectHelper.numberQuizAndSurveyTitles(
            learningObjects.map { it as LearningObjectVo }
        ).toList()
    }

    /**
     * Expands one Download action into one action per downloadable file of its object. Each
     * emitted copy keeps the same object and carries its own built request.
     */
    private fun createDownloadFlow(action: LearningObjectAction.Download): Flowable<LearningObjectAction> {
        return Flowable.just(action.learningObjects)
            .flatMap { learningObject ->
                appDownloadManager.learningObjectDownloadables(learningObject)
                    .map { downloadableObject ->
                        val directoryUri = userContext.getDirectoryUri()
                        // The download directory depends on whether the file is an internal
                        // download. The user's directory Uri is passed along with the file's url,
                        // name and total bytes.
                        val request = DownloadRequestBuilder(
                            downloadableObject.url,
                            resourceHelper.getDownloadDir2(downloadableObject.isInternalDownload),
                            downloadableObject.name,
                            downloadableObject.isInternalDownload,
                            downloadableObject.totalBytes,
                            directoryUri
                        ).build()
                        // Set after build(): requestId takes the downloadable's id and
                        // statusMessage takes the learning object's id.
                        request.requestId = downloadableObject.id
                        request.statusMessage = learningObject.id
                        request
                    }
                    .map { request ->
                        action.copy(action.learningObjects, request)
                    }
            }
    }

    /**
     * Called after a favorite change is written, with that object's entityId.
     */
    private fun markEntityDirty(entityId: String) {
        dirtySyncManager.observeSeriesSyncStatusFor(entityId)
    }

    /**
     * The 30 s timeout applies to the first item and to each gap between items; on expiry the
     * stream switches to a single Success. Only Success or Error passes the filter, and take(1)
     * completes after the first. Example: Syncing, Syncing, Error emits just Error.
     */
    private fun fetchEntitySyncStates(): Observable<SyncManager.SyncState> {
        return syncManager.getLearningObjectSyncStatus(
            entityId,
            true,
            true,
            seriesId,
            SyncPriority.HIGH, ""
        ).timeout(30, TimeUnit.SECONDS, Observable.just(SyncManager.SyncState.Success.INSTANCE))
            .filter { syncStatus ->
                syncStatus is SyncManager.SyncState.Success || syncStatus is SyncManager.SyncState.Error
            }
            .take(1)
    }

    /**
     * Both the start and the stop of tracking use these parameters, so the two events carry the
     * same keys. When entityLite is null the map is empty.
     */
    private fun buildAnalyticsParams(): Map<String, String> {
        return entityLite?.run {
            mapOf(
                "module_id" to id,
                "module_name" to getValidEntityName(),
                "module_type" to entityType.name,
                "module_status" to status.name,
                "redirected_from" to fromScreen
            )
        } ?: mapOf()
    }

    /**
     * Returns a fresh empty set when nothing is saved. Changes made to the result persist only
     * after callers write it back under the same key.
     */
    private fun getExpandedTopics(): MutableSet<String> {
        return savedStateHandle.get<MutableSet<String>>("expandedTopicsList") ?: mutableSetOf()
    }

    /**
     * Emits None or Some for the entity and version. buildViewState treats None as an empty list.
     */
    private fun getContentFlow(): Flowable<Option<List<LearningObjectVo>>> {
        return contentDataRepository.observeLearningObjects(entityId, entityVersion)
    }

    private fun getPageType(): ContentFragment.PageType {
        return ContentFragment.PageType.ENTITY_BASED_PAGE
    }

    /**
     * Linear scan for the first TopicVO with the same contentId; returns -1 if none. Example:
     * [Topic A, lo, Topic B] searching B gives 2. Callers insert at index + 1, so -1 inserts at
     * position 0.
     */
    private fun findTopicIndex(list: List<ContentObject>, vo: TopicVO): Int {
        var index = -1
        var pos = 0
        var done = false
        while (pos < list.size && !done) {
            val item = list[pos]
            if (item is TopicVO && item.contentId == vo.contentId) {
                done = true
                index = pos
            }
            pos++
        }
        return index
    }

    /**
     * Falls back to "" when the argument is absent; it is passed only to the sync status query.
     */
    private val seriesId get() = savedStateHandle.get<String>("com.caltavik:ARG:Series:SERIES_ID") ?: ""

    /**
     * Topic titles are renumbered on every emission, before buildViewState sees them.
     */
    private fun getTopicTitles(): Flowable<List<TopicVO>> {
        return contentDataRepository.observeTopics(entityId, entityVersion)
            .map { topicList -> learningObjectHelper.numberTopicTitles(topicList) }
    }

    /**
     * Its result only gates autoDownloadFirstIncomplete.
     */
    private fun isNotificationEnabled(): Boolean {
        return notificationHelper.consumeViaNotificationAction(savedStateHandle)
    }

    /**
     * Runs on whatever thread the mapped flow emits on, which is why each LiveData update here
     * uses postValue.
     */
    private fun handleViewAction(action: LearningObjectAction) {
        when (action) {
            is LearningObjectAction.Download -> {
                // Every Download reaching this point comes from createDownloadFlow, which always
                // sets downloadRequest. The null-request actions from onDownloadClicked are
                // replaced in mapViewAction.
                mtDownloader.download(action.downloadRequest!!)
            }
            is LearningObjectAction.ToggleFavorite ->
                toggleFavoriteLearningObject(action.learningObjectVo)

            is LearningObjectAction.Dismiss ->
                viewStateLiveData.postValue(LearningObjectListEvent.HideDownloadView.INSTANCE)

            is LearningObjectAction.EnableDownloadMode -> {

                // download view is already shown
                if (viewStateLiveData.value is LearningObjectListEvent.ShowDownloadView) return

                // The view is shown only when data is loaded, some object is selectable and the
                // count computed in mapViewAction is positive. Otherwise a dismiss event is
                // posted.
                if (viewLiveData.value != null &&
                    viewLiveData.value!!.hasDownloadableContent &&
                    action.downloadableCount > 0
                ) {
                    viewStateLiveData.postValue(
                        LearningObjectListEvent.ShowDownloadView(action.downloadableCount)
                    )
                } else {
                    viewStateLiveData.postValue(LearningObjectListEvent.DismissDownloadView.INSTANCE)
                }
            }

            is LearningObjectAction.ItemClick -> {
                // Leaf objects open their detail and topics toggle open or closed. Any other type
                // falls through with no effect.
                val obj = action.learningObject
                when (obj) {
                    is LearningObjectVo -> openLearningObject(obj)
                    is TopicVO -> toggleTopicExpanded(obj)
                }
            }
        }
    }

    private fun saveLearningObjectUserData(entityId: String, contentId: String, type: LearningObjectType) {
        contentDataRepository.saveUserData(
            LearningObjectUserData(
                contentId,
                entityId,
                type.name,
            )
        )
    }

    private fun trackEntityDetailView() {
        PageTracker.startTracking(
            "entity_detail",
            buildAnalyticsParams(),
            entityId,
            true,
        )
    }

    /**
     * Resolves each child id to a learning object whose contentId matches; ids with no match are
     * skipped. Example: a topic that is not locked, with unlockStrategy true and cVo.id in
     * lockedChildIds, gives lockedState true.
     */
    private fun buildChildList(
        vo: TopicVO,
        allLearningObjects: List<LearningObjectVo>
    ): List<LearningObjectVo> {
        val childObjects = arrayListOf<LearningObjectVo>()
        vo.children.forEach { child ->
            val cVo = allLearningObjects.firstOrNull { it.contentId == child.id }
            if (cVo != null) {
                // If the parent topic is locked OR
                // the parent topic has an unlock strategy and the content is one of its locked children
                if (vo.isLocked || (vo.unlockStrategy && vo.lockedChildIds.contains(cVo.id))) {
                    // These objects come from the shared learningObjects list and are changed in
                    // place, so every list holding them sees the new lock state.
                    cVo.lockedState = true
                } else {
                    cVo.lockedState = false
                }
                childObjects.add(cVo)
            }
        }
        // sortBy is stable, so children with equal displayIndex keep their child order.
        if (childObjects.size > 1) childObjects.sortBy { it.displayIndex }
        return childObjects
    }

    /**
     * topicVsLearningObjects keeps every topic's children whether or not the topic is expanded, so
     * toggleTopicExpanded can insert them without a rebuild. Example: in a course with topics A
     * (first), B (saved as expanded) and C, currentList is [A, A's children, B, B's children, C].
     */
    private fun buildViewState(
        learningObjectsOption: Option<List<LearningObjectVo>>,
        list: List<TopicVO>
    ): LearningObjectViewData {
        val learningObjects = when (learningObjectsOption) {
            is None -> listOf()
            is Some -> learningObjectsOption.t
        }
        val expandedList = getExpandedTopics()
        val currentList = arrayListOf<BaseLearningObjectVo>()
        val topicVsLearningObjects = mutableMapOf<String, List<BaseLearningObjectVo>>()
        // Counts selectable objects across the whole entity, not only the visible rows.
        val hasDownloadableContent = learningObjects.any { it.canSelect() }

        // Serializes builds on this instance, so the read and write-back of the expanded set do
        // not interleave.
        synchronized(this) {
            list.forEachIndexed { index, vo ->
                val isExpanded = if (index == 0) true else expandedList.contains(vo.id)
                // The flag lives on the topic object, and toggleTopicExpanded checks it together
                // with the saved set.
                vo.isExpended = isExpanded
                if (isExpanded) {
                    // The first topic is added to the saved set even if the user never opened it.
                    expandedList.add(vo.id)
                }
                // Only COURSE entities get topic rows. For other types currentList holds only
                // child objects, so findTopicIndex returns -1 there.
                if (entityType == EntityType.COURSE) currentList.add(vo)
                when {
                    // A locked topic with a positive randomize count shows one placeholder instead
                    // of its children. The count is capped by the child total: 5 children with
                    // randomize 3 gives 3, and 2 children with randomize 3 gives 2. The
                    // placeholder goes into the topic map, and into currentList when expanded.
                    vo.isLocked && vo.randomize?.let { it > 0 } == true -> {
                        val numChildren = min(vo.children.size, vo.randomize!!)
                        val randomizeLearningObject =
                            RandomizeLearningObjectVo(vo.contentId, numChildren)
                        if (isExpanded) currentList.add(randomizeLearningObject)
                        topicVsLearningObjects[vo.contentId] = mutableListOf(randomizeLearningObject)
                    }
                    else -> {
                        // Non-randomized topics show their resolved children, after quiz and
                        // survey titles are numbered.
                        val topicObjects = convertLearningObjects(buildChildList(vo, learningObjects))
                        if (isExpanded) currentList.addAll(topicObjects)
                        topicVsLearningObjects[vo.contentId] = topicObjects
                    }
                }
            }
            // Writing the set back keeps expansion across rebuilds and saved-state restores.
            savedStateHandle["expandedTopicsList"] = expandedList
            return LearningObjectViewData(
                hasDownloadableContent,
                currentList,
                topicVsLearningObjects,
                learningObjects,
                list
            )
        }
    }

    /**
     * Download becomes the per-file request stream. EnableDownloadMode gets the selectable count
     * from the current data, or 0 if none: 5 objects with 3 selectable gives copy(3). Other
     * actions pass through unchanged.
     */
    private fun mapViewAction(viewAction: LearningObjectAction): Flowable<LearningObjectAction> {
        when (viewAction) {
            is LearningObjectAction.Download -> {
                return createDownloadFlow(viewAction)
            }

            is LearningObjectAction.EnableDownloadMode -> {
                val downloadableCount =
                    viewLiveData.value?.learningObjects?.sumOf { if (it.canSelect()) 1 else 0 }
                        ?: 0
                return Flowable.just(viewAction.copy(downloadableCount))
            }
            else -> return Flowable.just(viewAction)
        }
    }

    /**
     * The starred value was already flipped by onFavoriteToggled. This work runs on IO in order:
     * save user data, log the event, store the new star flag, then mark the entity for sync.
     */
    private fun toggleFavoriteLearningObject(learningObjectVo: LearningObjectVo) {
        viewModelScope.launch(Dispatchers.IO) {
            saveLearningObjectUserData(
                entityId = learningObjectVo.entityId,
                contentId = learningObjectVo.id,
                type = learningObjectVo.type
            )
            ContentEvents.INSTANCE.contentFileStarClicked(learningObjectVo, "module")
            contentDataRepository.setCompletionFlags(learningObjectVo.id, learningObjectVo.starred, true)
            markEntityDirty(learningObjectVo.entityId)
        }
    }

    /**
     * A topic collapses only when its id is in the saved set and its isExpended flag is true;
     * otherwise it expands. The method edits a copy of currentList and posts a copy of the state.
     * It needs view data to be present.
     */
    private fun toggleTopicExpanded(vo: TopicVO) {

        val state = viewLiveData.value!!
        val expandedList = getExpandedTopics()
        val currentList = arrayListOf<BaseLearningObjectVo>()
        currentList.addAll(state.currentList)
        if (expandedList.contains(vo.id) && vo.isExpended) {
            expandedList.remove(vo.id)
            // Example: collapsing A in [A, a1, a2, B] leaves [A, B]. After that, a randomize
            // placeholder directly after the topic row is removed as well.
            currentList.removeAll { item -> item is LearningObjectVo && item.topicId == vo.contentId }
            val topicIndex = findTopicIndex(currentList, vo)
            // getOrNull keeps an index past the end from throwing; with topicIndex -1 it checks
            // position 0.
            if (currentList.getOrNull(topicIndex + 1) is RandomizeLearningObjectVo) currentList.removeAt(topicIndex + 1)
            vo.isExpended = false
        } else {
            // New rows go right after the topic row.
            val index: Int = findTopicIndex(currentList, vo)
            if (vo.isLocked &&
                vo.randomize?.let { it > 0 } == true
            ) {
                // Capped as in buildViewState. This path saves and posts itself and then returns,
                // skipping the shared write below.
                val numChildren = min(vo.children.size, vo.randomize!!)
                val randomizeLearningObject =
                    RandomizeLearningObjectVo(vo.contentId, numChildren, vo.id)
                currentList.add(index + 1, randomizeLearningObject)
                expandedList.add(vo.id)
                vo.isExpended = true
                savedStateHandle["expandedTopicsList"] = expandedList
                viewLiveData.postValue(state.copy(state.hasDownloadableContent, currentList, state.topicVsLearningObjects, state.learningObjects, state.topics))
                return
            }
            // Reuses the children built in buildViewState. A missing entry inserts nothing, but
            // the topic is still marked expanded.
            val contents = state.topicVsLearningObjects[vo.contentId]
            if (contents != null) {
                currentList.addAll(index + 1, contents.toList())
            }
            vo.isExpended = true
            expandedList.add(vo.id)
        }
        // Shared by the collapse path and the normal expand path.
        savedStateHandle["expandedTopicsList"] = expandedList
        viewLiveData.postValue(state.copy(state.hasDownloadableContent, currentList, state.topicVsLearningObjects, state.learningObjects, state.topics))
    }

    /**
     * Waits for contentLoadedSubject on the IO schedulers and then stops "entity_detail" tracking
     * under "content_load_time". entityLite is read again at that moment because the getters read
     * saved state live.
     */
    private fun observeContentLoaded() {
        contentLoadedSubject
            .applyIOSchedulers()
            .toSingle()
            .subscribe(
                {
                    if (entityLite != null)
                        PageTracker.stopTracking(
                            "entity_detail",
                            buildAnalyticsParams(),
                            entityId,
                            "content_load_time"
                        )
                },
                ::handleThrowable
            )
            .addTo(disposables)
    }

    /**
     * Logs a stopped download and cancels the downloader's children for the object's id. It
     * returns clearUserData's Completable without subscribing, so the caller decides when the
     * clear runs.
     */
    fun startDownload(learningObjectVo: LearningObjectVo): Completable {
        ContentFileEvents.trackDownloadStopped(learningObjectVo)
        mtDownloader.cancelChildren(learningObjectVo.id)
        return contentDataRepository.clearUserData(learningObjectVo.contentId)
    }

    /**
     * Only queues Dismiss, which hides the download view; content is not reloaded here.
     */
    fun onRefresh() {
        viewActionStream.onNext(LearningObjectAction.Dismiss.INSTANCE)
    }

    /**
     * Example: with 4 objects loaded, 2 of them selectable, and downloadAll set, the event gets
     * (2, 4, true) and two Download actions are queued. Each action has a null request that
     * mapViewAction fills in.
     */
    fun onDownloadClicked(downloadAll: Boolean, selectedObjects: List<LearningObjectVo>?) {
        val objects = when (downloadAll) {
            true -> getSelectableObjects().map { it as LearningObjectVo }
            false -> selectedObjects ?: emptyList()
        }
        ContentFileEvents.trackDownloadClicked(
            objects.size,
            viewLiveData.value?.learningObjects?.size ?: 0,
            downloadAll,
            entityId, null, null, null, null
        )
        objects.forEach { learningObject ->
            viewActionStream.onNext(
                LearningObjectAction.Download(learningObject, null)
            )
        }
        viewStateLiveData.postValue(LearningObjectListEvent.HideDownloadView.INSTANCE)
    }

    /**
     * Sent with the default count; mapViewAction replaces it with the real selectable count.
     */
    fun requestDownloadableCount() {
        viewActionStream.onNext(
            LearningObjectAction.EnableDownloadMode()
        )
    }

    /**
     * Sent as "redirected_from" in the analytics parameters; it is "" when absent.
     */
    val fromScreen get() = savedStateHandle.get<String>("fromScreen") ?: ""

    /**
     * Returns the same subject instance, so values pushed by callers reach observeContentLoaded.
     */
    fun getContentLoadedSubject(): BehaviorSubject<Boolean> {
        return contentLoadedSubject
    }

    /**
     * Returns an empty list until view data is loaded.
     */
    fun getSelectableObjects(): ArrayList<BaseLearningObjectVo> {
        val viewData = viewLiveData.value
        val learningObjects = if (viewData != null && viewData.learningObjects != null) {
            viewData.learningObjects.filter { it.canSelect() }
        } else {
            listOf()
        }
        return learningObjects.toArrayList()
    }

    fun getDownloadViewState() = viewStateLiveData

    /**
     * Falls back to "" when absent. The ids below default the same way, entityType to UPDATE and
     * entityVersion to 1.
     */
    val entityId get() = savedStateHandle.get<String>("com.caltavik:ARG:Course:ENTITY_ID") ?: ""

    val entityType get() = savedStateHandle.get<EntityType>("com.caltavik:ARG:Course:ENTITY_TYPE") ?: EntityType.UPDATE

    val entityVersion get() = savedStateHandle.get<Int>("entityVersion") ?: 1

    val entityLite get() = savedStateHandle.get<EntityVoLite>("com.caltavik:ARG:Course:ENTITY_LITE")

    val nextEntityId get() = savedStateHandle.get<String>("com.caltavik:ARG:Entity:NEXT_ENTITY_ID") ?: ""

    fun getDeepLinkUri() = deepLinkLiveData

    /**
     * Requires the "viaDeepLink" argument to be present. openLearningObject reads it on every
     * navigation.
     */
    val isViaDeepLink: Boolean get() = savedStateHandle.get<Boolean>("viaDeepLink")!!

    fun getViewLiveData() = viewLiveData

    /**
     * Null clicks are dropped before reaching the action stream.
     */
    fun onLearningObjectClicked(vo: BaseLearningObjectVo?) {
        vo?.let {
            viewActionStream.onNext(LearningObjectAction.ItemClick(vo))
        }
    }

    override fun onReady() {
        super.onReady()
        trackEntityDetailView()
        // Every emission from either stream builds view data. throttleLast then delivers only the
        // latest build in each 400 ms window, so a burst of database updates reaches the UI once.
        Flowables.combineLatest(getContentFlow(), getTopicTitles())
            .map { (learningObjectsOption, list) -> buildViewState(learningObjectsOption, list) }
            .throttleLast(400, TimeUnit.MILLISECONDS)
            .applyIOSchedulers()
            .subscribe(
                { viewData ->
                    when (viewData.currentList.isEmpty()) {
                        // An empty list is not posted. The loading state is shown again, and
                        // contentLoadedSubject is not signalled, so load timing keeps running.
                        true -> showLoading()
                        false -> {
                            contentLoadedSubject.onNext(true)
                            viewLiveData.postValue(viewData)
                            resetViewState()
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                    // An error ends this subscription, so later data changes are not posted.
                    showError(error.toError())
                }
            )
            .addTo(disposables)
    }

    fun isExternalDownloadAllowed(): Boolean {
        // The answer comes from the first loaded learning object only. Loaded, non-empty data is
        // required.
        return (viewLiveData.value?.learningObjects?.get(0) as LearningObjectVo).isExternalDownloadAllowed()
    }

    fun isViaNotification(): Boolean {
        // False when the argument is absent; the same holds for the push-notification flag below.
        return savedStateHandle["via_notification"] ?: false
    }

    fun isViaPushNotification(): Boolean {
        return savedStateHandle["via_push_notification"] ?: false
    }

    /**
     * The object itself is flipped before the action is queued, so the row and the stored flag
     * agree.
     */
    fun onFavoriteToggled(learningObjectVo: LearningObjectVo) {
        learningObjectVo.starred = learningObjectVo.starred.not()
        viewActionStream.onNext(
            LearningObjectAction.ToggleFavorite(learningObjectVo)
        )
    }

    /**
     * Nothing happens if the list is null or empty or if the notification check fails; the check
     * runs only after the delay and the emptiness filter. Example: [Topic, lo1 completed, lo2 not
     * completed] opens lo2.
     */
    fun autoDownloadFirstIncomplete(objects: List<BaseLearningObjectVo>?) {
        Single.just(true)
            .delay(500, TimeUnit.MILLISECONDS)
            .filter { objects.isNullOrEmpty().not() }
            .filter { isNotificationEnabled() }
            .applyIOSchedulers()
            .subscribe {
                val learningObjectVo =
                    objects?.filterIsInstance<LearningObjectVo>()?.firstOrNull {
                        it.state != LearningObjectState.COMPLETED
                    }
                if (learningObjectVo != null) {
                    openLearningObject(learningObjectVo)
                }
            }
            .addTo(disposables)
    }

    /**
     * Pushes a content-detail route for the object's contentId, with the deep-link and
     * notification flags read from saved state.
     */
    fun openLearningObject(learningObjectVo: LearningObjectVo) {
        navigationRelay.accept(
            PageRoute.ContentDetailRoute(
                getPageType(),
                entityId,
                nextEntityId,
                learningObjectVo.contentId,
                entityVersion,
                false,
                false,
                isViaDeepLink,
                isViaNotification(),
                isViaPushNotification(), false, null, null, 7168, null
            )
        )
    }

    /**
     * Starts a new entity-detail tracking session with the same parameters as onReady.
     */
    fun trackScreenView() {
        trackEntityDetailView()
    }

    /**
     * The creator type used to build this ViewModel.
     */
    interface Factory :
        ViewModelCreator<LearningObjectFragmentViewModel>
}
