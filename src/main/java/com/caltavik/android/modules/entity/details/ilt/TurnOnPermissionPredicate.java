/*
 * Keeps only FragmentNavigation events, which carry the fragment needed to ask for camera
 * permission; other view events are dropped.
 */
package com.caltavik.android.modules.entity.details.ilt;

import io.reactivex.functions.Predicate;

final class TurnOnPermissionPredicate<T> implements Predicate<IltCheckinNavigationEvent> {

    public static final TurnOnPermissionPredicate INSTANCE = new TurnOnPermissionPredicate();

    @Override
    public final boolean test(IltCheckinNavigationEvent event) {
        return event instanceof IltCheckinNavigationEvent.FragmentNavigation;
    }
}
