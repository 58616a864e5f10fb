/*
 * Coordinates data sync through two paths. FetchEvents posted on the EventBus flow through a
 * pipeline that can hold an event until DirtySyncManager reports a Succeeded state. Each event
 * then becomes a BaseSyncTask chosen by its type, and that task and its follow-ups run on a fixed
 * thread pool. SyncRequests passed to enqueueSync either run at once on the calling thread when
 * HIGH, or become unique WorkManager jobs for APISyncWorker that are watched through LiveData on
 * the main thread. Both paths publish (id, SyncState) pairs into one BehaviorRelay that the
 * observe methods filter by id, and enqueueSync also keeps lastSyncRecords, which throttles
 * re-enqueues of the same id.
 */
package com.caltavik.sync.manager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.caltavik.android.MTApplication
import app.sync.result.RequestState
import app.sync.fetch.SyncRepository
import app.sync.coaching.AccreditationFetchTask
import app.sync.coaching.ActivityRecordSync
import app.sync.coaching.AllActivityRecordsSync
import app.sync.coaching.BaseSyncTask
import app.sync.coaching.CoachingMissionSync
import app.sync.coaching.CoachingNodesSync
import app.sync.coaching.DefaultFetchTask
import app.sync.coaching.EntitiesFetchTask
import app.sync.coaching.EntityLatestFetchTask
import app.sync.coaching.EntityLearningObjectsSync
import app.sync.coaching.EntitySummaryFetchTask
import app.sync.coaching.EntitySummarySync
import app.sync.coaching.FeaturedCategoryFetchTask
import app.sync.coaching.FeaturedCategoryTagSeriesSync
import app.sync.coaching.FeaturedCategoryTagsSync
import app.sync.coaching.FullSyncLearnerFetchTask
import app.sync.coaching.FullSyncReviewerFetchTask
import app.sync.coaching.LearningObjectFetchTask
import app.sync.coaching.NodesSync
import app.sync.coaching.RlrDetailsSync
import app.sync.coaching.SessionDetailsSync
import app.sync.coaching.SessionsForEntityLearnerSync
import app.sync.coaching.SingleFetchSync
import app.sync.coaching.TagResourceRelationshipsRequester
import app.sync.coaching.TagsRequester
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.core.sync.FetchEvent.FetchEventType
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.core.support.ErrorMapper
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.core.support.getLogName
import com.caltavik.android.database.coaching.activity.UserActivityDao
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao
import com.caltavik.android.database.dao.CoachingMissionRlrDao
import com.caltavik.android.database.dao.EntityDao
import com.caltavik.android.database.dao.FeaturedCategoryDao
import com.caltavik.android.database.dao.LearnerAccountDao
import com.caltavik.android.database.dao.coaching.UserDao
import com.caltavik.android.database.entities.sync.SyncData
import com.caltavik.android.database.entities.sync.SyncStatus
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.util.CalendarUtils
import com.caltavik.sync.service.beans.SyncRequest
import com.caltavik.sync.service.beans.SyncRequestKt
import com.caltavik.sync.service.network.APISyncWorker
import com.caltavik.sync.service.network.SyncFetcher
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * context serves as a LiveData lifecycle owner after a cast to MTApplication, so it must be that
 * application object or the observe calls throw ClassCastException.
 */
