package com.caltavik.android.modules.content.locked;

import com.caltavik.android.error.UnexpectedErrorRetryCloud;
import com.caltavik.android.state.UiState;

import p.b.e0.Function;

import s.g0.d.Intrinsics;

/**
 * Holds no state, so one shared instance serves every stream.
 */
final class SyncStateMapper<T, R> implements Function<m.g.c.a, UiState> {
    public static final SyncStateMapper instance = new SyncStateMapper();

    @Override
    public final UiState apply(m.g.c.a syncState) {
        Intrinsics.g(syncState, "syncState");
        // Mask 3 leaves both Loading arguments at their defaults; m.g.c.a.b is checked first.
        UiState loading = syncState instanceof m.g.c.a.b ? new UiState.Loading(null, null, 3, null) : null;
        // m.g.c.a.a_2 gives Error with mask 2 leaving its second argument at the default; any
        // other status gives Idle, so an unknown status never throws.
        return loading != null ? loading : syncState instanceof m.g.c.a.a_2 ? new UiState.Error(UnexpectedErrorRetryCloud.INSTANCE, null, 2, null) : UiState.Idle.INSTANCE;
    }
}
