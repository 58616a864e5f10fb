/*
 * Screen for sending feedback: it builds its view model from the injected factory, inflates its
 * binding, then connects the view model's streams to the UI. Tapping the send menu action pushes
 * true into the view model's send subject. The loading relay shows or hides a progress dialog, the
 * loading subject hides the keyboard, and the navigation relay is handed to the injected
 * navigator, which is disposed in onStop. The factory must be set before onCreateView, and the
 * navigator before bindViewModel and onStop.
 */
package com.caltavik.android.modules.profile.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.FragmentActivity;

import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.pagetracking.PageDataProvider;
import com.caltavik.android.databinding.SendFeedbackFragmentBinding;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;
import com.caltavik.android.error.EmptyFeedback;
import com.caltavik.android.error.FeedbackSent;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.fragment.base.BaseBindingFragment;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.navigation.RouteNavigator;
import com.caltavik.android.util.AppUtilsKt;
import com.splunk.android.R;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SendFeedbackFragment extends BaseBindingFragment<SendFeedbackFragmentBinding, SendFeedbackFragmentViewModel> implements PageDataProvider {
   /**
    * Set by SendFeedbackFragmentMembersInjector; onCreateView throws an uninitialized-property
    * exception while it is null.
    */
   public CreatorViewModelFactory factory;
   /**
    * Also set by the members injector; bindViewModel and onStop throw if it is still null.
    */
   public FeedbackNavigator navigator;
   /**
    * Cleared by clearViewCache when the view is destroyed; a null map is simply skipped.
    */
   private HashMap cachedState;

   /**
    * Static bridges that let the anonymous listeners below reach the fragment's own view model,
    * error consumer and loading dialog.
    */
   public static final Consumer getErrorConsumer(SendFeedbackFragment fragment) {
      return fragment.getErrorConsumer();
   }

   public static final SendFeedbackFragmentViewModel getViewModel(SendFeedbackFragment fragment) {
      return fragment.getViewModel();
   }

   public static final void hideProgress(SendFeedbackFragment fragment) {
      fragment.dismissLoadingDialog();
   }

   public static final void showProgress(SendFeedbackFragment fragment, int titleRes, int messageRes) {
      fragment.showLoadingDialog(titleRes, messageRes);
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.cachedState;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public String getPageName() {
      return "learner_profile_feedback_page";
   }

   @Override
   public Map<String, String> getValues() {
      // Page tracking gets one fixed pair, stream to Readiness, alongside the page name above.
      return MapsKt.mapOf(TuplesKt.to("stream", "Readiness"));
   }

   @Override
   public void onError(ScreenError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      // Only EmptyFeedback and FeedbackSent reach the user, as an error snack bar; any other
      // ScreenError is just logged at error level.
      if(!Intrinsics.areEqual(error, EmptyFeedback.INSTANCE) && !Intrinsics.areEqual(error, FeedbackSent.INSTANCE)) {
         Timber.e("%s", "Please handle me");
      } else {
         FragmentExtensionsKt.showErrorSnackBar$default(this, error, 0, 2, null);
      }
   }

   @Override
   public void bindViewModel() {
      super.bindViewModel();
      // With no view model, neither the subscriptions nor the navigator hookup are made.
      SendFeedbackFragmentViewModel model = this.getViewModel();
      if(model != null) {
         // All four subscriptions go into the composite disposable so they can be released
         // together; a successful send is only logged by FeedbackSentLogger, and the profile
         // picture stream writes each value into the model's feedback message through
         // FeedbackTextSaver, with its errors going to ErrorLogger.
         this.getCompositeDisposable().addAll(ObservableExtensions.applyIOMainSchedulers(model.sendFeedback()).subscribe(FeedbackSentLogger.instance, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
               // The error consumer is only fetched here, not invoked with the throwable
               SendFeedbackFragment.getErrorConsumer(SendFeedbackFragment.this);
            }
         }), model.getLoadingRelay().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean loading) {
               // A null emission throws here instead of being read as false; true shows the
               // loading dialog, false dismisses it.
               Intrinsics.checkNotNull(loading);
               if(loading.booleanValue()) {
                  SendFeedbackFragment.showProgress(SendFeedbackFragment.this, R.string.loading, com.wang.avi.R.string.app_name);
               } else {
                  SendFeedbackFragment.hideProgress(SendFeedbackFragment.this);
               }

            }
         }), model.getLoadingSubject().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean event) {
               // Any emission hides the keyboard; the context check keeps requireActivity from
               // throwing once the fragment is detached.
               Context context = SendFeedbackFragment.this.getContext();
               if(context != null) {
                  FragmentActivity activity = SendFeedbackFragment.this.requireActivity();
                  Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                  AppUtilsKt.hideKeyboard(context, activity);
               }

            }
         }), ObservableExtensions.applyIOMainSchedulers(model.getProfilePicStream()).subscribe(new FeedbackTextSaver<>(model), ErrorLogger.instance));
         // The navigator listens to the view model's navigation relay; if it was never injected,
         // an uninitialized-property exception is thrown instead.
         FeedbackNavigator feedbackNavigator = this.navigator;
         if(feedbackNavigator != null) {
            feedbackNavigator.subscribe(this, model.getNavigationRelay());
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
         }
      }

   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates the send action whose action view onPrepareOptionsMenu later wires up.
      inflater.inflate(R.menu.send_feedback, menu);
      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Activity activity = this.getActivity();
      if(activity != null) {
         Window window = activity.getWindow();
         // Resize mode lets the window shrink above the soft keyboard so content is not hidden
         // under it.
         if(window != null) {
            // SOFT_INPUT_ADJUST_RESIZE
            window.setSoftInputMode(16);
         }
      }

      // A null factory throws before any view model is created or layout inflated.
      CreatorViewModelFactory viewModelFactory = this.factory;
      if(viewModelFactory != null) {
         this.initViewModel(SendFeedbackFragmentViewModel.class, viewModelFactory);
         return this.inflateBinding(inflater, container, savedInstanceState, R.layout.send_feedback_fragment);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("factory");
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The keyboard is hidden only while a context is still available; the view cache is cleared
      // afterwards.
      Context context = this.getContext();
      if(context != null) {
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         AppUtilsKt.hideKeyboard(context, activity);
      }

      this.clearViewCache();
   }

   @Override
   public void onStop() {
      super.onStop();
      // Disposing here ends the navigator hookup made in bindViewModel at every stop; a null
      // navigator throws.
      RouteNavigator routeNavigator = this.navigator;
      if(routeNavigator != null) {
         routeNavigator.dispose();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw null;
      }
   }

   @Override
   public void onPrepareOptionsMenu(Menu menu) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      super.onPrepareOptionsMenu(menu);
      // If the menu lacks this item, the not-null check throws; when it has an action view, that
      // view gets the title as tooltip and its own click listener, because taps on an action view
      // do not go through onOptionsItemSelected.
      MenuItem menuItem = menu.findItem(R.id.menu_action_send);
      Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
      View actionView = menuItem.getActionView();
      if(actionView != null) {
         TooltipCompat.setTooltipText(actionView, menuItem.getTitle());
         actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // A tap emits true on the view model's send subject; a null view model or subject
               // makes the tap do nothing.
               SendFeedbackFragmentViewModel model = SendFeedbackFragment.getViewModel(SendFeedbackFragment.this);
               if(model != null) {
                  io.reactivex.subjects.PublishSubject<Boolean> sendSubject = model.getSendFeedbackSubject();
                  if(sendSubject != null) {
                     sendSubject.onNext(Boolean.TRUE);
                  }
               }

            }
         });
      }

   }
}