class SyncManagerImpl(
  private val rxBus: EventBus,
  private var context: Context,
  private val gson: Gson,
  private val syncRepository: SyncRepository,
  private val rlrDao: CoachingMissionRlrDao,
  private val entityDao: EntityDao,
  private val reviewerSummaryDao: ReviewerSummaryDao,
  private val coachingMissionEntitySummaryDao: CoachingMissionEntitySummaryDao,
  private val dirtySyncManager: DirtySyncManager,
  private val userActivityDao: UserActivityDao,
  private val errorResponseParser: ErrorMapper,
  private val userDao: UserDao,
  private val learnerDao: LearnerAccountDao,
  private val featuredCategoryDao: FeaturedCategoryDao,
) : SyncManager {
  companion object {
    /**
     * syncWorkTag and apiWorkTag hold the same string, so work tagged by resetSync and by
     * buildWorkRequest share one tag, and getWorkTag matches both.
     */
    private const val syncWorkTag: String = "API_SYNC_WORK_TAG"
    private const val apiWorkTag: String = "API_SYNC_WORK_TAG"
    /**
     * Unique name for the periodic daily work; resetSync enqueues under it with REPLACE, so only
     * one such schedule exists at a time.
     */
    private const val dailySyncWorkName: String = "1100001"
    /**
     * Id under which scheduleRequester publishes Success when a FullSyncLearnerFetchTask
     * completes, in addition to that task's own uniqueId.
     */
    private val baseSyncRequestId: String = "baseSyncRequestID"

    /** The Timber tag that the sync workers log under. */
    val logTag: String = "SyncManager"

    fun getWorkTag(): String {
      return syncWorkTag
    }
  }

  /**
   * Second pool, taken from DefaultSyncComponent: the bus subscriber submits launchRequester to
   * it, so requesters are built and subscribed off the stream's threads.
   */
  private var executorHolder: DefaultSyncComponent? = null
  /**
   * Five-thread pool that the bus stream observes on and that each requester's execute chain
   * subscribes and observes on; cancelSync shuts it down and setupPipeline replaces it.
   */
  private var executor: ExecutorService? = null
  /**
   * Throttle window in ms for shouldSchedule, applied with integer division there.
   */
  private val completedWindowMs = 10000
  /**
   * Holds (id, state) pairs. As a BehaviorRelay it hands each new subscriber only the single
   * latest pair, whatever id it carries, before live ones.
   */
  private val syncPublishSubject = BehaviorRelay.create<Pair<String, SyncManager.SyncState>>()
  private val disposables = CompositeDisposable()
  /**
   * Keyed by SyncRequest.id; holds the last state seen for WorkManager-backed requests and, once
   * finished, the finish time. Written by the main-thread observer in enqueueSync, read by
   * shouldSchedule, cleared by cancelSync.
   */
  private val lastSyncRecords = HashMap<String, SyncRecord>()
  /**
   * Live requester subscriptions keyed by FetchEvent.uniqueId so cancelSync can dispose them;
   * scheduleRequester adds and removes entries.
   */
  private val syncRequestIdVsDisposable = ConcurrentHashMap<String, Disposable>()

  init {
    // Runs at construction; cancelSync calls setupPipeline again after tearing the old pipeline
    // down.
    setupPipeline()
  }

  /**
   * Creates both pools and the single bus subscription that turns FetchEvents into running
   * requesters: events move onto executor, wait in dirtyCheck when hasDirtySyncPending says so,
   * and each event that passes is submitted to the DefaultSyncComponent pool. The subscription
   * lives in disposables so cancelSync can drop it.
   */
  private fun setupPipeline() {
    executorHolder = DefaultSyncComponent()
    executor = Executors.newFixedThreadPool(5)
    disposables.add(
      rxBus.receive2(FetchEvent::class.java)
        .doOnNext { timber.log.Timber.i("syncRequestTag: Do OnNext ${it.type} ${it.syncPriority}") }
        .observeOn(Schedulers.from(executor!!))
        .flatMap { event ->
          when {
            // flatMap keeps each event waiting on its own dirty check, so a newer event does not
            // drop one that is still waiting.
            hasDirtySyncPending(event) -> {
              timber.log.Timber.i("syncRequestTag: Dirty sync request pending")
              // take(1) lets the held event through once, on the first Succeeded status, and ends
              // the inner stream; without it every later Succeeded from the same status stream
              // would launch the event again.
              dirtyCheck(event).take(1)
            }
            else -> Observable.just(event)
          }
        }.doOnNext { timber.log.Timber.i("syncRequestTag: Dirty sync check is completed for $it") }
        .subscribeOn(Schedulers.from(executor!!)).subscribe { fetchEvent ->
          timber.log.Timber.i("syncRequestTag: Submitting sync request $fetchEvent")
          // executorHolder is read at submit time, so after cancelSync the new pool is used; if it
          // is null the event is dropped.
          executorHolder?.getExecutor()?.submit(Runnable {
            launchRequester(fetchEvent)
          })
        }
    )
  }

  @SuppressLint("CheckResult")
  private fun launchRequester(event: FetchEvent) {
    timber.log.Timber.i("syncRequestTag: Creating requester for fetch event $event")
    scheduleRequester(createRequester(event))
  }

  /**
   * Bridges a LiveData into Rx: observing must start on the main thread, so the observe call is
   * posted there with the application as lifecycle owner, and each value is pushed into a
   * PublishSubject, which delivers it only to subscribers present when it arrives.
   */
  fun <T : Any> LiveData<T>.toObservable(): Observable<T> {
    val subject = PublishSubject.create<T>()
    val handler = Handler(Looper.getMainLooper())
    handler.post {
      observe(context as MTApplication, Observer { subject.onNext(it) })
    }
    return subject
  }

  /**
   * Packs the whole SyncRequest as a Gson string under syncRequestDataKey, the only payload
   * APISyncWorker receives from here. WorkManager caps Data at 10240 bytes, so an oversized
   * serialized request makes build() throw IllegalStateException.
   */
  private fun buildWorkRequest(syncRequest: SyncRequest): OneTimeWorkRequest {
    val workData =
      Data.Builder().putString("syncRequestDataKey", SyncRequestKt.serialize(syncRequest, gson)).build()

    val workRequest =
      OneTimeWorkRequest.Builder(APISyncWorker::class.java)
        .setInputData(workData)
        .addTag(apiWorkTag)
        .addTag(syncRequest.id).apply {
          addTags(this, syncRequest.fetchEvent)
        }.build()

    return workRequest
  }

  /**
   * Decides whether an event must wait in dirtyCheck. Each listed type asks DirtySyncManager a
   * different question, and every other type returns false and goes straight through. A type that
   * returns true here but falls into dirtyCheck's else branch is passed on at once.
   */
  private fun hasDirtySyncPending(event: FetchEvent): Boolean {
    return when (event) {
      is FetchEvent.FullSyncLearner -> {
        dirtySyncManager.isInitialSyncDone()
      }
      is FetchEvent.SeriesAll -> {
        dirtySyncManager.hasPendingSync()
      }
      is FetchEvent.SeriesEntitiesAll, is FetchEvent.SeriesEntitiesUserAll -> {
        dirtySyncManager.isSyncing()
      }
      is FetchEvent.EntityLearningObjects -> {
        dirtySyncManager.isSyncPending(event.entityId)
      }
      else -> {
        false
      }
    }
  }

  /**
   * Returns a stream that emits the original event whenever the matching DirtySyncManager status
   * is Succeeded. Other states are dropped, so if Succeeded never arrives the event never runs.
   * For example, a SeriesAll waits until observeLearnerSyncStatus emits Succeeded.
   */
  private fun dirtyCheck(event: FetchEvent): Observable<FetchEvent> {
    return when (event) {
      is FetchEvent.FullSyncLearner -> {
        dirtySyncManager.observeReviewerSyncStatus()
          .filter { status -> status is RequestState.Succeeded }
      }
      is FetchEvent.SeriesAll -> {
        dirtySyncManager.observeLearnerSyncStatus()
          .filter { status -> status is RequestState.Succeeded }
      }
      is FetchEvent.LearningObjectAll, is FetchEvent.SeriesEntitiesAll, is FetchEvent.SeriesEntitiesUserAll -> {
        // takeUntil ends this stream after the first Succeeded, which the filter makes the first
        // item, so at most one event comes out of this branch.
        dirtySyncManager.observeSyncStatus()
          .filter { status -> status is RequestState.Succeeded }
          .takeUntil(Predicate<RequestState> { status -> status is RequestState.Succeeded })
      }
      is FetchEvent.EntityLearningObjects -> {
        dirtySyncManager.observeSeriesSyncStatusFor(event.entityId)
          .filter { status -> status is RequestState.Succeeded }
      }
      else -> {
        // Returns directly and skips the map below, because the event is already wrapped.
        return Observable.just(event)
      }
    }.map {
      event
    }
  }

  /**
   * Only CoachingMissionEntityProvider events get extra WorkManager tags: the fixed marker
   * coachingMissionWork and the entity id. observeUserSyncStatus queries by both.
   */
  private fun createTags(event: FetchEvent): List<String> {
    return when (event) {
      is FetchEvent.CoachingMissionEntityProvider -> {
        mutableListOf("coachingMissionWork", event.coachingMissionEntityId)
      }
      else -> mutableListOf()
    }
  }

  private fun getTags(event: FetchEvent) = createTags(event)

  private fun addTags(builder: OneTimeWorkRequest.Builder, event: FetchEvent) {
    getTags(event).forEach {
      builder.addTag(it)
    }
  }

  /**
   * Maps the event type to its BaseSyncTask, giving each the repository, this manager, the event
   * and whichever DAOs it takes. The when is used as an expression with no else, so it must cover
   * every FetchEventType, and a new type needs a branch here. The Entities and SeriesEntities
   * types all build EntitiesFetchTask with identical arguments.
   */
  private fun createRequester(event: FetchEvent): BaseSyncTask {
    timber.log.Timber.tag("syncRequestTag").i(("getSyncRequester : ${event.getLogName()}"))
    return when (event.type) {
      FetchEventType.FullSyncLearner -> FullSyncLearnerFetchTask(
        syncRepository,
        this, event, entityDao, rlrDao,
        reviewerSummaryDao, coachingMissionEntitySummaryDao,
        userDao, learnerDao, featuredCategoryDao, ""
      )
      FetchEventType.FullSyncReviewer -> FullSyncReviewerFetchTask(
        syncRepository, this, event, entityDao,
        rlrDao, reviewerSummaryDao, coachingMissionEntitySummaryDao, userDao, learnerDao, ""
      )
      FetchEventType.SeriesAll -> SingleFetchSync(syncRepository, this, event)
      FetchEventType.RLRDetails -> RlrDetailsSync(syncRepository, this, event)
      FetchEventType.EntitySummary -> EntitySummarySync(syncRepository, this, event, entityDao, "")
      FetchEventType.EntityLatest -> EntityLatestFetchTask(
        syncRepository,
        rlrDao,
        this,
        event, ""
      )
      FetchEventType.CoachingMissionEntitySingle -> DefaultFetchTask(syncRepository, this, event, "")
      FetchEventType.EntitiesUserAll, FetchEventType.EntitiesAll -> {
        EntitiesFetchTask(
          syncRepository,
          this,
          event,
          entityDao,
          rlrDao,
          reviewerSummaryDao,
          coachingMissionEntitySummaryDao,
          userDao,
          learnerDao,
          "tagResourceRelationship"
        )
      }
      FetchEventType.SeriesEntitiesAll, FetchEventType.SeriesEntitiesUserAll -> EntitiesFetchTask(
        syncRepository, this, event, entityDao,
        rlrDao, reviewerSummaryDao, coachingMissionEntitySummaryDao, userDao, learnerDao,
        "tagResourceRelationship"
      )
      FetchEventType.EntitySummaryAll -> EntitySummaryFetchTask(
        entityDao,
        rlrDao,
        syncRepository,
        this, event, ""
      )
      FetchEventType.SessionDetails -> SessionDetailsSync(
        syncRepository, this, event,
        entityDao, ""
      )
      FetchEventType.SessionDetailsLatestAll -> CoachingMissionSync(
        rlrDao, reviewerSummaryDao, coachingMissionEntitySummaryDao, entityDao, userDao, learnerDao,
        syncRepository,
        this, event
      )
      FetchEventType.NodesAll -> CoachingNodesSync(
        syncRepository, rlrDao,
        entityDao,
        this, event
      )
      FetchEventType.Nodes -> NodesSync(syncRepository, this, event, entityDao, "")
      FetchEventType.EntityLearningObjects -> EntityLearningObjectsSync(
        syncRepository, this, event, entityDao, ""
      )
      FetchEventType.LearningObjectAll -> LearningObjectFetchTask(
        syncRepository,
        this,
        event,
        entityDao, false, "tagResourceRelationship"
      )
      FetchEventType.SessionsForEntityLearner -> SessionsForEntityLearnerSync(
        syncRepository,
        this,
        event,
        coachingMissionEntitySummaryDao,
        entityDao, ""
      )
      FetchEventType.ActivityRecord -> ActivityRecordSync(
        syncRepository, userActivityDao, entityDao,
        this, event, coachingMissionEntitySummaryDao, ""
      )
      FetchEventType.ActivityRecordSingle -> throw NotImplementedError()
      FetchEventType.ActivityRecordAll -> AllActivityRecordsSync(
        syncRepository, userActivityDao, rlrDao, entityDao,
        this, event, coachingMissionEntitySummaryDao
      )
      FetchEventType.TagResourceRelationships -> TagResourceRelationshipsRequester(
        syncRepository, this, event, "tagResourceRelationship"
      )
      FetchEventType.Tags -> TagsRequester(syncRepository, this, event, "tagsRequesterTag")
      FetchEventType.FeaturedCategoryAll -> {
        FeaturedCategoryFetchTask(
          syncRepository,
          this,
          event,
          "featuredCategoriesRequesterTag",
          featuredCategoryDao
        )
      }
      FetchEventType.FeaturedCategoryTags -> FeaturedCategoryTagsSync(
        syncRepository, this, event,
        "featuredCategoriesRequesterTag"
      )
      FetchEventType.Accreditation -> AccreditationFetchTask(syncRepository, this, event, "")
      FetchEventType.FeaturedCategoryTagSeries -> FeaturedCategoryTagSeriesSync(
        syncRepository, this,
        event, "featuredCategoriesSeriesRequesterTag"
      )
    }
  }

  private fun getWorkManager(): WorkManager = WorkManager.getInstance()

  override fun isSyncing(): Boolean {
    // True once any pair has been published. The relay keeps its latest value and nothing here
    // resets it, so the result stays true after that, cancelSync included.
    return syncPublishSubject.value != null
  }

  /**
   * Tears down and restarts the fetch pipeline. Both pools stop with shutdownNow, which interrupts
   * running tasks. Throttle records are cleared so the next enqueue of any id is scheduled,
   * tracked requester subscriptions are disposed, and then setupPipeline builds fresh pools and
   * resubscribes. WorkManager jobs already enqueued are left as they are.
   */
  override fun cancelSync() {
    executor?.shutdownNow()
    executorHolder?.getExecutor()?.apply {
      queue?.clear()
      shutdownNow()
    }
    lastSyncRecords.clear()
    syncRequestIdVsDisposable.forEach { (_, it) ->
      it.dispose()
    }
    // Dropping the old bus subscription before setupPipeline adds a new one keeps a single
    // subscriber; the old one would otherwise keep submitting to a shut-down pool, which rejects
    // tasks.
    disposables.clear()
    setupPipeline()
  }

  override fun setAutoSync(autoSync: Boolean) {
    val syncPriority = SyncPriority.LOW
    // Posts a reviewer then a learner full sync at LOW priority; the pipeline may hold the learner
    // event in dirtyCheck.
    rxBus.post(FetchEvent.FullSyncReviewer(syncPriority = syncPriority))
    rxBus.post(FetchEvent.FullSyncLearner(syncPriority = syncPriority))
  }

  override fun getEntitySyncStatus(
    tagID: String,
    syncPriority: SyncPriority,
  ): Observable<SyncManager.SyncState> {
    // Builds the FetchEvent a sync for this tag would carry only to get its uniqueId, then filters
    // relay pairs by it. This matches only if the publishing side used an equal uniqueId.
    val uniqueID = FetchEvent.FeaturedCategoryTagSeries(tagID, syncPriority).uniqueId
    return syncPublishSubject.filter { it.first == uniqueID }
      .map { it.second }
  }

  override fun observeSyncStatus(): Observable<SyncManager.SyncState> {
    // Same id-matching approach as getEntitySyncStatus, fixed to an EntitiesAll built with LOW
    // priority and fetchChildren false.
    val uniqueID =
      FetchEvent.EntitiesAll(syncPriority = SyncPriority.LOW, fetchChildren = false).uniqueId
    return syncPublishSubject.filter { it.first == uniqueID }
      .map { it.second }
  }

  override fun getLearningObjectSyncStatus(
    entityId: String,
    shouldShowLearningObjects: Boolean,
    isSubCategory: Boolean,
    seriesId: String,
    syncPriority: SyncPriority,
    tag: String,
  ): Observable<SyncManager.SyncState> {
    // The id is rebuilt from every argument, so a caller must pass the same six values the sync
    // was started with to see its states.
    val uniqueId = FetchEvent.EntityLearningObjects(
      entityId, shouldShowLearningObjects, isSubCategory, seriesId, syncPriority, tag
    ).uniqueId
    return syncPublishSubject.filter { it.first == uniqueId }
      .map { it.second }
  }

  /**
   * Watches WorkManager jobs tagged with the entity id, keeping only those also tagged
   * coachingMissionWork by createTags, and turns each list update into one state on the
   * main-thread bridge.
   */
  override fun observeUserSyncStatus(entityId: String): Observable<SyncManager.SyncState> {
    return getWorkManager().getWorkInfosByTagLiveData(entityId)
      .map<List<WorkInfo>, SyncManager.SyncState> { workInfos ->
        val userInfoWorkRequests =
          workInfos.filter {
            it.tags.contains("coachingMissionWork")
          }

        when {
          userInfoWorkRequests.isEmpty() -> SyncManager.SyncState.InProgress.INSTANCE
          userInfoWorkRequests.any {
            it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
          } -> SyncManager.SyncState.Idle.INSTANCE
          // Branches are checked in order: no jobs gives InProgress, any ENQUEUED or RUNNING job
          // gives Idle, and only then does a FAILED job count. For example, [RUNNING, FAILED]
          // gives Idle, while [SUCCEEDED, FAILED] maps the failed one.
          userInfoWorkRequests.any { it.state == WorkInfo.State.FAILED } -> WorkStateMapper
            .toSyncOutcome(userInfoWorkRequests.first { it.state == WorkInfo.State.FAILED })
          else -> SyncManager.SyncState.Success.INSTANCE
        }
      }
      .toObservable()
  }

  override fun observeEntitySyncStatus(seriesId: String): Observable<SyncManager.SyncState> {
    val uniqueId = FetchEvent.SeriesEntitiesAll(
      seriesId = seriesId,
      includeParent = false, isAssigned = false,
      syncPriority = SyncPriority.LOW
    ).uniqueId
    return syncPublishSubject.filter { it.first == uniqueId }
      .map { it.second }
  }

  override fun observeVisibilitySyncStatus(visibilityType: VisibilityType): Observable<SyncManager.SyncState> {
    val uniqueId = FetchEvent.SeriesAll(
      visibilityType.name,
      syncPriority = SyncPriority.LOW
    ).uniqueId
    return syncPublishSubject.filter { it.first == uniqueId }
      .map { it.second }
  }

  override fun resetSync() {
    // Schedules DailySyncWorker every 24 hours while a network is connected, under
    // dailySyncWorkName with REPLACE, so each call replaces the existing schedule. Failed runs
    // retry with linear backoff from 10 seconds, which is WorkManager's minimum.
    val constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

    val updateRequest =
      PeriodicWorkRequest.Builder(DailySyncWorker::class.java, 24, TimeUnit.HOURS)
        .addTag(
          syncWorkTag
        )
        .setConstraints(constraints)
        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
        .build()
    getWorkManager().enqueueUniquePeriodicWork(
      dailySyncWorkName,
      ExistingPeriodicWorkPolicy.REPLACE,
      updateRequest
    )
  }

  override fun observeAllSyncStatus(): Observable<SyncManager.SyncState> {
    // States from every id, with the id dropped; a new subscriber first gets the latest pair's
    // state.
    return syncPublishSubject.map { it.second }
  }

  /**
   * Two paths by priority. HIGH skips the throttle and fetches right away on the calling thread,
   * before any subscription, and returns an already-completed Completable whether or not the fetch
   * succeeded; the outcome shows only in the relay and the stored SyncData. Other priorities pass
   * shouldSchedule, store SYNCING, enqueue unique work at call time and return a Completable that
   * tracks it.
   */
  override fun enqueueSync(syncRequest: SyncRequest): Completable {
    timber.log.Timber.i("syncRequestTag: start sync for ${syncRequest.fetchEvent.type.name}")
    if (syncRequest.syncPriority == SyncPriority.HIGH) {
      syncRepository.saveSyncData(
        SyncData(
          syncRequest.id,
          SyncStatus.SYNCING, syncRequest.tag
        )
      )
      timber.log.Timber.i("syncRequestTag: Sync is running on High priority")
      return when (val syncResult = SyncFetcher.fetchSyncResult(
        syncRepository,
        syncRequest,
        errorResponseParser
      )) {
        is Result.Success -> {
          timber.log.Timber.i("syncRequestTag: Sync request Success")
          syncPublishSubject.accept(Pair(syncRequest.id, SyncManager.SyncState.Success.INSTANCE))
          syncRepository.saveSyncData(
            SyncData(
              syncRequest.id,
              SyncStatus.DONE, syncRequest.tag
            )
          )
          Completable.complete()
        }
        else -> {
          timber.log.Timber.i("syncRequestTag: Sync request failed")
          // Any non-Success Result reaches here, and its exception travels inside the Error state.
          syncPublishSubject.accept(Pair(syncRequest.id, SyncManager.SyncState.Error(syncResult.exception)))
          syncRepository.saveSyncData(
            SyncData(
              syncRequest.id,
              SyncStatus.ERROR, syncRequest.tag
            )
          )
          Completable.complete()
        }
      }
    } else {
      when {
        !shouldSchedule(syncRequest) -> {
          // A throttled request returns a completed Completable without saving status or
          // publishing anything.
          return Completable.complete()
        }
        else -> {
          syncRepository.saveSyncData(
            SyncData(
              syncRequest.id,
              SyncStatus.SYNCING, syncRequest.tag
            )
          )
          timber.log.Timber.i("syncRequestTag: Inserted")
          timber.log.Timber.tag("req").i("Scheduling work : ${syncRequest.id}")
          // With KEEP, if unique work with this id is still pending or running, this new request
          // is dropped and the existing job is the one observed below. The returned Operation's
          // result is not awaited.
          getWorkManager().enqueueUniqueWork(
            syncRequest.id,
            ExistingWorkPolicy.KEEP,
            buildWorkRequest(syncRequest)
          ).result
          // The Completable completes when the first WorkInfo reaches a finished state, or when
          // the list is empty. The observer stays attached after that, so later updates for this
          // id keep publishing status and overwriting the record, until an empty reply (the
          // finished work pruned) removes it; a later enqueue of this id adds its own observer.
          return Completable.create { emitter ->
            getWorkManager()
              .getWorkInfosForUniqueWorkLiveData(syncRequest.id)
              .apply {
                val handler = Handler(Looper.getMainLooper())
                // LiveData.observe must run on the main thread, hence the post. The owner is the
                // context cast to MTApplication, so the cast throws for any other Context.
                handler.post {
                  this.observe(
                    context as MTApplication,
                    { works ->
                      when {
                        // An empty list counts as Success with timestamp 0, so shouldSchedule's
                        // window check passes and this id can be enqueued again at once.
                        works.isEmpty() -> {
                          timber.log.Timber.tag("req").i("Received Empty Reply of : ${syncRequest.id}")
                          val state = SyncManager.SyncState.Success.INSTANCE
                          syncPublishSubject.accept(Pair(syncRequest.id, state))
                          lastSyncRecords[syncRequest.id] =
                            SyncRecord(0, state)
                          emitter.onComplete()
                          this.removeObservers(context as MTApplication)
                        }
                        else -> {
                          // Only the first WorkInfo in the list determines the state.
                          val workInfo = works[0]
                          val state = WorkStateMapper.toSyncOutcome(workInfo)
                          // Stays 0 until the work finishes, so the shouldSchedule window counts
                          // from the finish time, not from the enqueue time.
                          var lastCompleted = 0L
                          if (workInfo.state.isFinished) {
                            lastCompleted = CalendarUtils.currentTimeMillis()
                            // The emitter ignores onComplete after the first, so repeated finished
                            // updates have no further effect on the Completable.
                            emitter.onComplete()
                          }
                          timber.log.Timber.tag("req")
                            .i("Received Reply : ${syncRequest.id} $state")
                          syncPublishSubject.accept(Pair(syncRequest.id, state))
                          // While the stored state is Idle, shouldSchedule refuses to enqueue this
                          // id again.
                          lastSyncRecords[syncRequest.id] =
                            SyncRecord(lastCompleted, state)
                        }
                      }
                    }
                  )
                }
              }
          }
        }
      }
    }
  }

  /**
   * Throttles non-HIGH requests by id using lastSyncRecords. An unseen id is scheduled and a
   * stored Idle state blocks it. Otherwise the time since the stored timestamp decides.
   */
  private fun shouldSchedule(request: SyncRequest): Boolean {
    val now = CalendarUtils.currentTimeMillis()
    val workId = request.id
    when {
      lastSyncRecords.keys.contains(workId) -> {
        val lastRecord = lastSyncRecords[workId]!!
        when {
          lastRecord.syncStatus == SyncManager.SyncState.Idle.INSTANCE -> {
            timber.log.Timber.i(
              "syncRequestTag Sync Request already in progress. Will not be " +
                "scheduled for id- $workId "
            )
            return false
          }
          (now - lastRecord.timestamp) / completedWindowMs <= 1 -> {
            timber.log.Timber.i(
              "syncRequestTag Sync Request completed recently. Will not be " +
                "scheduled for id- $workId "
            )
            return false
          }
          else -> return true
        }
      }
      else -> timber.log.Timber.i("syncRequestTag Sync Request will be scheduled first " +
        "time for id- $workId ")
    }

    return true
  }

  /**
   * Subscribes to the requester's execute() on the pool and tracks the subscription by uniqueId.
   * On completion it schedules each follow-up recursively, each with its own subscription, then
   * publishes Success. On error it only logs and untracks, so this path sends no Error state to
   * the relay. Does nothing while executor is null.
   */
  private fun scheduleRequester(requester: BaseSyncTask) {
    this.executor?.let { executor ->
      var disposable: Disposable? = null
      disposable = requester
        .execute()
        .observeOn(Schedulers.from(executor))
        .subscribeOn(Schedulers.from(executor))
        .subscribe(
          {
            // getFollowUps is read only after execute() completes, and the follow-ups start before
            // this requester's Success is published.
            val followUps = requester.getFollowUps()
            if (followUps.isNotEmpty()) {
              timber.log.Timber.i("syncRequestTag Executing precursors for ${javaClass.canonicalName}")
              followUps.forEach { it ->
                scheduleRequester(it)
              }
            }
            timber.log.Timber.i("syncRequestTag Sync requester complete processing for " +
              "${javaClass.canonicalName}")
            // A completed FullSyncLearnerFetchTask also reports under baseSyncRequestId, besides
            // its own uniqueId below.
            if (requester is FullSyncLearnerFetchTask) {
              syncPublishSubject.accept(Pair(baseSyncRequestId, SyncManager.SyncState.Success.INSTANCE))
            }
            // HIGH-priority events publish nothing from here.
            if (requester.fetchEvent.syncPriority != SyncPriority.HIGH) {
              syncPublishSubject.accept(Pair(requester.fetchEvent.uniqueId, SyncManager.SyncState.Success.INSTANCE))
            }
            timber.log.Timber.tag("syncRequestTag").i(("Dispose syncRequestIdVsDisposable : ${requester.fetchEvent
              .uniqueId}"))
            // The two-argument remove drops the entry only if it still maps to this subscription,
            // so a newer requester with the same uniqueId keeps its entry.
            disposable?.let { syncRequestIdVsDisposable.remove(requester.fetchEvent.uniqueId, it) }
          },
          {
            timber.log.Timber.d(it)
            timber.log.Timber.tag("syncRequestTag").i(("Dispose syncRequestIdVsDisposable : ${requester
              .fetchEvent.uniqueId}"))
            disposable?.let { syncRequestIdVsDisposable.remove(requester.fetchEvent.uniqueId, it) }
          }
        )
      timber.log.Timber.tag("syncRequestTag").i(("Scheduling syncRequestIdVsDisposable : ${requester
        .fetchEvent.uniqueId}"))
      // Stored after subscribe returns; an earlier subscription under the same uniqueId is
      // replaced in the map without being disposed.
      syncRequestIdVsDisposable[requester.fetchEvent.uniqueId] = disposable
    }
  }

  /**
   * timestamp is the finish time in ms from CalendarUtils, or 0 when the work has not finished or
   * its list came back empty; syncStatus is the last state published for that id.
   */
  class SyncRecord(val timestamp: Long, val syncStatus: SyncManager.SyncState)
}
