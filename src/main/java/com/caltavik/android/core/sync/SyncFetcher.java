/*
 * Declares the fetch requests callers can trigger, each taking a SyncPriority, plus a nested
 * holder of static helpers that fill in omitted arguments. Each helper reads a bit mask in which
 * bit 1<<i marks the i-th argument after the fetcher as omitted. It replaces those arguments with
 * their defaults, then calls the matching interface method on the given fetcher. A non-null marker
 * makes a helper throw instead. In every helper the priority default is LOW.
 */
package com.caltavik.android.core.sync;

public interface SyncFetcher {

  void fetchAllEntities(SyncPriority syncPriority, boolean fetchAllSessions);

  /**
   * seriesId may arrive as null, which fetchSeriesAll$default passes when its first mask bit is
   * set.
   */
  void fetchSeriesAll(String seriesId, SyncPriority syncPriority);

  void fetchCoachingMissionEntity(String entityId, SyncPriority syncPriority);

  void fetchSeriesEntitiesAll(String seriesId, boolean fetchActivityRecords,
      boolean fetchAllSessions, SyncPriority syncPriority);

  void fetchAllNodes(SyncPriority syncPriority);

  void fetchAllLearningObjects(SyncPriority syncPriority);

  void fullSyncLearner(SyncPriority syncPriority);

  void fetchEntityLatest(String entityId, String entityType,
      SyncPriority syncPriority);

  /**
   * sessionIndex may arrive as -1, the value fetchNodes$default substitutes when the index is
   * omitted.
   */
  void fetchNodes(String entityId, String playableObjectId, int sessionIndex,
      SyncPriority syncPriority);

  /**
   * tag may arrive empty, as fetchEntityLearningObjects$default supplies when bit 32 is set.
   */
  void fetchEntityLearningObjects(String entityId, boolean fetchActivityRecord,
      boolean fetchSessionInfo, String seriesId, SyncPriority syncPriority,
      String tag);

  void fetchEntitySummary(String entityId, String learnerId,
      SyncPriority syncPriority);

  void fetchActivityRecord(String entityId, String learnerId,
      SyncPriority syncPriority);

  void fetchSessionDetails(String entityId, String learnerId, int sessionIndex,
      SyncPriority syncPriority);

  void fetchSessionsForEntityLearner(String entityId, String learnerId,
      SyncPriority syncPriority);

  void fetchFeaturedCategoryAll(SyncPriority syncPriority);

  void fetchFeaturedCategoryTagSeries(String tagId, SyncPriority syncPriority);

  void fetchTags(SyncPriority syncPriority);

  void fetchTagRelationship(SyncPriority syncPriority);

  void fetchRLRDetails(SyncPriority syncPriority);

  void fullSyncReviewer(SyncPriority syncPriority);

  /**
   * Static helpers mirroring the interface methods with default arguments. Each takes the target
   * fetcher first, then that method's arguments, then an int mask and a marker object; arguments
   * whose mask bit is clear are forwarded unchanged.
   */
  final class SyncFetcherDefaults {
    /**
     * Priority is argument index 2, so bit 4 selects it: mask 4 with HIGH passed sends LOW, while
     * mask 0 keeps HIGH.
     */
    public static void fetchActivityRecord$default(SyncFetcher syncFetcher,
        String entityId, String learnerId, SyncPriority syncPriority, int mask, Object marker) {
      // Callers must pass a null marker; any other value throws UnsupportedOperationException
      // before the fetcher is called, the same rule every helper below follows.
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchActivityRecord");
      } else {
        if ((mask & 4) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchActivityRecord(entityId, learnerId, syncPriority);
      }
    }

    /**
     * Priority is the first argument, bit 1; fetchAllSessions has no default and is forwarded as
     * given.
     */
    public static void fetchAllEntities$default(SyncFetcher syncFetcher,
        SyncPriority syncPriority, boolean fetchAllSessions, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchAllEntities");
      } else {
        if ((mask & 1) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchAllEntities(syncPriority, fetchAllSessions);
      }
    }

    /**
     * Single-argument helper: only bit 1 is tested, so any odd mask, 1 or 3 alike, yields LOW and
     * the other bits are ignored.
     */
    public static void fetchAllLearningObjects$default(SyncFetcher syncFetcher,
        SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchAllLearningObjects");
      } else {
        if ((mask & 1) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchAllLearningObjects(syncPriority);
      }
    }

    /**
     * Bit 1 swaps the priority for LOW; an even mask forwards it unchanged.
     */
    public static void fetchAllNodes$default(SyncFetcher syncFetcher,
        SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchAllNodes");
      } else {
        if ((mask & 1) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchAllNodes(syncPriority);
      }
    }

    /**
     * entityId has no default; bit 2 covers the priority, so mask 2 calls
     * fetchCoachingMissionEntity(entityId, LOW).
     */
    public static void fetchCoachingMissionEntity$default(SyncFetcher syncFetcher,
        String entityId, SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchCoachingMissionEntity");
      } else {
        if ((mask & 2) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchCoachingMissionEntity(entityId, syncPriority);
      }
    }

