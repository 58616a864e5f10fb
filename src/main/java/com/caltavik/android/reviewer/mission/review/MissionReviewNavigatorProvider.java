/*
 * Dagger factory for MissionReviewNavigator. One shared factory instance is held in a nested
 * holder class, created on first use, while get and create each build a new navigator.
 */
package com.caltavik.android.reviewer.mission.review;

import dagger.internal.Factory;

public final class MissionReviewNavigatorProvider implements Factory<MissionReviewNavigator> {
    public static MissionReviewNavigatorProvider instance() {
        return InstanceHolder.instance;
    }

    public static MissionReviewNavigator create() {
        return new MissionReviewNavigator();
    }

    @Override
    public MissionReviewNavigator get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final MissionReviewNavigatorProvider instance = new MissionReviewNavigatorProvider();
    }
}
