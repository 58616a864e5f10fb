/*
 * Two loads publish into both ContentPlayerDataHolder and the contentPlayerData LiveData. One
 * combines the entity, its gamification, its topics and its learning objects, and the other takes
 * a single learning object. The saved-state handle keeps the entity id and the current page's
 * learning object id. entityIdSubject drives the sync status stream. Selection, drawer closing,
 * option menus, downloads and back navigation are exposed as subjects, LiveData and plain methods
 * for the screens that share this model. The pending flags are plain fields that callers set and
 * read, and each download method clears its own flag when it starts.
 */
package com.caltavik.android.modules.content.detail.fragment.detail

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.sync.result.RequestState
import arrow.core.Option
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.BaseNavigatorViewModel
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.content.LearningObjectUserData
import com.caltavik.android.database.enums.LikeDislikeState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.datasource.entity.EntityDataSource
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.error.LearnerRemovedError
import com.caltavik.android.error.LoNotSupportedLearnerRemovedError
import com.caltavik.android.exceptions.ExceptionExtKt
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.entity.details.assessment.AssessmentTimeUpVo
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.navigation.Destination
import com.caltavik.android.navigation.NavEvent
import com.caltavik.android.sync.AppDownErrorProvider
import com.caltavik.android.util.ContentDownloader
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo
import com.caltavik.android.vos.content.learningobjects.PDFRendererType
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.entity.GamificationEntityVO
import com.caltavik.android.widgets.bottomsheet.Menu
import com.caltavik.downloader.DownloadController
import com.caltavik.downloader.request.DownloadRequestBuilder
import com.caltavik.sync.manager.SyncRepository
import com.jakewharton.rxrelay2.PublishRelay
import com.splunk.android.R
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Shared by the content detail activity, its pager fragment and its drawers: it loads the entity
 * (or the single learning object) with its topics and learning objects, and carries the selection,
 * menu and download requests between them.
 */
