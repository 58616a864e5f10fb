/*
 * Runs a bottom sheet dialog that listens to its view model only while started: onStart subscribes
 * to the view model's error relay and view-state LiveData, and onStop clears the Rx subscriptions
 * and removes the LiveData observers. Errors pass through errorHandler, which shows a snackbar for
 * three singleton errors and sends all others to handleError for subclasses to override. View
 * states go through renderViewState to the shared manageViewState extension. getViewModel is
 * called in both subscribeViewModel and onStop, so it should return the same instance across that
 * span, or onStop removes observers from the wrong LiveData.
 */
package com.caltavik.android.bottomsheet;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.error.AuthenticationRequiredError;
import com.caltavik.android.error.OutOfMemory;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.error.UnexpectedErrorRetryCloud;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.state.UiState;
import com.splunk.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomSheetFragment<VM extends BaseViewModel>
    extends BottomSheetDialogFragment {
  private HashMap viewCache;
  /**
   * Lives as long as the fragment; onStop uses clear() rather than dispose(), so this same
   * container still accepts subscriptions on the next onStart.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private final Consumer<ScreenError> errorHandler = new Consumer<ScreenError>() {
    @Override
    public final void accept(ScreenError screenError) {
      // Compared by equality against the singleton instances, so only these three exact objects
      // take the snackbar path.
      if (Intrinsics.areEqual(screenError, AuthenticationRequiredError.INSTANCE) || Intrinsics.areEqual(screenError, UnexpectedErrorRetryCloud.INSTANCE) || Intrinsics.areEqual(screenError, OutOfMemory.INSTANCE)) {
         // shows the snackbar with its default duration
         FragmentExtensionsKt.showErrorSnackBar$default(BaseBottomSheetFragment.this, screenError, 0, 2, null);
      } else {
         // Every other error, including subclass-specific types, goes here; the base handleError
         // does nothing, so such errors are silently dropped unless a subclass overrides it.
         BaseBottomSheetFragment.this.handleError(screenError);
      }

   }
  };

  /**
   * Returns the same container as getDisposables, so anything added through either is cleared in
   * onStop.
   */
  public final CompositeDisposable getCompositeDisposable() {
    return this.disposables;
  }

  public abstract VM getViewModel();

  protected final CompositeDisposable getDisposables() {
    return this.disposables;
  }

  public void handleError(ScreenError error) {
    Intrinsics.checkNotNullParameter(error, "error");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 0 is DialogFragment.STYLE_NORMAL; only the theme is customised, and it must be set
    // here because setStyle has no effect once the dialog exists.
    this.setStyle(0, R.style.CustomBottomSheetDialogTheme);
  }

  protected void renderViewState(UiState viewState) {
    Intrinsics.checkNotNullParameter(viewState, "viewState");
    FragmentExtensionsKt.manageViewState(this, viewState);
  }

  public void subscribeViewModel() {

      VM viewModel = this.getViewModel();

    // Subscribing and observing on the main thread lets errorHandler touch views and show
    // snackbars directly.
    Disposable subscription = viewModel.getErrorRelay().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this.errorHandler);
    Intrinsics.checkNotNullExpressionValue(subscription, "onError\n                … .subscribe(errorHandler)");
    DisposableKt.addTo(subscription, this.disposables);

      // A new observer is added on every onStart, so the removeObservers call in onStop is what
      // keeps a restart from rendering each state twice.
      viewModel.getViewState().observe(this, new Observer<UiState>() {
         @Override
         public final void onChanged(UiState viewState) {
            BaseBottomSheetFragment<VM> fragment = BaseBottomSheetFragment.this;
            Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
            fragment.renderViewState(viewState);
         }
      });
   }

  @Override
  public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();

   }

  @Override
  public void onStart() {
      super.onStart();
      this.subscribeViewModel();

   }

  @Override
  public void onStop() {
      super.onStop();
      // Disposes the error subscription while keeping the container reusable for the next
      // subscribeViewModel.
      this.disposables.clear();
      this.getViewModel().getViewState().removeObservers(this);
   }

  public void clearViewCache() {
    if (this.viewCache != null) {
        this.viewCache.clear();
    }

  }

}
