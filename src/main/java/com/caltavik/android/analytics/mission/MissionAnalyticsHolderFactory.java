/*
 * Supplies MissionAnalyticsHolder objects through Dagger's Factory interface. get and create each
 * build a new, empty holder, and getInstance returns one shared factory that the nested holder
 * class creates on first use.
 */
package com.caltavik.android.analytics.mission;

import dagger.internal.Factory;

public final class MissionAnalyticsHolderFactory implements Factory<MissionAnalyticsHolder> {

    public static MissionAnalyticsHolderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MissionAnalyticsHolder create() {
        return new MissionAnalyticsHolder();
    }

    @Override
    public MissionAnalyticsHolder get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final MissionAnalyticsHolderFactory INSTANCE = new MissionAnalyticsHolderFactory();
    }
}
