/*
 * Turns each fetch request into one FetchEvent posted on the shared EventBus; this class only
 * posts and does no fetching itself. Each method packs its arguments and priority into the event,
 * and several events also receive a fixed false flag or a FetchEventType naming the request. The
 * fetcher holds only the bus, so calls keep no state between them and may come in any order.
 */
package com.caltavik.android.core.sync;

import com.caltavik.android.core.support.EventBus;

import timber.log.Timber;

public final class SyncFetcherImpl implements SyncFetcher {

  /**
   * Every method posts to this bus and to nothing else.
   */
  private final EventBus rxBus;

  public SyncFetcherImpl(EventBus rxBus) {
    this.rxBus = rxBus;
  }

  @Override
  public void fetchAllEntities(SyncPriority syncPriority, boolean fetchAllSessions) {
    // The event type is passed explicitly, ahead of the priority and the fetchAllSessions flag.
    rxBus.post(new FetchEvent.EntitiesAll(FetchEvent.FetchEventType.EntitiesAll, syncPriority, fetchAllSessions));
  }

  @Override
  public void fetchSeriesAll(String seriesId, SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.SeriesAll(seriesId, syncPriority));
  }

  @Override
  public void fetchCoachingMissionEntity(String entityId,
      SyncPriority syncPriority) {
    // The boolean is fixed at false, so callers of this method cannot set it.
    rxBus.post(new FetchEvent.CoachingMissionEntitySingle(entityId, FetchEvent.FetchEventType.CoachingMissionEntitySingle, false, syncPriority
        ));
  }

  @Override public void fetchTags(SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.Tags(FetchEvent.FetchEventType.Tags, SyncPriority.LOW));
  }

  @Override public void fetchSessionsForEntityLearner(String entityId,
      String learnerId, SyncPriority syncPriority) {
    rxBus.post(
        new FetchEvent.SessionsForEntityLearner(entityId, learnerId, false, syncPriority));
  }

  @Override
  public void fetchEntityLatest(String entityId, String entityType,
      SyncPriority syncPriority) {
    // Logs a wall-clock timestamp and the priority name before posting; syncPriority must be
    // non-null, since name() is called on it.
    Timber.d("syncTag: " + System.currentTimeMillis() + " sent for EntityLatest: "+syncPriority.name());
    rxBus.post(new FetchEvent.EntityLatest(entityId, entityType, syncPriority));
  }

  @Override public void fetchTagRelationship(SyncPriority syncPriority) {
    rxBus.post(
        new FetchEvent.TagResourceRelationships(FetchEvent.FetchEventType.TagResourceRelationships,
            SyncPriority.LOW));
  }

  @Override
  public void fetchSessionDetails(String entityId, String learnerId,
      int sessionIndex, SyncPriority syncPriority) {
    rxBus.post(
        new FetchEvent.SessionDetails(entityId, learnerId, sessionIndex, false, syncPriority
            ));
  }

  @Override public void fetchRLRDetails(SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.RLRDetails(FetchEvent.FetchEventType.RLRDetails, syncPriority));
  }

  @Override public void fetchAllNodes(SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.NodesAll(FetchEvent.FetchEventType.NodesAll, false, syncPriority));
  }

  @Override
  public void fetchSeriesEntitiesAll(String seriesId, boolean fetchActivityRecords,
      boolean fetchAllSessions, SyncPriority syncPriority) {
    rxBus.post(
        new FetchEvent.SeriesEntitiesAll(seriesId, fetchActivityRecords, fetchAllSessions,
            syncPriority));
  }

  @Override
  public void fetchNodes(String entityId, String playableObjectId,
      int sessionIndex, SyncPriority syncPriority) {
    // Same logging as fetchEntityLatest, with the same non-null requirement on syncPriority.
    Timber.d("syncTag: " + System.currentTimeMillis() + " sent for Nodes:  "+syncPriority.name());
    // The fixed false sits between playableObjectId and sessionIndex, so the event's argument
    // order differs from this method's.
    rxBus.post(
        new FetchEvent.Nodes(entityId, playableObjectId, false, sessionIndex, syncPriority
            ));
  }

  @Override
  public void fetchFeaturedCategoryAll(SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.FeaturedCategoryAll(syncPriority));
  }

  @Override public void fetchAllLearningObjects(SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.LearningObjectAll(FetchEvent.FetchEventType.LearningObjectAll, syncPriority));
  }

  /**
   * Not declared in SyncFetcher, so it is reachable only through a SyncFetcherImpl reference, not
   * through the interface.
   */
  public void fetchAccreditation(SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.Accreditation(FetchEvent.FetchEventType.Accreditation, syncPriority));
  }

  @Override public void fullSyncLearner(SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.FullSyncLearner(FetchEvent.FetchEventType.FullSyncLearner, syncPriority));
  }

  @Override
  public void fetchEntitySummary(String entityId, String learnerId,
      SyncPriority syncPriority) {
    rxBus.post(
        new FetchEvent.EntitySummary(entityId, learnerId, false, syncPriority));
  }

  @Override public void fetchActivityRecord(String entityId, String learnerId,
      SyncPriority syncPriority) {
    // The ActivityRecord event takes its type before the fixed false flag and the priority.
    rxBus.post(
        new FetchEvent.ActivityRecord(entityId, learnerId, FetchEvent.FetchEventType.ActivityRecord, false, syncPriority));
  }

  @Override public void fetchFeaturedCategoryTagSeries(String tagId,
      SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.FeaturedCategoryTagSeries(tagId, syncPriority));
  }

  @Override public void fullSyncReviewer(SyncPriority syncPriority) {
    rxBus.post(new FetchEvent.FullSyncReviewer(FetchEvent.FetchEventType.FullSyncReviewer, syncPriority));
  }

  @Override
  public void fetchEntityLearningObjects(String entityId, boolean fetchActivityRecord,
      boolean fetchSessionInfo, String seriesId, SyncPriority syncPriority,
      String tag) {
    // Arguments are forwarded in the order they arrive, with tag last.
    rxBus.post(
        new FetchEvent.EntityLearningObjects(entityId, fetchActivityRecord, fetchSessionInfo,
            seriesId, syncPriority, tag));
  }
}
