/*
 * Consumer of visibility changes that records a saved-files page view in analytics whenever the
 * state equals VisibleState; other states are ignored. SavedFilesFragment subscribes it to its
 * throttled fragment state.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.analytics.events.FileEvents;
import com.caltavik.android.core.base.VisibilityState;

import kotlin.jvm.internal.Intrinsics;

final class SavedStateConsumer<T> implements io.reactivex.functions.Consumer<VisibilityState> {
    public static final SavedStateConsumer INSTANCE = new SavedStateConsumer();

    SavedStateConsumer() {
    }

    @Override
    public final void accept(VisibilityState visibilityState) {
        if (Intrinsics.areEqual(visibilityState, VisibilityState.VisibleState.INSTANCE)) {
            FileEvents.INSTANCE.trackSavedFilesPageViewed();
        }
    }
}
