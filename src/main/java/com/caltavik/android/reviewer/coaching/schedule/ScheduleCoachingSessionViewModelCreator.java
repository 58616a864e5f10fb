/*
 * Builds a ScheduleCoachingSessionViewModel from a SavedStateHandle that the caller supplies and a
 * Context taken from an injected provider. createViewModel() asks the provider for a Context each
 * time and passes both to newInstance(), which calls the constructor.
 */
package com.caltavik.android.reviewer.coaching.schedule;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class ScheduleCoachingSessionViewModelCreator {
    private final Provider<Context> contextProvider;

    public ScheduleCoachingSessionViewModelCreator(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ScheduleCoachingSessionViewModel createViewModel(
            SavedStateHandle owner) {
        // The Context is fetched per call, so each view model gets whatever the provider returns
        // at that moment.
        return newInstance(owner, contextProvider.get());
    }

    public static ScheduleCoachingSessionViewModelCreator create(
            Provider<Context> contextProvider) {
        return new ScheduleCoachingSessionViewModelCreator(contextProvider);
    }

    /**
     * Skips the provider for callers that already hold a Context.
     */
    public static ScheduleCoachingSessionViewModel newInstance(SavedStateHandle owner, Context context) {
        return new ScheduleCoachingSessionViewModel(owner , context);
    }
}
