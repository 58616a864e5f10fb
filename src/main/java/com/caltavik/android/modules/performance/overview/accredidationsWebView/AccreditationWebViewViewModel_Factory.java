/*
 * Dagger factory for the view model, keeping one provider per constructor argument. Each get pulls
 * a value from every provider and builds a new view model through newInstance. create wires the
 * providers, and newInstance builds directly from ready values.
 */
package com.caltavik.android.modules.performance.overview.accredidationsWebView;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccreditationWebViewViewModel_Factory implements Factory<AccreditationWebViewViewModel> {
   private final Provider<LearnerLocalDataSource> learnerDataSourceProvider;
   private final Provider<UserSession> userContextProvider;
   private final Provider<Context> contextProvider;

   public AccreditationWebViewViewModel_Factory(
      Provider<LearnerLocalDataSource> learnerDataSourceProvider, Provider<UserSession> userContextProvider, Provider<Context> contextProvider
   ) {
      this.learnerDataSourceProvider = learnerDataSourceProvider;
      this.userContextProvider = userContextProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public AccreditationWebViewViewModel get() {
      // Returns a new view model on every call. Whether the arguments are shared instances depends
      // on the providers' bindings.
      return newInstance(this.learnerDataSourceProvider.get(), this.userContextProvider.get(), this.contextProvider.get());
   }

   public static AccreditationWebViewViewModel_Factory create(
      Provider<LearnerLocalDataSource> learnerDataSourceProvider, Provider<UserSession> userContextProvider, Provider<Context> contextProvider
   ) {
      return new AccreditationWebViewViewModel_Factory(learnerDataSourceProvider, userContextProvider, contextProvider);
   }

   public static AccreditationWebViewViewModel newInstance(LearnerLocalDataSource learnerDataSource, UserSession userContext, Context context) {
      return new AccreditationWebViewViewModel(learnerDataSource, userContext, context);
   }
}