    /**
     * Two defaults: bit 2 sets entityType to ONE_TO_ONE_COACHING and bit 4 sets LOW; mask 6
     * applies both, mask 2 only the type.
     */
    public static void fetchEntityLatest$default(SyncFetcher syncFetcher,
        String entityId, String entityType, SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchEntityLatest");
      } else {
        if ((mask & 2) != 0) {
          entityType = "ONE_TO_ONE_COACHING";
        }
        if ((mask & 4) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchEntityLatest(entityId, entityType, syncPriority);
      }
    }

    /**
     * Only the last two arguments have defaults: bit 16 sets LOW and bit 32 an empty tag, so mask
     * 48 applies both; the two flags and seriesId are forwarded as given.
     */
    public static void fetchEntityLearningObjects$default(SyncFetcher syncFetcher,
        String entityId, boolean fetchActivityRecord, boolean fetchSessionInfo, String seriesId,
        SyncPriority syncPriority, String tag, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchEntityLearningObjects");
      } else {
        if ((mask & 16) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        if ((mask & 32) != 0) {
          tag = "";
        }
        syncFetcher.fetchEntityLearningObjects(entityId, fetchActivityRecord, fetchSessionInfo,
            seriesId, syncPriority, tag);
      }
    }

    /**
     * Bit 4 marks the priority, the third argument; entityId and learnerId pass through as given.
     */
    public static void fetchEntitySummary$default(SyncFetcher syncFetcher,
        String entityId, String learnerId, SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchEntitySummary");
      } else {
        if ((mask & 4) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchEntitySummary(entityId, learnerId, syncPriority);
      }
    }

    /**
     * Three defaults: bit 2 gives an empty playableObjectId, bit 4 a sessionIndex of -1, bit 8
     * LOW. Mask 14 sets all three, giving fetchNodes(entityId, empty, -1, LOW); mask 4 resets only
     * the index.
     */
    public static void fetchNodes$default(SyncFetcher syncFetcher, String entityId,
        String playableObjectId, int sessionIndex, SyncPriority syncPriority, int mask,
        Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchNodes");
      } else {
        if ((mask & 2) != 0) {
          playableObjectId = "";
        }
        if ((mask & 4) != 0) {
          sessionIndex = -1;
        }
        if ((mask & 8) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchNodes(entityId, playableObjectId, sessionIndex, syncPriority);
      }
    }

    /**
     * Bit 1 alone decides whether LOW replaces the given priority.
     */
    public static void fetchRLRDetails$default(SyncFetcher syncFetcher,
        SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchRLRDetails");
      } else {
        if ((mask & 1) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchRLRDetails(syncPriority);
      }
    }

    /**
     * Here the first argument has a default too: bit 1 makes seriesId null and bit 2 makes the
     * priority LOW, so mask 3 calls fetchSeriesAll(null, LOW).
     */
    public static void fetchSeriesAll$default(SyncFetcher syncFetcher, String seriesId,
        SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchSeriesAll");
      } else {
        if ((mask & 1) != 0) {
          seriesId = null;
        }
        if ((mask & 2) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchSeriesAll(seriesId, syncPriority);
      }
    }

    /**
     * Priority sits fourth, so bit 8 is its flag; sessionIndex has no default here, unlike in
     * fetchNodes$default.
     */
    public static void fetchSessionDetails$default(SyncFetcher syncFetcher,
        String entityId, String learnerId, int sessionIndex, SyncPriority syncPriority, int mask,
        Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchSessionDetails");
      } else {
        if ((mask & 8) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchSessionDetails(entityId, learnerId, sessionIndex, syncPriority);
      }
    }

    /**
     * Bit 4 marks the third argument, the priority.
     */
    public static void fetchSessionsForEntityLearner$default(SyncFetcher syncFetcher,
        String entityId, String learnerId, SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchSessionsForEntityLearner");
      } else {
        if ((mask & 4) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchSessionsForEntityLearner(entityId, learnerId, syncPriority);
      }
    }

    /**
     * Bit 1 set means LOW; otherwise the given priority is forwarded.
     */
    public static void fetchTagRelationship$default(SyncFetcher syncFetcher,
        SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchTagRelationship");
      } else {
        if ((mask & 1) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchTagRelationship(syncPriority);
      }
    }

    /**
     * Only the priority can be defaulted, through bit 1.
     */
    public static void fetchTags$default(SyncFetcher syncFetcher,
        SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fetchTags");
      } else {
        if ((mask & 1) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fetchTags(syncPriority);
      }
    }

    /**
     * Odd mask gives LOW; even mask keeps the caller's priority.
     */
    public static void fullSyncLearner$default(SyncFetcher syncFetcher,
        SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fullSyncLearner");
      } else {
        if ((mask & 1) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fullSyncLearner(syncPriority);
      }
    }

    /**
     * Same single-bit rule: bit 1 selects LOW for the reviewer sync.
     */
    public static void fullSyncReviewer$default(SyncFetcher syncFetcher,
        SyncPriority syncPriority, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: fullSyncReviewer");
      } else {
        if ((mask & 1) != 0) {
          syncPriority = SyncPriority.LOW;
        }
        syncFetcher.fullSyncReviewer(syncPriority);
      }
    }
  }
}
