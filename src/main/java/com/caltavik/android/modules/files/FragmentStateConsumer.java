/*
 * Singleton RxJava consumer of VisibilityState values. It fires the all-files page-viewed
 * analytics event only when the state equals VisibleState.INSTANCE and ignores every other state,
 * including null, because Objects.equals does not throw.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.analytics.events.FileEvents;
import com.caltavik.android.core.base.VisibilityState;

import java.util.Objects;

import io.reactivex.functions.Consumer;

final class FragmentStateConsumer<T> implements Consumer<VisibilityState> {
    public static final FragmentStateConsumer instance = new FragmentStateConsumer();

    FragmentStateConsumer() {
    }

    @Override
    public final void accept(VisibilityState visibilityState) {
        if (Objects.equals(visibilityState, VisibilityState.VisibleState.INSTANCE)) {
            FileEvents.INSTANCE.trackAllFilesPageViewed();
        }
    }
}