class ContentDetailViewModel(
    private val handle: SavedStateHandle,
    private val entityDataSource: EntityDataSource,
    private val learningObjectDataSource: LearningObjectDataSource,
    private val userSession: UserSession,
    private val resourceProvider: ResourceProvider,
    private val syncRepository: SyncRepository,
    private val contentDownloader: ContentDownloader,
    private val downloadController: DownloadController,
    private val contentPlayerDataHolder: ContentPlayerDataHolder,
    private val deeplinkRouter: DeeplinkRouter,
    private val appDownErrorProvider: AppDownErrorProvider
) : BaseNavigatorViewModel<ContentDetailCallbacks>() {

    /**
     * Written with postValue from the io thread, so observers get it on the main thread and may
     * miss intermediate values.
     */
    val contentPlayerData = MutableLiveData<ContentPlayerData>()

    /**
     * The learning object to show, with a flag that reloads it when it is already the current page.
     */
    val selectedLearningObject = MutableLiveData<Pair<String, Boolean>>()

    /**
     * The four PublishSubjects replay nothing: an event sent while no one subscribes is lost.
     */
    val showOptionsMenuSubject: PublishSubject<ContentViewConfig> = PublishSubject.create()
    val menuActionSubject: PublishSubject<Pair<Menu, Int>> = PublishSubject.create()
    val showStorageDialogSubject: PublishSubject<Boolean> = PublishSubject.create()
    val showLearnerRemovedSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Fires once for each openLearningObject call so the drawer closes after a pick.
     */
    private val drawerCloseRelay = PublishRelay.create<Unit>()
    /**
     * A BehaviorSubject, so observeSync subscribed after loadEntity still receives the current
     * entity id.
     */
    private val entityIdSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Holds only the latest load: each new load disposes the previous one, so only one source
     * writes contentPlayerData.
     */
    private var loadDisposable: Disposable? = null
    private var ready = false
    private var pendingDownload = false
    private var pendingTranscriptDownload = false
    private var pendingOpenModule = false

    fun drawerCloseEvents(): Observable<Unit> = drawerCloseRelay

    /**
     * Loads the entity with its gamification, topics and learning objects, and emits them together
     * on every change.
     */
    fun loadEntity(entityId: String?, latestVersion: Int, pageType: ContentFragment.PageType) {
        // A null or empty id changes nothing and any earlier load keeps running.
        if (entityId.isNullOrEmpty()) return
        handle.set(KEY_ENTITY_ID, entityId)
        entityIdSubject.onNext(entityId)
        loadDisposable?.dispose()
        // combineLatest emits only after all four sources have emitted once, then again whenever
        // any of them changes. An empty gamification Option becomes null.
        loadDisposable = Flowable.combineLatest(
            entityDataSource.observeEntity(entityId, userSession.userId, false, false, true),
            entityDataSource.observeGamificationEntities(entityId),
            learningObjectDataSource.observeTopics(entityId, latestVersion),
            learningObjectDataSource.observeLearningObjectDetails(entityId, latestVersion),
            Function4<EntityVo, Option<GamificationEntityVO>, List<com.caltavik.android.vos.content.TopicVO>, List<LearningObjectDetailVo>, ContentPlayerData> { entity, gamification, topics, learningObjects ->
                ContentPlayerData(entity, gamification.orNull(), topics, learningObjects, pageType)
            })
            .subscribeOn(Schedulers.io())
            .subscribe(::publish, Timber::e)
            .addTo(disposables)
    }

    /**
     * Loads a learning object opened on its own, without entity, topics or drawer.
     */
    fun loadLearningObject(learningObjectId: String?, pageType: ContentFragment.PageType) {
        // Unlike loadEntity, this does not store an entity id or feed entityIdSubject.
        if (learningObjectId.isNullOrEmpty()) return
        loadDisposable?.dispose()
        loadDisposable = learningObjectDataSource.observeLearningObjectDetail(learningObjectId)
            .map { ContentPlayerData(null, null, null, listOf(it), pageType) }
            .subscribeOn(Schedulers.io())
            .subscribe(::publish, Timber::e)
            .addTo(disposables)
    }

    private fun publish(data: ContentPlayerData) {
        // The holder is set synchronously, before the LiveData update reaches its observers, so
        // holder readers such as getAssessmentTimeUpVo see the new data first.
        contentPlayerDataHolder.setContentPlayerData(data)
        contentPlayerData.postValue(data)
    }

    /**
     * Ends in the sync state of the current entity: success clears the screen state, failure shows
     * the error, and a learner no longer enrolled is told so.
     */
    fun observeSync(owner: LifecycleOwner): Observable<RequestState> {
        // switchMap drops the previous status stream when the entity changes. The status is looked
        // up by the current page's learning object id, or by the entity id when no page is stored,
        // and only finished states pass.
        return entityIdSubject.switchMap { entityId ->
            syncRepository.observeEntitySyncStatus(handle.get<String>(KEY_LEARNING_OBJECT_ID) ?: entityId, entityId)
        }
            .filter { it.isFinished }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { state ->
                if (state is RequestState.Failed) {
                    val error = ExceptionExtKt.toError(state.syncException)
                    if (error is LearnerRemovedError || error is LoNotSupportedLearnerRemovedError) {
                        showLearnerRemovedSubject.onNext(true)
                    } else {
                        showError(error)
                    }
                } else {
                    // Any finished state that is not a failure resets the view state.
                    resetViewState()
                }
            }
    }

    fun openLearningObject(learningObjectId: String, reload: Boolean = false) {
        // The reload flag lets the page reopen even when it is already shown.
        selectedLearningObject.postValue(learningObjectId to reload)
        drawerCloseRelay.accept(Unit)
    }

    fun onSelectedPageUpd(contentId: String?) {
        if (contentId.isNullOrEmpty()) return
        handle.set(KEY_LEARNING_OBJECT_ID, contentId)
        // The value is posted only when it names another object. For example, with ("a", true)
        // held, a swipe to "a" posts nothing and a swipe to "b" posts ("b", false).
        if (selectedLearningObject.value?.first != contentId) {
            selectedLearningObject.postValue(contentId to false)
        }
    }

    /**
     * Progress made on the pages is sent to the server when the screen goes away.
     */
    fun onPageDestroyed(entityId: String, latestVersion: Int) {
        Timber.d("Content of %s v%d left, syncing progress", entityId, latestVersion)
        // This is a fire-and-forget subscription on the io thread, and its result is ignored.
        syncRepository.observeUserSyncStatus(entityId, "")
            .subscribeOn(Schedulers.io())
            .subscribe({}, Timber::e)
    }

    fun getBackNavigationEvent(
        prevScreenName: String,
        viaDeepLink: Boolean,
        viaNotification: Boolean,
        viaPushNotification: Boolean
    ): Destination {
        // Read from the last published data, so it is null before the first load.
        val seriesId = contentPlayerData.value?.entityVo?.seriesId
        Timber.d("Back from content to %s", prevScreenName)
        // Opened from outside the app, there is no screen of the series behind this one.
        return if ((viaDeepLink || viaNotification || viaPushNotification) && !seriesId.isNullOrEmpty()) {
            NavEvent.OpenUrlNavEvent(deeplinkRouter.seriesDetailsUri(seriesId, viaDeepLink).toString())
        } else {
            // Any other case, including one with no series id, goes plainly back.
            AppTarget.GoBack()
        }
    }

    fun getAssessmentTimeUpVo(): Observable<AssessmentTimeUpVo> {
        // This reads the holder, not the LiveData. Without data or without an entity the stream
        // completes empty.
        val data = contentPlayerDataHolder.contentPlayerData ?: return Observable.empty()
        val entity = data.entityVo ?: return Observable.empty()
        // A missing time limit becomes 0. For example, five objects with two attempted and one
        // marked visitLater give 3 unattempted and 1 visitLater.
        return Observable.just(
            AssessmentTimeUpVo(
                entity,
                entity.timeLimit ?: 0,
                data.learningObjectList.count { !it.attempted },
                data.learningObjectList.count { it.visitLater }
            )
        )
    }

    fun onActionButtonClick(config: ContentViewConfig?) {
        // A null config opens no menu.
        config?.let { showOptionsMenuSubject.onNext(it) }
    }

    fun getMenuList(learningObject: LearningObjectDetailVo, entity: EntityVo?, config: ContentViewConfig): ArrayList<Menu> {
        val menus = ArrayList<Menu>()
        val likeState = learningObject.likeDislikeState
        // LIKE and DISLIKE each pass the other's id as their compliment id, and each is selected
        // only for its own reaction state.
        menus.add(menu(ContentDetailMenu.LIKE, likeState == LikeDislikeState.LIKE, listOf(ContentDetailMenu.DISLIKE.id)))
        menus.add(menu(ContentDetailMenu.DISLIKE, likeState == LikeDislikeState.DISLIKE, listOf(ContentDetailMenu.LIKE.id)))
        if (learningObject.canMarkFavourite()) {
            menus.add(menu(ContentDetailMenu.STAR, learningObject.starred))
        }
        // With no entity, only the object's own permission decides.
        val downloadAllowed = learningObject.isExternalDownloadAllowed() && (entity?.allowMediaDownload ?: true)
        // Syndicated objects get neither item. Otherwise DOWNLOAD is offered when the object can
        // be selected for download, and SHARE in its place when it cannot.
        if (downloadAllowed && learningObject.type != LearningObjectType.LO_SYNDICATE) {
            if (learningObject.canSelectForDownload()) {
                menus.add(menu(ContentDetailMenu.DOWNLOAD, false))
            } else {
                menus.add(menu(ContentDetailMenu.SHARE, false))
            }
        }
        if (!learningObject.transcriptionList.isNullOrEmpty()) {
            menus.add(menu(ContentDetailMenu.DOWNLOAD_TRANSCRIPT, false))
        }
        // The menu offers the renderer not in use, and other renderer types add nothing. For
        // example, a liked, favouritable and downloadable object with one transcript shown as
        // NORMAL_PDF yields LIKE (selected), DISLIKE, STAR, DOWNLOAD, DOWNLOAD_TRANSCRIPT and
        // VIEW_RESPONSIVE_PDF.
        when (config.pdfRendererType) {
            PDFRendererType.NORMAL_PDF -> menus.add(menu(ContentDetailMenu.VIEW_RESPONSIVE_PDF, false))
            PDFRendererType.RESPONSIVE_PDF -> menus.add(menu(ContentDetailMenu.VIEW_NORMAL_PDF, false))
            else -> {}
        }
        return menus
    }

    /**
     * The title string is resolved now from the enum's resource id.
     */
    private fun menu(item: ContentDetailMenu, selected: Boolean, complimentIds: List<Int> = emptyList()) =
        Menu(item.id, item.icon, resourceProvider.getStringResource(item.title), selected, true, complimentIds, true)

    fun onStarClicked(content: ContentObject) {
        // Only a LearningObjectVo is handled. The star flips in memory first, so the shown object
        // changes before the database write finishes.
        val vo = content as? LearningObjectVo ?: return
        vo.starred = !vo.starred
        // The flags are an UPDATE of the object's user row: the row is made first when there is none
        // yet (as the module's list and the files screen do).
        Completable.fromAction {
            learningObjectDataSource.saveUserData(LearningObjectUserData(vo.id, vo.entityId, vo.type.name))
            learningObjectDataSource.setCompletionFlags(vo.id, vo.starred, true)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, Timber::e)
            .addTo(disposables)
    }

    /**
     * Nothing runs until the caller subscribes, and then it runs on the io thread.
     */
    fun updateLikeDislike(id: String, entityId: String, type: LearningObjectType, state: LikeDislikeState): Completable =
        learningObjectDataSource.updateLikeDislike(id, state)
            .doOnComplete { Timber.d("Reaction %s on %s (%s, %s)", state, id, entityId, type) }
            .subscribeOn(Schedulers.io())

    fun getDownloadedFilePaths(contentId: String): Single<List<String>> =
        Single.fromCallable { downloadController.getChildren(contentId).mapNotNull { it.filePath } }

    fun downloadContent(learningObject: LearningObjectVo) {
        // The flag is cleared before any file is found, so it is cleared even when the object has
        // nothing to download.
        pendingDownload = false
        // One request per file of the object (its media and downloadable documents), as the files
        // list builds them: external copies go to the learner's chosen folder.
        contentDownloader.learningObjectDownloadables(learningObject)
            .map {
                // The request id is the downloadable's id, and statusMessage carries the learning
                // object id.
                DownloadRequestBuilder(it.url, resourceProvider.getDownloadDir2(it.isInternalDownload), it.name,
                    it.isInternalDownload, it.totalBytes, userSession.directoryUri).build()
                    .apply { requestId = it.id; statusMessage = learningObject.id }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ downloadController.download(it) }, Timber::e)
            .addTo(disposables)
    }

    fun downloadTranscript(learningObject: LearningObjectDetailVo) {
        pendingTranscriptDownload = false
        // Only the first transcript is downloaded. With none, the method returns after clearing
        // its flag.
        val path = learningObject.transcriptionList?.firstOrNull()?.path ?: return
        contentDownloader.createUrlDownload(path, false)
            .subscribeOn(Schedulers.io())
            .subscribe({ downloadController.download(it) }, Timber::e)
            .addTo(disposables)
    }

    fun setPendingDownload(pending: Boolean) {
        pendingDownload = pending
    }

    fun isDownloadPending() = pendingDownload

    /** The same flag under the name ContentUriObserver uses. */
    fun setDownloadPending(pending: Boolean) = setPendingDownload(pending)

    fun setOpenModulePending(pending: Boolean) {
        pendingOpenModule = pending
    }

    fun isOpenModulePending() = pendingOpenModule

    fun setPendingTranscriptDownload(pending: Boolean) {
        pendingTranscriptDownload = pending
    }

    fun isTranscriptDownloadPending() = pendingTranscriptDownload

    fun onHintViewed(learningObjectId: String) {
        Timber.d("Hint viewed for %s", learningObjectId)
    }

    fun isReady() = ready

    override fun onReady() {
        // Called through the base view model. Until then isReady returns false.
        ready = true
    }

    fun appDownErrors() = appDownErrorProvider.appDownErrors()

    interface ViewModelFactory : ViewModelCreator<ContentDetailViewModel>

    companion object {
        // These keys name the values in the saved-state handle, so they survive process recreation
        // along with the handle.
        private const val KEY_ENTITY_ID = "com.caltavik:ARG:Course:ENTITY_ID"
        private const val KEY_LEARNING_OBJECT_ID = "com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID"

        @JvmStatic
        @BindingAdapter("completionPercentage")
        fun setCompletionPercentageText(textView: TextView, percentage: Int) {
            // The percentage is inserted as text into the completion string.
            textView.text = textView.context.getString(R.string.percentage_completed, percentage.toString())
        }
    }
}
