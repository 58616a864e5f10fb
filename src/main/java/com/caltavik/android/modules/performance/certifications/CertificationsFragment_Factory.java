/*
 * Builds CertificationsFragment instances. get() asks the stored provider for a
 * ViewModelProvider.Factory and passes it to a new fragment. newInstance lets callers pass the
 * factory directly, and create wraps a provider in a new factory object.
 */
package com.caltavik.android.modules.performance.certifications;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationsFragment_Factory implements Factory<CertificationsFragment> {
   /**
    * Queried once per fragment built, so each fragment gets whatever the provider returns at that
    * moment.
    */
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public CertificationsFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static CertificationsFragment_Factory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new CertificationsFragment_Factory(viewModelFactoryProvider);
   }

   public static CertificationsFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
      return new CertificationsFragment(viewModelFactory);
   }

   @Override
   public CertificationsFragment get() {
      return newInstance(this.viewModelFactoryProvider.get());
   }
}
