/*
 * Translates a WorkManager WorkInfo into the app's SyncManager.SyncState, turning a failed
 * worker's output data into an error state that carries the reported failure. toSyncOutcome is the
 * public entry point and delegates to mapOutcome, which switches on the work state.
 */
package com.caltavik.sync.manager;

import androidx.work.Data;
import androidx.work.WorkInfo;

import com.caltavik.android.core.beans.error.ErrorResponse;
import com.caltavik.android.core.exception.SyncException;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WorkStateMapper {
    /**
     * Maps the state of a worker to a SyncState. The output data of a failed worker, which
     * contains the error as a map, is converted to an ErrorResponse object.
     *
     * @return SyncState
     */
    public static final SyncManager.SyncState toSyncOutcome(WorkInfo workInfo) {
        return mapOutcome(workInfo);
    }

    /**
     * Queued and running work both count as Idle, so callers see no separate in-progress state. A
     * blocked worker becomes an Error with no payload.
     */
    private static final SyncManager.SyncState mapOutcome(WorkInfo workInfo) {
        switch (workInfo.getState()) {
            case FAILED:
                // Only a failed worker has its output read. Every key and value in it goes to
                // ErrorResponse.fromMap, and the result is wrapped in a SyncException.
                Data data = workInfo.getOutputData();
                Intrinsics.checkNotNullExpressionValue(data, "state.outputData");
                Map<String, Object> map = data.getKeyValueMap();
                Intrinsics.checkNotNullExpressionValue(map, "data.keyValueMap");
                ErrorResponse errorResponse = ErrorResponse.Companion
                        .fromMap(map);
                return new SyncManager.SyncState.Error(new SyncException(errorResponse));
            case SUCCEEDED:
                return SyncManager.SyncState.Success.INSTANCE;
            case ENQUEUED:
                return SyncManager.SyncState.Idle.INSTANCE;
            case RUNNING:
                return SyncManager.SyncState.Idle.INSTANCE;
            case CANCELLED:
                return SyncManager.SyncState.Cancelled.INSTANCE;
            // BLOCKED means the work is waiting on other work. It is still reported as an Error,
            // here with a bare IllegalStateException.
            case BLOCKED:
                return new SyncManager.SyncState.Error(new IllegalStateException());
            // Reached only if WorkInfo.State has a constant that none of the cases above covers.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
