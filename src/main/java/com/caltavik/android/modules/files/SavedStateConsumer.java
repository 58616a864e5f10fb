package com.caltavik.android.modules.files;

import com.caltavik.android.analytics.events.FileEvents;
import com.caltavik.android.core.base.VisibilityState;

import s.g0.d.t_2;

/**
 * Tracks a saved-page view only for VisibleState.INSTANCE; every other VisibilityState is ignored.
 */
final class SavedStateConsumer<T> implements p.b.e0.f<VisibilityState> {
    public static final SavedStateConsumer INSTANCE = new SavedStateConsumer();

    SavedStateConsumer() {
    }

    @Override
    public final void accept(VisibilityState visibilityState) {
        if (t_2.c(visibilityState, VisibilityState.VisibleState.INSTANCE)) {
            FileEvents.INSTANCE.trackSavedFilesPageViewed();
        }
    }
}
