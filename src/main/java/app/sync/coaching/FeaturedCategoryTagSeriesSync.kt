/*
 * Turns a FeaturedCategoryTagSeries event into one sync request by rebuilding the event from its
 * tag id and priority.
 */
package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

class FeaturedCategoryTagSeriesSync(syncRepository: SyncRepository,
                                    syncManager: SyncManager,
                                    fetchEvent: FetchEvent,
                                    requestTag: String) :
        BaseSyncTask(syncRepository,
                syncManager,
                fetchEvent,
                requestTag) {


    override fun createSyncRequests(): MutableList<SyncRequest> =
            fetchEvent.run {
                // Only tagID and syncPriority are copied from the incoming event into the new one.
                // The request is keyed by the new event's uniqueId, not by the incoming event's.
                mutableListOf(FetchEvent.FeaturedCategoryTagSeries(
                        (fetchEvent as FetchEvent.FeaturedCategoryTagSeries).tagID,
                        fetchEvent.syncPriority).let { event ->
                        SyncRequest(event, event.uniqueId, false, fetchEvent.syncPriority, requestTag) })
            }

}
