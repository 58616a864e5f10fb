/*
 * Static setters that store a view-model factory, a LeaderboardAdapter and a navigator directly
 * into fields of a LeaderboardFragment, without null checks.
 */
package com.caltavik.android.modules.hof.leaderboard;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.hof.HOFNavigator;

public final class LeaderboardFragmentInjector {
    public static void injectViewModelFactory(LeaderboardFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(LeaderboardFragment instance,
            LeaderboardAdapter leaderboardRowAdapterFactory) {
        // The adapter instance goes into the leaderboardRowAdapterFactory field; injectBase
        // likewise fills leaderboardFragmentNavigator.
        instance.leaderboardRowAdapterFactory = leaderboardRowAdapterFactory;
    }

    public static void injectBase(LeaderboardFragment instance,
            HOFNavigator leaderboardFragmentNavigator) {
        instance.leaderboardFragmentNavigator = leaderboardFragmentNavigator;
    }
}
