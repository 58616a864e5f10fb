/*
 * General in-app web view screen whose view model is built lazily from a factory that must be
 * assigned to the public field before first use. The view model lives in the store of the owner
 * FragmentOwnerProvider gives. When content is ready, the view model is flagged for reload.
 */
package com.caltavik.android.modules.webview;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.core.pagetracking.PageDataProvider;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class InAppWebviewFragment extends BaseWebviewFragment<InAppWebviewFragmentViewModel> implements PageDataProvider {


   private final Lazy viewModelLazy;
   private HashMap viewCache;
   /**
    * Not set by the constructor; it must be assigned before the view model lazy first resolves.
    */
   public InAppWebviewFragmentViewModel.Factory viewModelFactory;

   @Override
   public void onContentReady() {
      // The competency screen sets false here instead.
      getViewModel().setShouldReload(true);
   }

   @Override
   public InAppWebviewFragmentViewModel getViewModel() {
      return (InAppWebviewFragmentViewModel) viewModelLazy.getValue();
   }

   public InAppWebviewFragmentViewModel.Factory getViewModelFactory() {
      InAppWebviewFragmentViewModel.Factory factory = viewModelFactory;
      if (factory == null) {
         // A null factory fails with an uninitialized-property exception rather than a later null
         // dereference.
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      return factory;
   }

   public InAppWebviewFragment(InAppWebviewNavigator navigator) {
      super(com.splunk.android.R.layout.in_app_webview_fragment, navigator);

      FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
      InAppWebviewFragmentViewModelProvider factoryProducer = new InAppWebviewFragmentViewModelProvider(this, this);

      viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InAppWebviewFragmentViewModel.class), new InAppViewModelStoreProducer(ownerProducer), factoryProducer);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      clearViewCache();
   }

   @Override
   public void clearViewCache() {
      if (viewCache != null) {
         viewCache.clear();
      }
   }
}
