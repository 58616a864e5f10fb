/*
 * Dagger factory that builds a ProfileRepository from a ProfileDataSource, a
 * LearnerLocalDataSource, a LoginDataSource and a UserSession. get draws one value from each of
 * the four providers per call and passes them to newInstance, so each call constructs a new
 * repository. The static create method wraps the providers. newInstance lets wiring code build a
 * repository from values it already holds.
 */
package com.caltavik.android.datasource.profile;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.login.LoginDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<LearnerLocalDataSource> localDataSourceProvider;

  /**
   * Supplies the LoginDataSource that newInstance receives in the remote data source position.
   */
  private final Provider<LoginDataSource> remoteDataSourceProvider;

  private final Provider<UserSession> configProvider;

  public ProfileRepositoryFactory(Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<LearnerLocalDataSource> localDataSourceProvider,
      Provider<LoginDataSource> remoteDataSourceProvider, Provider<UserSession> configProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ProfileRepository get() {
    // Values are passed in newInstance's parameter order: profile source, local source, login
    // source, session.
    return newInstance(profileDataSourceProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get(), configProvider.get());
  }

  public static ProfileRepositoryFactory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<LearnerLocalDataSource> localDataSourceProvider,
      Provider<LoginDataSource> remoteDataSourceProvider, Provider<UserSession> configProvider) {
    return new ProfileRepositoryFactory(profileDataSourceProvider, localDataSourceProvider, remoteDataSourceProvider, configProvider);
  }

  public static ProfileRepository newInstance(ProfileDataSource profileDataSource,
      LearnerLocalDataSource localDataSource, LoginDataSource remoteDataSource,
      UserSession config) {
    return new ProfileRepository(profileDataSource, localDataSource, remoteDataSource, config);
  }
}
