/*
 * Maps a sync request state to a screen state: Running becomes Loading, Failed becomes an Error
 * carrying UnexpectedErrorRetryCloud, and every other state becomes Idle. It keeps no state, so
 * the one shared instance serves all streams.
 */
package com.caltavik.android.modules.content.locked;

import com.caltavik.android.error.UnexpectedErrorRetryCloud;
import com.caltavik.android.state.UiState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class SyncStateMapper<T, R> implements Function<app.sync.result.RequestState, UiState> {
    /**
     * The shared instance that LockedContentViewModel passes to map.
     */
    public static final SyncStateMapper instance = new SyncStateMapper();

    @Override
    public final UiState apply(app.sync.result.RequestState syncState) {
        Intrinsics.checkNotNullParameter(syncState, "syncState");
        // Running is checked first; for any other state loading stays null and the next line
        // chooses between Error and Idle.
        UiState loading = syncState instanceof app.sync.result.RequestState.Running ? new UiState.Loading(null, null, 3, null) : null;
        return loading != null ? loading : syncState instanceof app.sync.result.RequestState.Failed ? new UiState.Error(UnexpectedErrorRetryCloud.INSTANCE, null, 2, null) : UiState.Idle.INSTANCE;
    }
}
