/*
 * View model for the general in-app web view, with all behavior inherited from the base web view
 * view model. The nested Factory is the creator type the fragment's lazy lookup and the provider's
 * create use.
 */
package com.caltavik.android.modules.webview;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.base.viewmodel.factory.ViewModelCreator;
import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl;

public final class InAppWebviewFragmentViewModel extends BaseWebviewFragmentViewModel<CoachingFormNavigatorImpl> {

   public InAppWebviewFragmentViewModel(SavedStateHandle handle, NetworkChangeReceiver networkChangeReceiver, LearnerLocalDataSource learnerDataSource, UserSession userContext, DeeplinkRouter deeplinkUtils) {
      super(handle, networkChangeReceiver, learnerDataSource, userContext, deeplinkUtils);
   }

   /**
    * Builds the view model from a SavedStateHandle; implemented by the provider class.
    */
   public interface Factory extends ViewModelCreator<InAppWebviewFragmentViewModel> {
   }
}
