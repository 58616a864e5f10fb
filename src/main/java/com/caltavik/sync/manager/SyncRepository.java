/*
 * Declares sync status queries. It answers yes-or-no checks about pending, running and initial
 * syncs, and gives RequestState streams scoped to an entity, a user, a learner, a reviewer, a
 * series, a session, a learning object or all syncs. clearSyncStatus removes the status stored
 * under one key.
 */
package com.caltavik.sync.manager;

import app.sync.result.RequestState;
import io.reactivex.Observable;

public interface SyncRepository {
    void clearSyncStatus(String str);

    boolean hasPendingSync();

    boolean isInitialSyncDone();

    boolean isSyncPending(String str);

    boolean isSyncing();

    Observable<RequestState> observeEntitySyncStatus(String str, String str2);

    Observable<RequestState> observeEntitySyncStatusForUser(String str, String str2);

    Observable<RequestState> observeLearnerSyncStatus();

    Observable<RequestState> observeLearningObjectSyncStatus(String str);

    Observable<RequestState> observeReviewerSyncStatus();

    Observable<RequestState> observeSeriesSyncStatus();

    Observable<RequestState> observeSeriesSyncStatusFor(String str);

    Observable<RequestState> observeSessionSyncStatus(String str);

    Observable<RequestState> observeSyncStatus();

    Observable<RequestState> observeUserSyncStatus(String str, String str2);
}
