/*
 * Builds InAppWebviewFragment instances for Dagger. get() takes a navigator from the first
 * provider to construct the fragment, then takes a view-model factory from the second and assigns
 * it through InAppWebviewFragmentFieldInjector. Each get() call builds a new fragment and reads
 * both providers once.
 */
package com.caltavik.android.modules.webview;

public final class InAppWebviewFragmentFactory implements dagger.internal.Factory<InAppWebviewFragment> {
   private final javax.inject.Provider<InAppWebviewNavigator> fragmentProvider;
   private final javax.inject.Provider<InAppWebviewFragmentViewModel.Factory> viewModelFactoryProvider;

   public InAppWebviewFragmentFactory(javax.inject.Provider<InAppWebviewNavigator> fragmentProvider, javax.inject.Provider<InAppWebviewFragmentViewModel.Factory> viewModelFactoryProvider) {
      this.fragmentProvider = fragmentProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static InAppWebviewFragmentFactory create(javax.inject.Provider<InAppWebviewNavigator> fragmentProvider, javax.inject.Provider<InAppWebviewFragmentViewModel.Factory> viewModelFactoryProvider) {
      return new InAppWebviewFragmentFactory(fragmentProvider, viewModelFactoryProvider);
   }

   /**
    * Constructor-only path: the fragment returned here has no view-model factory until
    * injectViewModelFactory is called on it.
    */
   public static InAppWebviewFragment newInstance(InAppWebviewNavigator navigator) {
      return new InAppWebviewFragment(navigator);
   }

   @Override
   public InAppWebviewFragment get() {
      InAppWebviewFragment fragment = newInstance((InAppWebviewNavigator)this.fragmentProvider.get());
      InAppWebviewFragmentFieldInjector.injectViewModelFactory(fragment, (InAppWebviewFragmentViewModel.Factory)this.viewModelFactoryProvider.get());
      return fragment;
   }
}
