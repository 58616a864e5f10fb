/*
 * Dagger factory that builds a SendFeedbackFragmentViewModel from two ProfileDataSource providers
 * and one LearnerLocalDataSource provider. get pulls one value from each provider and hands them
 * to newInstance, which constructs a new view model on every call; create and the static
 * newInstance allow building without an existing factory. Because both profile providers share a
 * type, only argument order tells the user repository from the settings repository, so swapping
 * them at any call site would still compile.
 */
package com.caltavik.android.modules.profile.feedback;

import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.profile.ProfileDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendFeedbackViewModelFactory implements Factory<SendFeedbackFragmentViewModel> {
   /**
    * Holds the LearnerLocalDataSource despite its name; it feeds the third constructor argument.
    */
   private final Provider<LearnerLocalDataSource> configRepositoryProvider;
   private final Provider<ProfileDataSource> settingsRepositoryProvider;
   private final Provider<ProfileDataSource> userRepositoryProvider;

   public SendFeedbackViewModelFactory(Provider<ProfileDataSource> userRepositoryProvider, Provider<ProfileDataSource> settingsRepositoryProvider, Provider<LearnerLocalDataSource> configRepositoryProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
      this.settingsRepositoryProvider = settingsRepositoryProvider;
      this.configRepositoryProvider = configRepositoryProvider;
   }

   public static SendFeedbackViewModelFactory create(Provider<ProfileDataSource> userRepositoryProvider, Provider<ProfileDataSource> settingsRepositoryProvider, Provider<LearnerLocalDataSource> configRepositoryProvider) {
      return new SendFeedbackViewModelFactory(userRepositoryProvider, settingsRepositoryProvider, configRepositoryProvider);
   }

   public static SendFeedbackFragmentViewModel newInstance(ProfileDataSource userRepository, ProfileDataSource settingsRepository, LearnerLocalDataSource configRepository) {
      return new SendFeedbackFragmentViewModel(userRepository, settingsRepository, configRepository);
   }

   @Override
   public SendFeedbackFragmentViewModel get() {
      return newInstance(this.userRepositoryProvider.get(), this.settingsRepositoryProvider.get(), this.configRepositoryProvider.get());
   }
}
