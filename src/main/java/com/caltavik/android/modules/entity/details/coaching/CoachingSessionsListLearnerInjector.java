/*
 * Field-injection helper that assigns the navigator straight to the fragment's public field.
 */
package com.caltavik.android.modules.entity.details.coaching;

public final class CoachingSessionsListLearnerInjector {
    public static void injectNavigator(CoachingSessionsListLearnerFragment fragment, CoachingNavigator navigator) {
        fragment.navigator = navigator;
    }
}
