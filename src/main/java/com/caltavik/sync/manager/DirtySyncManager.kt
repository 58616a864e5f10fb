/*
 * Turns sync requests into WorkManager jobs and exposes their progress as Rx status streams.
 * Several observe methods push a DirtySyncRequest into a relay. The relay's subscriber, set up at
 * construction, builds a tagged unique work request and enqueues it. The same methods then return
 * a stream that watches WorkManager LiveData for one of those tags. Job ids are kept in a
 * request-keyed map: an entry is added after enqueue and removed by a listener on the work-info
 * future, and both edits lock on the manager. The Boolean queries read the resource provider and
 * block until it answers.
 */
package com.caltavik.sync.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import com.caltavik.android.MTApplication
import com.caltavik.android.core.beans.error.ErrorResponse
import com.caltavik.android.core.exception.SyncException
import com.caltavik.android.core.rx.applyIOSchedulers
import app.sync.result.RequestState as DirtySyncStatus
import com.caltavik.sync.service.beans.RequestType
import app.sync.dirty.DirtySyncRequest
import app.sync.dirty.DirtySyncResourceProvider
import com.caltavik.sync.service.network.GalriTiaWorker
import com.caltavik.sync.service.network.HighPriorityDirtySync
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID

class DirtySyncManager(
    var context: Context,
    private val syncResourceProvider: DirtySyncResourceProvider,
    private val executorSupplier: SyncComponent,
    private val gson: Gson,
    private val dirtySyncHelper: HighPriorityDirtySync
) : SyncRepository {

    /**
     * Maps each enqueued request to the id of the last WorkRequest built for it. Only recordJob
     * and removeFromQueue touch it, and both lock on the manager.
     */
    private val jobIdsByRequest: MutableMap<DirtySyncRequest, String> = mutableMapOf()
    /**
     * A relay has no terminal event, so nothing it carries can end the subscription made in init.
     */
    private val syncRelay = PublishRelay.create<DirtySyncRequest>()
    private val disposables = CompositeDisposable()
    /**
     * startDirtySync adds this tag to every work request it builds. observeReviewerSyncStatus,
     * observeSeriesSyncStatus and observeEntitySyncStatus watch it to see all of that work.
     */
    private val tag = "galriTiaManager"

    init {
        // Subscribed at construction, so requests accepted later by the observe methods and
        // clearSyncStatus are turned into work.
        disposables.add(
            syncRelay
                .doOnSubscribe(StreamSubscribeLogger)
                .applyIOSchedulers()
                .subscribe({ request ->
                    try {
                        // An exception thrown from onNext would end this subscription through
                        // onError. Catching it here keeps later requests flowing.
                        startDirtySync(request)
                    } catch (e: Exception) {
                        onDirtySyncError(e)
                    }
                }, ::onDirtySyncError)
        )
    }

    /**
     * Builds and enqueues one WorkManager job for request. The input data holds the request as
     * JSON plus a fresh random JOB_KEY, so equal requests still get different keys. The tags are
     * what the status streams query. For example, an ENTITY request for item "e1" with tag "lo1"
     * is found under the manager tag, "ENTITY", "e1" and "lo1".
     */
    private fun startDirtySync(request: DirtySyncRequest) {
        val dataMap = arrayOf(
            "DIRTY_SYNC_REQUEST" to request.toJson(gson),
            "JOB_KEY" to UUID.randomUUID().toString()
        )
        val data = workDataOf(*dataMap)
        val builder = OneTimeWorkRequestBuilder<GalriTiaWorker>()
            .addTag(tag)
            .addTag(request.requestType.name)
            .addTag(request.syncItemId)
            .setInputData(data)
        // Null and empty tags are both skipped, so the !! below only runs on a non-null value.
        if (request.tag.isNullOrEmpty().not()) {
            builder.addTag(request.tag!!)
        }

        // itemParentId is set by observeEntitySyncStatusForUser, so that work is also found under
        // the entity id.
        if (request.itemParentId != null) {
            builder.addTag(request.itemParentId)
        }
        val uniqueWork = builder.build()
        // Unique work named by request.toDirtyString() with REPLACE: enqueuing again under the
        // same name cancels that name's unfinished work and runs this one instead.
        WorkManager.getInstance(context)
            .beginUniqueWork(request.toDirtyString(), ExistingWorkPolicy.REPLACE, uniqueWork)
            .enqueue()

        // The id comes from the built request, so it is known before WorkManager runs the job.
        recordJob(request, uniqueWork.id)
        observeWorkInfo(uniqueWork.id, request)
    }

    @Synchronized
    private fun recordJob(request: DirtySyncRequest, id: UUID) {
        Timber.i("[$request|$id] added in dirty sync queue")
        jobIdsByRequest[request] = id.toString()
    }

    /**
     * Fetches the WorkInfo future for uuid and hangs the queue-removal listener on it.
     */
    private fun observeWorkInfo(uuid: UUID, request: DirtySyncRequest) {
        val future = WorkManager.getInstance(context).getWorkInfoById(uuid)
        addCompletionListener(future, request, uuid)
    }

    /**
     * Emits a status for all work carrying tag, stamped with type. LiveData.observe must be called
     * on the main thread, hence the post. A PublishSubject drops statuses sent before anyone
     * subscribes. The observer is removed once the stream's last subscriber has gone.
     */
    private fun observeStatus(
        tag: String,
        type: RequestType = RequestType.ENTITY
    ): Observable<DirtySyncStatus> {
        val data = WorkManager.getInstance(context).getWorkInfosByTagLiveData(tag)
        val publishSubject = PublishSubject.create<DirtySyncStatus>()
        val handler = Handler(Looper.getMainLooper())
        val statusPoster = StatusPoster(this, data, publishSubject, type)
        handler.post(statusPoster)
        return publishSubject.doFinally {
            if (!publishSubject.hasObservers()) handler.post { data.removeObservers(context as MTApplication) }
        }
    }


    /**
     * The listener ignores the future's value and id. Whenever the future completes, normally or
     * not, it drops request from jobIdsByRequest on the executor from executorSupplier.
     */
    private fun addCompletionListener(
        future: ListenableFuture<WorkInfo>,
        request: DirtySyncRequest,
        id: UUID
    ) {
        future.addListener(Runnable {
            removeFromQueue(request)
        }, executorSupplier.getExecutor())
    }

    /**
     * Serves as the relay subscription's error handler and as the handler for caught
     * startDirtySync exceptions. Errors are only logged at debug level.
     */
    private fun onDirtySyncError(error: Throwable) {
        Timber.d(error)
    }

    /**
     * Locks on the manager like recordJob, since additions come from the relay subscriber and
     * removals from the executor thread.
     */
    @Synchronized
    private fun removeFromQueue(request: DirtySyncRequest) {
        Timber.i("[$request] removed from dirty sync queue")
        jobIdsByRequest.remove(request)
    }

    /**
     * Enqueues an ENTITY sync for entity, with learningObjectId as its tag, and watches work
     * tagged entity.
     */
    override fun observeUserSyncStatus(
        entity: String,
        learningObjectId: String
    ): Observable<DirtySyncStatus> {
        // pruneWork drops finished work from WorkManager's store, so the tag query below sees
        // fewer old finished entries.
        WorkManager.getInstance(context).pruneWork()
        WorkManager.getInstance(context).pruneWork()
        val type = RequestType.ENTITY
        syncRelay.accept(
            DirtySyncRequest(
                syncItemId = entity,
                requestType = type,
                tag = learningObjectId
            )
        )
        // Watches the entity id tag that startDirtySync adds from syncItemId. learningObjectId
        // also becomes a tag through request.tag.
        return observeStatus(entity, type)
    }

    /**
     * Enqueues nothing. Watches all work carrying the manager tag and reports on the first entry
     * tagged leaningObjectId, always as a LEARNING_OBJECT request.
     */
    override fun observeEntitySyncStatus(
        leaningObjectId: String,
        entityId: String
    ): Observable<DirtySyncStatus> {
        val data = WorkManager.getInstance(context).getWorkInfosByTagLiveData(tag)
        val publishSubject = PublishSubject.create<DirtySyncStatus>()
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // The cast requires context to be MTApplication. The observer stays registered until
            // the returned stream's last subscriber has gone.
            data.observe(
                context as MTApplication, {
                    // Together the two filters keep only work tagged leaningObjectId; a match on
                    // entityId alone does not admit an entry.
                    val sublist = it.filter { workInfo ->
                        workInfo.tags.contains(leaningObjectId) || workInfo.tags.contains(entityId)
                    }.filter { workInfo ->
                        workInfo.tags.contains(leaningObjectId)
                    }
                    // When no matching work exists in WorkManager's store, the stream reports
                    // Succeeded.
                    val state = if (sublist.isNotEmpty()) {
                        val first = sublist.first()
                        when (first.state) {
                            // Blocked, enqueued and running all count as Running; the when covers
                            // all six WorkInfo states.
                            WorkInfo.State.BLOCKED,
                            WorkInfo.State.ENQUEUED,
                            WorkInfo.State.RUNNING -> DirtySyncStatus.Running(
                                DirtySyncRequest(
                                    leaningObjectId,
                                    RequestType.LEARNING_OBJECT
                                )
                            )
                            WorkInfo.State.SUCCEEDED -> DirtySyncStatus.Succeeded(
                                DirtySyncRequest(
                                    leaningObjectId,
                                    RequestType.LEARNING_OBJECT
                                )
                            )
                            // Cancelled work, such as a job replaced through REPLACE in
                            // startDirtySync, is reported as Failed with an error built from its
                            // output data.
                            WorkInfo.State.CANCELLED,
                            WorkInfo.State.FAILED -> {
                                val errorResponse = ErrorResponse.fromMap(first.outputData.keyValueMap)
                                DirtySyncStatus.Failed(
                                    DirtySyncRequest(
                                        leaningObjectId,
                                        RequestType.LEARNING_OBJECT
                                    ), SyncException(errorResponse)
                                )
                            }
                        }
                    } else {
                        DirtySyncStatus.Succeeded(
                            DirtySyncRequest(
                                leaningObjectId,
                                RequestType.LEARNING_OBJECT
                            )
                        )
                    }
                    publishSubject.onNext(state)
                }
            )
        }
        return publishSubject.doFinally {
            if (!publishSubject.hasObservers()) handler.post { data.removeObservers(context as MTApplication) }
        }
    }

    /**
     * Only enqueues. The work can be seen by streams watching the manager tag, the NOTIFICATION
     * type name or notificationId.
     */
    override fun clearSyncStatus(notificationId: String) {
        syncRelay.accept(
            DirtySyncRequest(
                syncItemId = notificationId,
                requestType = RequestType.NOTIFICATION
            )
        )
    }

    /**
     * Blocks the caller until the provider's Single emits; returns true when at least one dirty
     * entity id exists.
     */
    override fun isSyncing(): Boolean {
        return !syncResourceProvider.getDirtyEntitiesId().blockingGet().isEmpty()
    }

    /**
     * Each dirty entity id is enqueued directly through startDirtySync, bypassing the relay. The
     * returned stream watches the ENTITY type tag that all those jobs carry.
     */
    override fun observeSyncStatus(): Observable<DirtySyncStatus> {
        WorkManager.getInstance(context).pruneWork()
        disposables.add(
            syncResourceProvider.getDirtyEntitiesId()
                .applyIOSchedulers()
                .subscribe { list: List<String> ->
                    for (entityId in list) {
                        startDirtySync(
                            DirtySyncRequest(
                                entityId,
                                RequestType.ENTITY
                            )
                        )
                    }
                }
        )
        return observeStatus(RequestType.ENTITY.name)
    }

    /**
     * For each dirty series, observeLearningObjectSyncStatus enqueues a SERIES request. The
     * streams those calls return are not used; status comes from the SERIES type tag.
     */
    override fun observeLearnerSyncStatus(): Observable<DirtySyncStatus> {
        WorkManager.getInstance(context).pruneWork()
        disposables.add(
            syncResourceProvider.getDirtySeries().subscribe {
                for (series in it) {
                    observeLearningObjectSyncStatus(
                        series.id
                    )
                }
            }
        )
        return observeStatus(RequestType.SERIES.name)
    }

    /**
     * Blocks until getDirtyItems for entityId emits; returns true when it holds any items.
     */
    override fun isSyncPending(entityId: String): Boolean {
        return !syncResourceProvider.getDirtyItems(entityId).blockingGet().isEmpty()
    }

    /**
     * Starts both batch syncs, then watches the manager tag, which covers the entity jobs, the
     * series jobs and any other work built by startDirtySync.
     */
    override fun observeReviewerSyncStatus(): Observable<DirtySyncStatus> {
        observeSyncStatus()
        observeLearnerSyncStatus()
        return observeStatus(tag)
    }

    /**
     * Enqueues nothing; reports on all work carrying the manager tag.
     */
    override fun observeSeriesSyncStatus(): Observable<DirtySyncStatus> {
        return observeStatus(tag)
    }

    /**
     * Returns true when the dirty series list is non-empty; blocks like isSyncing.
     */
    override fun hasPendingSync(): Boolean {
        return !syncResourceProvider.getDirtySeries().blockingGet().isEmpty()
    }

    /**
     * The LEARNING_OBJECT request carries entityId as itemParentId, which startDirtySync adds as a
     * tag. The stream watches the learningObjectId tag.
     */
    override fun observeEntitySyncStatusForUser(
        learningObjectId: String,
        entityId: String
    ): Observable<DirtySyncStatus> {
        WorkManager.getInstance(context).pruneWork()
        val type = RequestType.LEARNING_OBJECT
        syncRelay.accept(
            DirtySyncRequest(
                syncItemId = learningObjectId,
                requestType = type,
                itemParentId = entityId
            )
        )
        return observeStatus(learningObjectId, type)
    }

    /**
     * Bypasses the relay. The request goes to the high-priority helper, with the same unique name
     * startDirtySync would give it, and the helper supplies the stream.
     */
    override fun observeSessionSyncStatus(entityId: String): Observable<DirtySyncStatus> {
        val request = DirtySyncRequest(entityId, RequestType.ENTITY)
        return dirtySyncHelper.runHighPriorityDirtySync(request, request.toDirtyString())
    }

    /**
     * Like observeUserSyncStatus but without a request tag, so the work carries no learning object
     * tag.
     */
    override fun observeSeriesSyncStatusFor(entity: String): Observable<DirtySyncStatus> {
        WorkManager.getInstance(context).pruneWork()
        val type = RequestType.ENTITY
        syncRelay.accept(
            DirtySyncRequest(
                syncItemId = entity,
                requestType = type
            )
        )
        return observeStatus(entity, type)
    }

    /**
     * Enqueues a SERIES request for seriesId and watches that id's tag.
     */
    override fun observeLearningObjectSyncStatus(seriesId: String): Observable<DirtySyncStatus> {
        WorkManager.getInstance(context).pruneWork()
        val type = RequestType.SERIES
        syncRelay.accept(
            DirtySyncRequest(
                syncItemId = seriesId,
                requestType = type
            )
        )
        return observeStatus(seriesId, type)
    }

    /**
     * Blocks until both provider Singles emit. EmptyCheckZipper returns true when either list has
     * entries, so two empty lists give false.
     */
    override fun isInitialSyncDone(): Boolean {
        return Single.zip(
            syncResourceProvider.getDirtySeries(),
            syncResourceProvider.getDirtyEntitiesId(),
            EmptyCheckZipper()
        ).blockingGet()
    }

}
