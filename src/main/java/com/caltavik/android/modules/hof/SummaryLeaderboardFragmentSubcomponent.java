/*
 * Dagger Android subcomponent and factory that inject members into a SummaryLeaderboardFragment.
 */
package com.caltavik.android.modules.hof;

import dagger.android.AndroidInjector;

public interface SummaryLeaderboardFragmentSubcomponent extends AndroidInjector<SummaryLeaderboardFragment> {

   public interface Builder extends AndroidInjector.Factory<SummaryLeaderboardFragment> {
   }
}
