/*
 * Turns a SyncRequest into a repository fetch and reduces that fetch to a Result<Boolean>.
 * fetchSyncResult picks an Observable by the fetch event's type. It then subscribes
 * SyncResultHandler for emissions and SyncErrorHandler for errors, and both write into one shared
 * holder that is read back as the return value. Some event types map to empty observables, and the
 * request tag decides whether list fetches run as full or incremental syncs.
 */
package com.caltavik.sync.service.network

import com.caltavik.android.core.rx.toTry
import com.caltavik.android.core.sync.FetchEvent
import com.caltavik.android.core.sync.FetchEvent.FetchEventType
import com.caltavik.android.core.support.ErrorMapper
import com.caltavik.android.database.enums.VisibilityType
import com.caltavik.android.vos.entity.EntitySyncType
import com.caltavik.sync.service.beans.SyncRequest
import app.sync.fetch.SyncRepository
import arrow.core.Option
import com.caltavik.android.vos.FetchObject
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

object SyncFetcher {

    /**
     * Only the two exact full-sync tags give FULL; for example, "fullSyncReviewerTag" maps to
     * FULL, while "fullSyncReviewerTag2" or any other tag maps to INCREMENTAL.
     */
    private fun toEntitySyncType(tag: String): EntitySyncType {
        return if(tag.isFullSyncTag()){
            EntitySyncType.FULL
        } else {
            EntitySyncType.INCREMENTAL
        }
    }

    private fun String.isFullSyncTag(): Boolean {
        return this == "fullSyncLearnerTag" || this == "fullSyncReviewerTag"
    }

