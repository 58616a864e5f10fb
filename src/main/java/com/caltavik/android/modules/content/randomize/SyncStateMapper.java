/*
 * Converts an entity's sync RequestState into the UiState the content screen shows. A running sync
 * becomes Loading, a failed one becomes Error carrying UnexpectedErrorRetryCloud, and every other
 * state becomes Idle.
 */
package com.caltavik.android.modules.content.randomize;

import app.sync.result.RequestState;
import com.caltavik.android.error.UnexpectedErrorRetryCloud;
import com.caltavik.android.state.UiState;

import io.reactivex.functions.Function;

/**
 * Maps the sync state of an entity to the UI state shown while it syncs.
 */
final class SyncStateMapper<T, R> implements Function<RequestState, UiState> {
    /**
     * The mapper holds no state, so this one instance serves every subscriber.
     */
    public static final SyncStateMapper INSTANCE = new SyncStateMapper<>();

    @Override
    public final UiState apply(RequestState syncState) {
        UiState uiState;
        if (syncState instanceof RequestState.Running) {
            uiState = new UiState.Loading(null, null, 3, null);
        } else if (syncState instanceof RequestState.Failed) {
            uiState = new UiState.Error(UnexpectedErrorRetryCloud.INSTANCE, null, 2, null);
        } else {
            // A null state also lands here, because instanceof is false for null.
            uiState = UiState.Idle.INSTANCE;
        }
        return uiState;
    }
}
