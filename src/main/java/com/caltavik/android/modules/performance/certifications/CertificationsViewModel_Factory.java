/*
 * Builds CertificationsViewModel instances. get() asks the stored provider for a
 * PerformanceDataSource and wraps it in a new view model. newInstance does the same for a data
 * source the caller supplies, and create wraps a provider.
 */
package com.caltavik.android.modules.performance.certifications;

import com.caltavik.android.datasource.performance.PerformanceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationsViewModel_Factory implements Factory<CertificationsViewModel> {
   /**
    * Read on every get() and never cached, so the provider decides whether view models share a
    * data source.
    */
   private final Provider<PerformanceDataSource> performanceDataSourceProvider;

   public CertificationsViewModel_Factory(Provider<PerformanceDataSource> performanceDataSourceProvider) {
      this.performanceDataSourceProvider = performanceDataSourceProvider;
   }

   public static CertificationsViewModel_Factory create(Provider<PerformanceDataSource> performanceDataSourceProvider) {
      return new CertificationsViewModel_Factory(performanceDataSourceProvider);
   }

   public static CertificationsViewModel newInstance(PerformanceDataSource performanceDataSource) {
      return new CertificationsViewModel(performanceDataSource);
   }

   @Override
   public CertificationsViewModel get() {
      return newInstance(this.performanceDataSourceProvider.get());
   }
}
