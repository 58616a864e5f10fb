/*
 * Dagger factory for the scheduling navigator. The factory is a lazily created singleton, while
 * each get() returns a new navigator.
 */
package com.caltavik.android.reviewer.coaching.schedule;

import dagger.internal.Factory;

public final class ScheduleCoachingSessionNavigatorFactory implements Factory<ScheduleCoachingSessionNavigator> {
    @Override
    public ScheduleCoachingSessionNavigator get() {
        return newInstance();
    }

    public static ScheduleCoachingSessionNavigatorFactory getInstance() {
        // The holder class is loaded only on this first call, which creates the single factory.
        return ScheduleCoachingSessionNavigatorFactory.InstanceHolder.INSTANCE;
    }

    public static ScheduleCoachingSessionNavigator newInstance() {
        return new ScheduleCoachingSessionNavigator();
    }

    private static final class InstanceHolder {
        private static final ScheduleCoachingSessionNavigatorFactory INSTANCE = new ScheduleCoachingSessionNavigatorFactory();
    }
}
