package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * One step of the sync task graph. execute runs the precursors (each with its own follow-ups)
 * first, then hands this task's requests to the SyncManager in order, off the main thread (a request
 * run by WorkManager completes there, and enqueueSync writes its sync row to Room). Follow-ups are
 * left to the caller, which schedules them once execute completes.
 */
abstract class BaseSyncTask(
    val syncRepository: SyncRepository,
    val syncManager: SyncManager,
    val fetchEvent: FetchEvent,
    val requestTag: String
) {

    protected open val precursors: List<BaseSyncTask>
        get() = emptyList()

    open fun getFollowUps(): List<BaseSyncTask> = emptyList()

    protected abstract fun createSyncRequests(): List<SyncRequest>

    fun execute(): Completable =
        Completable.concat(precursors.map { it.executeWithFollowUps() })
            .andThen(Completable.defer {
                Completable.concat(createSyncRequests().map { syncManager.enqueueSync(it) })
            }.subscribeOn(Schedulers.io()))

    private fun executeWithFollowUps(): Completable =
        execute().andThen(Completable.defer {
            Completable.concat(getFollowUps().map { it.executeWithFollowUps() })
        })
}
