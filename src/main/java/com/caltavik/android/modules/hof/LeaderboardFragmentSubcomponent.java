/*
 * Dagger Android subcomponent whose injector fills a LeaderboardFragment's members; the nested
 * Builder is the factory that creates it.
 */
package com.caltavik.android.modules.hof;

import com.caltavik.android.modules.hof.leaderboard.LeaderboardFragment;

import dagger.android.AndroidInjector;

public interface LeaderboardFragmentSubcomponent extends AndroidInjector<LeaderboardFragment> {

   public interface Builder extends AndroidInjector.Factory<LeaderboardFragment> {
   }
}
