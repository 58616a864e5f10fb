/*
 * Static setters that write a view-model factory, a user session and a navigator straight into
 * fields of an AggregatedLeaderboardFragment, with no null checks, so each field holds exactly
 * what the caller passes.
 */
package com.caltavik.android.modules.hof.aggrigated;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.UserSession;
import com.caltavik.android.modules.hof.HOFNavigator;

public final class AggregatedLeaderboardFragmentInjector {
    public static void injectViewModelFactory(AggregatedLeaderboardFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectUserContext(AggregatedLeaderboardFragment instance,
            UserSession userContext) {
        instance.userContext = userContext;
    }

    public static void injectBase(AggregatedLeaderboardFragment instance,
            HOFNavigator leaderboardNavigator) {
        // injectBase fills the leaderboardFragmentNavigator field.
        instance.leaderboardFragmentNavigator = leaderboardNavigator;
    }
}
