/*
 * Dagger factory that builds a HOFViewModel from three providers. get reads each provider at call
 * time, so every call makes a new view model. create and newInstance are the static entry points
 * for wiring with providers or with ready instances.
 */
package com.caltavik.android.modules.hof;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.datasource.modules.leaderboard.repository.LeaderboardDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HOFViewModelFactory implements Factory<HOFViewModel> {
   private final Provider<LeaderboardDataSource> leaderboardRepository;
   /**
    * Despite its name, this supplies the LoginDataSource that becomes the view model's second
    * constructor argument.
    */
   private final Provider<LoginDataSource> entityRepository;
   private final Provider<UserSession> userContext;

   public HOFViewModelFactory(Provider<LeaderboardDataSource> leaderboardRepository, Provider<LoginDataSource> entityRepository, Provider<UserSession> userContext) {

      this.leaderboardRepository = leaderboardRepository;
      this.entityRepository = entityRepository;
      this.userContext = userContext;
   }

   @Override
   public HOFViewModel get() {
      return newInstance(leaderboardRepository.get(), entityRepository.get(), userContext.get());
   }

   public static HOFViewModelFactory create(Provider<LeaderboardDataSource> leaderboardRepository, Provider<LoginDataSource> entityRepository, Provider<UserSession> userContext) {
      return new HOFViewModelFactory(leaderboardRepository, entityRepository, userContext);
   }

   public static HOFViewModel newInstance(LeaderboardDataSource leaderboardRepository, LoginDataSource entityRepository, UserSession userContext) {
      return new HOFViewModel(leaderboardRepository, entityRepository, userContext);
   }
}
