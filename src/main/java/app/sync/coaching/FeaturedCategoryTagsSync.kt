/*
 * Turns a FeaturedCategoryTags event into one sync request, rebuilding the event from its category
 * id and priority.
 */
package app.sync.coaching

import app.sync.fetch.SyncRepository
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.sync.manager.SyncManager
import com.caltavik.sync.service.beans.SyncRequest

class FeaturedCategoryTagsSync(syncRepository: SyncRepository, syncManager: SyncManager, fetchEvent: FetchEvent, requestTag: String) : BaseSyncTask(syncRepository, syncManager, fetchEvent, requestTag) {


    override fun createSyncRequests(): MutableList<SyncRequest> =
            fetchEvent.run {
                // Only categoryId and syncPriority carry over into the new event, and its uniqueId
                // becomes the request key.
                mutableListOf(FetchEvent.FeaturedCategoryTags((fetchEvent as FetchEvent.FeaturedCategoryTags).categoryId, fetchEvent.syncPriority).let { event -> SyncRequest(event, event.uniqueId, false, fetchEvent.syncPriority, requestTag) })
            }

}
