/*
 * Passes only view events that are PermissionRequest, so handleTurnOnPermission can cast them
 * afterwards; any other ViewEvent is dropped. It keeps no state, so one shared instance serves
 * every use.
 */
package com.caltavik.android.modules.hof.summary;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class TurnOnPermissionFilter implements Predicate<EntitySummaryFragmentViewModel.ViewEvent> {
    public static final TurnOnPermissionFilter INSTANCE = new TurnOnPermissionFilter();

    @Override
    public final boolean test(EntitySummaryFragmentViewModel.ViewEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return event instanceof EntitySummaryFragmentViewModel.ViewEvent.PermissionRequest;
    }

    private TurnOnPermissionFilter() {
    }
}