    fun fetchSyncResult(
        syncRepository: SyncRepository,
        syncRequest: SyncRequest,
        errorResponseParser: ErrorMapper
    ) : com.caltavik.android.core.beans.Result<Boolean> {
        val fetchDetails = syncRequest.fetchEvent

        // The when is an expression over the event type with no else, so every FetchEventType
        // needs a branch here; adding a type to the enum stops compilation until it is handled.
        val fetchOptionalObject = when (fetchDetails.type) {
            FetchEventType.Accreditation -> syncRepository.fetchSeriesList()
            FetchEventType.EntitySummary -> {
                // Each cast trusts that the event's type matches its class; an event whose type
                // names one class but which is built as another throws ClassCastException here.
                fetchDetails as FetchEvent.EntitySummary
                syncRepository.fetchLearnerEntity(fetchDetails.entityId, fetchDetails.learnerId, fetchDetails.oldMission)
            }

            FetchEventType.EntitySummaryAll -> {
                fetchDetails as FetchEvent.EntitySummaryAll
                syncRepository.fetchEntityRequests(fetchDetails.entityLearners, fetchDetails.oldMission)
            }
            FetchEventType.EntityLatest -> {
                fetchDetails as FetchEvent.EntityLatest
                syncRepository.fetchEntityLatest(fetchDetails.entityId, fetchDetails.entityType, false)
            }
            FetchEventType.EntityLearningObjects -> {
                fetchDetails as FetchEvent.EntityLearningObjects
                syncRepository.fetchSeriesEntity(fetchDetails.entityId, fetchDetails.startEntity, fetchDetails.seriesId, fetchDetails.fetchParent)
            }
            FetchEventType.RLRDetails -> syncRepository.fetchPendingSeries()
            // The full syncs, the learning-object and session sweeps and the activity-record sweeps are
            // expanded by their sync tasks into the single requests handled here, so these events
            // carry no fetch of their own and complete without one.
            FetchEventType.FullSyncLearner -> Observable.empty<Option<FetchObject>>()
            FetchEventType.FullSyncReviewer -> Observable.empty<Option<FetchObject>>()
            FetchEventType.SeriesAll -> {
                (fetchDetails as FetchEvent.SeriesAll).run {
                    // A non-null visibility string must be an exact VisibilityType constant name,
                    // or valueOf throws IllegalArgumentException; a null string is passed on to
                    // the repository as null.
                    visibilityType?.let { syncRepository.fetchByVisibility(VisibilityType.valueOf(it)) } ?: syncRepository.fetchByVisibility(null)
                }
            }
            // EntitiesAll and EntitiesUserAll call different repository methods, but both choose
            // full or incremental the same way, from the request's tag rather than from the event.
            FetchEventType.EntitiesAll -> syncRepository.fetchByType(toEntitySyncType(syncRequest.tag))
            FetchEventType.EntitiesUserAll -> {
                syncRepository.fetchSyncedByType(toEntitySyncType(syncRequest.tag))
            }
            FetchEventType.SeriesEntitiesAll -> {
                (fetchDetails as FetchEvent.SeriesEntitiesAll).run {
                    syncRepository.fetchSeriesEntities(seriesId, includeParent, isAssigned, toEntitySyncType(syncRequest.tag))
                }
            }
            FetchEventType.SessionsForEntityLearner -> Observable.empty<Option<FetchObject>>()
            FetchEventType.SeriesEntitiesUserAll -> {
                (fetchDetails as FetchEvent.SeriesEntitiesUserAll).run {
                    syncRepository.fetchSeriesUpdates(seriesId, includeParent, isAssigned, toEntitySyncType(syncRequest.tag))
                }
            }

            // Both types must arrive as FetchEvent.SessionDetails instances, since this single
            // branch casts to that class.
            FetchEventType.SessionDetails, FetchEventType.SessionDetailsLatestAll -> {
                (fetchDetails as FetchEvent.SessionDetails).run {
                    syncRepository.fetchEntityPageByLearner(entityId, learnerId, sessionNo, oldMission)
                }
            }
            FetchEventType.CoachingMissionEntitySingle -> {
                (fetchDetails as FetchEvent.CoachingMissionEntitySingle).run {
                    syncRepository.fetchEntityLatest(entityId, "", false)
                }
            }
            FetchEventType.LearningObjectAll -> Observable.empty<Option<FetchObject>>()
            // Likewise, both node types must be FetchEvent.Nodes instances.
            FetchEventType.Nodes, FetchEventType.NodesAll -> {
                (fetchDetails as FetchEvent.Nodes).run {
                    syncRepository.fetchEntityPage(entityId, playableObjectId, entityVersion, oldMission)
                }
            }
            FetchEventType.ActivityRecord -> Observable.empty<Option<FetchObject>>()
            FetchEventType.ActivityRecordSingle -> {
                (fetchDetails as FetchEvent.ActivityRecordSingle).run {
                    syncRepository.fetchActivityRecord(entityId, learnerId, activityRecordId, playableObjectId, oldMission)
                }
            }
            FetchEventType.ActivityRecordAll -> Observable.empty<Option<FetchObject>>()

            FetchEventType.Tags -> syncRepository.fetchActivities()

            FetchEventType.TagResourceRelationships -> syncRepository.fetchCategories()

            FetchEventType.FeaturedCategoryAll -> syncRepository.fetchAllSeries()
            FetchEventType.FeaturedCategoryTags -> {
                (fetchDetails as FetchEvent.FeaturedCategoryTags).run {
                    syncRepository.fetchByCategory( categoryId)
                }
            }
            FetchEventType.FeaturedCategoryTagSeries -> {
                (fetchDetails as FetchEvent.FeaturedCategoryTagSeries).run {
                    syncRepository.fetchByTag(tagID)
                }
            }

        }
        // Shared holder, updated by whichever handler the subscription invokes
        val result = Ref.ObjectRef<com.caltavik.android.core.beans.Result<Boolean>>().apply { this.element = com.caltavik.android.core.beans.Result.success(true) }
        // Each emission overwrites the holder, so with several items the last one decides; an
        // empty observable, as from the branches that fetch nothing, triggers neither handler and
        // leaves the initial success(true).
        fetchOptionalObject.toTry().subscribe(SyncResultHandler(result, errorResponseParser, syncRequest),
            SyncErrorHandler(errorResponseParser, result)
        )

        // A Try.Failure emission and an onError both end as an error Result wrapping a
        // SyncException, so callers see one shape for either kind of failure.
        return result.element
    }


}
