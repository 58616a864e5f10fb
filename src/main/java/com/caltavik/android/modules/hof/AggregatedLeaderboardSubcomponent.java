/*
 * Dagger Android subcomponent whose injector fills the members of an
 * AggregatedLeaderboardFragment; its nested Builder is the factory that creates it.
 */
package com.caltavik.android.modules.hof;

import com.caltavik.android.modules.hof.aggrigated.AggregatedLeaderboardFragment;

import dagger.android.AndroidInjector;

public interface AggregatedLeaderboardSubcomponent extends AndroidInjector<AggregatedLeaderboardFragment> {

   public interface Builder extends AndroidInjector.Factory<AggregatedLeaderboardFragment> {
   }
}
