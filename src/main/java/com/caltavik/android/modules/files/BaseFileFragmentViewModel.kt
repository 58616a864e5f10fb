/*
 * Backs one files tab. It pages learning-object files from the repository source that matches the
 * tab type, and it builds the filter sheet's filters once at construction. It also starts and
 * cancels downloads, toggles stars and posts the empty state. The pager reads filesType from the
 * SavedStateHandle and filesFilter each time it creates a new PagingSource, so a changed filter
 * only applies after the paging data is refreshed. Download-directory picking is a separate event
 * path: download() exposes browseDirectoryEvent, and browseDirectory turns each event into a
 * tree-URI request.
 */
package com.caltavik.android.modules.files

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.analytics.events.ContentFileEvents
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.content.LearningObjectUserData
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.datasource.entity.EntityDataSource
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.datasource.series.SeriesDataSource
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.state.UiState
import com.caltavik.android.tags.filter.TagFilterMapper
import com.caltavik.android.util.ContentDownloader
import com.caltavik.android.util.DocumentTreeAccess
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.UserSession
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo
import com.caltavik.android.vos.files.FilesFilterVo
import com.caltavik.android.vos.series.SeriesListVO
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.caltavik.downloader.DownloadController
import com.caltavik.downloader.exception.NotEnoughMemoryException
import com.caltavik.downloader.request.DownloadRequestBuilder
import com.caltavik.sync.manager.SyncRepository
import com.caltavik.android.core.sync.SyncPriority
import com.splunk.android.R
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built through Factory, and needs a SavedStateHandle that carries the files-type argument if the
 * tab should be anything other than ALL.
 */
class BaseFileFragmentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val contentDataRepository: LearningObjectDataSource,
    private val seriesDataRepository: SeriesDataSource,
    private val entityDataSource: EntityDataSource,
    private val appDownloadManager: ContentDownloader,
    private val dirtySyncManager: SyncRepository,
    private val mtDownloader: DownloadController,
    private val resourceHelper: ResourceProvider,
    private val userContext: UserSession,
    private val deeplinkUtils: DeeplinkRouter
) : BaseViewModel() {

    /**
     * Filter criteria handed to whichever repository factory the pager picks, and null means no
     * criteria are passed through.
     */
    var filesFilter: FilesFilterVo? = null

    // Paged files of the current tab, backed by the repository's data source factory
    val filesPagingFlow = Pager(
        PagingConfig(pageSize = 50, enablePlaceholders = false, maxSize = 150)
    ) {
        // Each tab uses a different repository factory. With pageSize 50 and the default prefetch
        // distance equal to the page size, maxSize 150 is exactly 50 + 2 × 50, so about three
        // pages stay in memory before old ones are dropped.
        when (filesType) {
            FileFilter.ALL -> contentDataRepository.getFilesDataSource(filesFilter)
            FileFilter.FAVORITE -> contentDataRepository.getLearningObjectFactory(filesFilter)
            FileFilter.SAVED -> contentDataRepository.getFilesFactory(filesFilter)
        }.asPagingSourceFactory().invoke()
    }.flow
    /**
     * Stays null until the filter pipeline started in init emits, and stays null if that pipeline
     * fails.
     */
    var filters: List<Filter>? = null

    /**
     * A PublishSubject keeps no value, so an event fired before browseDirectory is subscribed is
     * lost.
     */
    val browseDirectoryEvent = PublishSubject.create<Boolean>()
    /**
     * Filled by addAll in the init subscription and never cleared here, and it gets at most one
     * batch because the source ends after take(1).
     */
    val filterList: ArrayList<Filter> = ArrayList()

    // The filters the user applied in the filter sheet; the fragment refills it on each apply.
    val selectedFilters: ArrayList<Filter> = ArrayList()

    // Fired when a download needs the user to pick a download directory first.
    fun download(): PublishSubject<Boolean> = browseDirectoryEvent

    /**
     * Handed to DocumentTreeAccess.requestTreeUri for every directory request made through
     * browseDirectory.
     */
    val browseDirectoryUri: MutableLiveData<Uri> = MutableLiveData()

    init {
        onReady()

        // The success callback assigns filters and fills filterList from the same list, and errors
        // go to handleThrowable with both left unset.
        fileFiltersObservable()
            .applyIOSchedulers()
            .subscribe(
                { filters = it; filterList.addAll(it) },
                ::handleThrowable
            )
            .addTo(disposables)
    }

    private fun syncDirtyEntity(entityId: String) {
        dirtySyncManager.observeSeriesSyncStatusFor(entityId)
    }

    /**
     * Chosen per tab and used only by onFilesLoaded for the empty state.
     */
    private fun getEmptyIconRes(): Int {
        return when (filesType) {
            FileFilter.ALL -> R.drawable.ic_empty_all_files_tab
            FileFilter.FAVORITE -> R.drawable.ic_empty_fav_files_tab
            FileFilter.SAVED -> R.drawable.ic_empty_saved_files_tab
        }
    }

    private fun getEmptyMessageRes(): Int {
        return when (filesType) {
            FileFilter.ALL -> R.string.empty_message_all_file
            FileFilter.FAVORITE -> R.string.empty_message_favorite_file
            FileFilter.SAVED -> R.string.empty_message_saved_file
        }
    }

    /**
     * A null isAssetHubEnabled counts as disabled. The returned link is stored as each download
     * request's contentType.
     */
    private fun savedLabel(): String {
        return if (userContext.companySettings.isAssetHubEnabled == true)
            deeplinkUtils.filesDetailsUrl("Saved") else deeplinkUtils.filesUrl("Saved")
    }

    /**
     * Emits one series list, turns it into a multi-select Filter with id 0, and puts the file-type
     * filter ahead of it. The tag mapper then combines that list with the observed tags. The
     * create block never completes, so take(1) is what ends the stream after the first combined
     * result.
     */
    private fun fileFiltersObservable(): Observable<List<Filter>> {
        return Observable.create<List<SeriesListVO>> {
            // A single onNext with no onComplete, because take(1) below ends the stream.
            it.onNext(seriesDataRepository.getAllAssignedSeriesList(-1, true, SyncPriority.HIGH))
        }
            .map { seriesList ->
                seriesList.map { seriesVo -> FilterValue(seriesList.indexOf(seriesVo), seriesVo.name, seriesVo.id) }
            }
            .map { Filter(0, getString(R.string.series_filter_files), FilterViewType.MULTI_SELECT, ArrayList(it)) }
            .map { arrayListOf(buildFileTypeFilter(), it) }
            .flatMap {
                // Receives the tag stream, the tags title and the two filters built so far, and
                // its first emission becomes the filter list.
                TagFilterMapper.mapTagsToFilters(
                    entityDataSource.observeTagsByIds(MediaType.allMediaTypes), getString(
                        R.string.tags),
                    it
                )
            }
            .take(1)
    }

    // Each file type maps to a comma-separated list of media type ids
    private fun buildFileTypeValues(): ArrayList<FilterValue> {
        // Position in this list becomes the FilterValue index, so pdf is 0 and scorm is 8, and
        // reordering changes those indices.
        val fileTypes = arrayListOf(
            R.string.learning_object_pdf to MediaType.DOCUMENT_PDF.id.toString(),
            R.string.learning_object_ppt to MediaType.DOCUMENT_PPT.id.toString(),
            R.string.learning_object_doc to "${MediaType.DOCUMENT_WORD.id},${MediaType.NOTE.id}",
            R.string.learning_object_xls to MediaType.DOCUMENT_XLS.id.toString(),
            R.string.learning_object_lo_embedd_content to "${MediaType.PREZI.id}," +
                    "${MediaType.EMBED.id}," + "${MediaType.IFRAME.id}," + "${MediaType.SLIDESHARE.id}," +
                    "${MediaType.YOUTUBE.id}," + "${MediaType.BRAINSHARK.id}",
            R.string.learning_object_video to "${MediaType.VIDEO.id},${MediaType.IMG_MASH_UP.id}",
            R.string.learning_object_audio to MediaType.AUDIO.id.toString(),
            R.string.learning_object_image to "${MediaType.IMAGE.id},${MediaType.ALBUM.id}",
            R.string.learning_object_scorm to MediaType.ARCHIVE.id.toString()
        )
        return fileTypes.mapIndexed { index, (id, value) ->
            FilterValue(
                index,
                getString(id),
                value
            )
        } as ArrayList<FilterValue>
    }

    /**
     * Has id 1 even though it comes first in the list, while the series filter has id 0.
     */
    private fun buildFileTypeFilter(): Filter = Filter(
        1,
        getString(R.string.file_type_filter),
        FilterViewType.ICON_TAGS,
        buildFileTypeValues()
    )

    private fun getString(id: Int): String = resourceHelper.getStringResource(id)

    /**
     * The id handed in as contentId is stored first, then the entity id, then the type name.
     */
    private fun saveUserData(entityId: String, contentId: String, type: LearningObjectType) {
        contentDataRepository.saveUserData(LearningObjectUserData(contentId, entityId, type.name))
    }

    /**
     * Each downloadable emitted for the learning object becomes one download request.
     */
    fun downloadFile(learningObjectVo: LearningObjectVo) {
        appDownloadManager.learningObjectDownloadables(learningObjectVo)
                .flatMap {
                    // The target directory depends on whether the item is an internal download,
                    // and the session's directoryUri is also passed to the builder.
                    val downloadRequest = DownloadRequestBuilder(it.url, resourceHelper.getDownloadDir2(it.isInternalDownload), it.name, it.isInternalDownload, it.totalBytes, userContext.directoryUri)
                            .build()
                    downloadRequest.requestId = it.id
                    // statusMessage carries the learning object id, and requestId carries the
                    // downloadable's own id.
                    downloadRequest.statusMessage = learningObjectVo.id
                    downloadRequest.contentType = savedLabel()
                    return@flatMap Flowable.just(downloadRequest)
                }
                .applyIOSchedulers()
                .subscribe({
                    mtDownloader.download(it)
                }, {
                    // Only a NotEnoughMemoryException reaches errorConsumer, and every other error
                    // is just logged.
                    if (it is NotEnoughMemoryException) {
                        errorConsumer().accept(it)
                    }
                    Timber.e(it, "From Learning Object Fragment while downloading content")
                })
                .addTo(disposables)
    }

    fun browseDirectory(fragment: Fragment): Observable<Boolean> {
        // The Boolean value is ignored, and switchMap drops any earlier tree request still pending
        // when a new event arrives.
        return browseDirectoryEvent.switchMap {
            DocumentTreeAccess.requestTreeUri(fragment, browseDirectoryUri)
        }
    }

    /**
     * An empty list shows the icon and message for the current tab, and any other result clears
     * the view state.
     */
    fun onFilesLoaded(filesList: List<LearningObjectVo>) {
        if (filesList.isEmpty()) {
            this.postViewState(UiState.Empty(getEmptyIconRes(), getString(getEmptyMessageRes())))
        } else {
            this.resetViewState()
        }
    }

    /**
     * Tracking and cancelling happen when this is called, not when the returned Completable is
     * subscribed. The Completable clears the user data stored under contentId.
     */
    fun removeDownload(learningObjectVo: LearningObjectVo): Completable {
        ContentFileEvents.INSTANCE.trackDownloadStopped(learningObjectVo)
        mtDownloader.cancelChildren(learningObjectVo.id)
        return contentDataRepository.clearUserData(learningObjectVo.contentId)
    }

    fun toggleIsStarred(baseLearningObject: BaseLearningObjectVo) {
        // Only make FAVORITE action for LearningObjectVO
        if (baseLearningObject !is LearningObjectVo) { return }

        ContentEvents.INSTANCE.contentFileStarClicked(baseLearningObject, "files")

        // The writes run on the IO dispatcher inside viewModelScope, so they are cancelled if the
        // ViewModel is cleared first. User data is saved before the flags change, and the sync
        // follows both.
        viewModelScope.launch(Dispatchers.IO) {
            saveUserData(baseLearningObject.entityId, baseLearningObject.id, baseLearningObject.type)
            // Stores the inverse of the current flag, so starred = true becomes false.
            contentDataRepository.setCompletionFlags(baseLearningObject.id, !baseLearningObject.starred, true)
            syncDirtyEntity(baseLearningObject.entityId)
        }
    }

    interface Factory : ViewModelCreator<BaseFileFragmentViewModel>
    
    /**
     * Re-read from the handle on every access, falling back to ALL when the key is missing.
     */
    val filesType: FileFilter
        get() = savedStateHandle.get<FileFilter>("com.caltavik:ARGS:Series:FILES_TYPE") ?: FileFilter.ALL
}
