/*
 * Owns a view model and connects its streams to the screen. A subclass must call initViewModel
 * before onActivityCreated, which otherwise throws. On each onStart a new CompositeDisposable is
 * made, and bindViewModel subscribes the error and loading relays into it. onStop disposes that
 * container, so those subscriptions last only from start to stop. Errors go to a snackbar or to
 * onError, loading flags show or hide a loading dialog, and view states reach renderViewState
 * through a LiveData observer.
 */
package com.caltavik.android.fragment.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.core.base.BaseFragment;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.di.app.ComponentMarker;
import com.caltavik.android.error.AuthenticationRequiredError;
import com.caltavik.android.error.OutOfMemory;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.error.UnexpectedErrorRetryCloud;
import com.caltavik.android.state.UiState;
import com.splunk.android.R;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModelFragment<VM extends BaseViewModel> extends BaseFragment implements ComponentMarker {

    private final CompositeDisposable disposeBag = new CompositeDisposable();
    private final Consumer<ScreenError> errorConsumer = new Consumer<ScreenError>() {
        @Override
        public final void accept(ScreenError error) {
            // These errors are shown as a snackbar; any other one goes to onError
            if (!Intrinsics.areEqual(error, AuthenticationRequiredError.INSTANCE) && !Intrinsics.areEqual(error, UnexpectedErrorRetryCloud.INSTANCE) && !Intrinsics.areEqual(error, OutOfMemory.INSTANCE)) {
                Intrinsics.checkNotNullExpressionValue(error, "error");
                BaseViewModelFragment.this.onError(error);
            } else {
                // The mask 2 replaces the passed 0 with -1, Snackbar.LENGTH_SHORT, so these errors
                // show as a short snackbar.
                FragmentExtensionsKt.showErrorSnackBar$default(BaseViewModelFragment.this, error, 0, 2, null);
            }
        }
    };
    // A single instance, so observing again with the same owner on a later start adds nothing.
    private final Observer<UiState> viewStateObserver = new Observer<UiState>() {
        @Override
        public final void onChanged(UiState t) {
            BaseViewModelFragment baseViewModelFragment = BaseViewModelFragment.this;
            Intrinsics.checkNotNullExpressionValue(t, "viewState");
            baseViewModelFragment.renderViewState(t);
        }
    };
    /**
     * Replaced on every onStart; reading it through getCompositeDisposable before the first
     * onStart throws, like an unset Kotlin lateinit.
     */
    protected CompositeDisposable compositeDisposable;

    private Dialog loadingDialog;

    private Dialog progressDialog;

    private VM viewModel;
    private HashMap viewCache10;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        dismissLoadingDialog();
        // With the view model dropped, a later onStart binds nothing until initViewModel runs
        // again.
        this.viewModel = null;
        this.disposeBag.clear();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh container is needed because RxJava disposes anything added to an already
        // disposed CompositeDisposable at once, which would cancel the new subscriptions.
        this.compositeDisposable = new CompositeDisposable();
        bindViewModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop before any onStart finds no container and throws instead of returning quietly.
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        if (compositeDisposable2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
        }
        // Ends the error and loading subscriptions; the view-state LiveData observer is governed
        // by the lifecycle instead.
        compositeDisposable2.dispose();
    }


    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache10;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Subclasses add their own subscriptions here so onStop disposes them along with the base
     * ones.
     */
    protected final CompositeDisposable getCompositeDisposable() {
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        if (compositeDisposable2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
        }
        return compositeDisposable2;
    }


    protected final Consumer<ScreenError> getErrorConsumer() {
        return this.errorConsumer;
    }

    protected final VM getViewModel() {
        return this.viewModel;
    }

    /**
     * The default only checks for null; subclasses override it to handle errors that do not get
     * the snackbar.
     */
    public void onError(ScreenError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    /**
     * The default hands the state to manageViewState, which toggles the standard loading, data,
     * empty and error containers.
     */
    public void renderViewState(UiState state) {
        Intrinsics.checkNotNullParameter(state, "viewState");
        FragmentExtensionsKt.manageViewState(this, state);
    }

    /**
     * Only a dialog that is showing is dismissed and forgotten; with no dialog set nothing
     * happens.
     */
    protected final void dismissProgressDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                Dialog dialog2 = this.progressDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
                this.progressDialog = null;
            }
        }
    }

    /**
     * The reference is kept after dismissal; showLoadingDialog calls this first and then replaces
     * it.
     */
    protected final void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {

            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                Dialog dialog2 = this.loadingDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        }
    }

    /**
     * Does nothing when no view model is set, for example after onDestroyView.
     */
    public void bindViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            CompositeDisposable compositeDisposable2 = this.compositeDisposable;
            if (compositeDisposable2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
                throw null;
            }
            // The loading stream passes through applyMainSchedulers before it touches dialogs; the
            // error stream is subscribed as it comes.
            compositeDisposable2.addAll(vm.getErrorRelay().subscribe(this.errorConsumer), ObservableExtensions.applyMainSchedulers(vm.getLoadingRelay()).subscribe(new Consumer<Boolean>() {
                @Override
                public final void accept(Boolean bool) {
                    Intrinsics.checkNotNullExpressionValue(bool, "loading");
                    if (bool.booleanValue()) {
                        // Arguments are message then title, so R.string.loading is the body and
                        // app_name is the title.
                        BaseViewModelFragment.this.showLoadingDialog(R.string.loading, com.wang.avi.R.string.app_name);
                    } else {
                        BaseViewModelFragment.this.dismissLoadingDialog();
                    }
                }
            }));
            // Observing with the fragment as owner means LiveData delivers only while the fragment
            // is at least started and removes the observer when the fragment is destroyed.
            vm.getViewState().observe(this, this.viewStateObserver);
        }
    }

    public final void setViewAlpha(View view, float alpha) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setAlpha(alpha);
    }



    protected final void setCompositeDisposable(CompositeDisposable compositeDisposable2) {
        Intrinsics.checkNotNullParameter(compositeDisposable2, "<set-?>");
        this.compositeDisposable = compositeDisposable2;
    }


    public final void setViewEnabled(View view, boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setEnabled(enabled);
    }

    /**
     * The provider is scoped to this fragment's ViewModelStore, so the same instance comes back
     * for the same class while that store lives, across configuration changes.
     */
    protected void initViewModel(Class<VM> modelClass, ViewModelProvider.Factory factory) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.viewModel = new ViewModelProvider(this, factory).get(modelClass);
    }

    /**
     * Checks the precondition that initViewModel has run; BaseBindingFragment relies on this when
     * it reads the view model right after this call.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.viewModel == null) {
            throw new IllegalStateException("viewModel must already be set via calling setViewModel");
        }
    }


    public final void setViewVisibility(View view, int visibility) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(visibility);
    }

    /**
     * Indeterminate and not cancelable, and a tap outside does not close it either.
     */
    protected final void showProgressDialog(int messageId, int titleId) {
        this.progressDialog = ProgressDialog.show(requireContext(), getString(titleId), getString(messageId), true, false);
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Dismissing first keeps repeated true loading flags from stacking dialogs; the four-argument
     * show makes an indeterminate dialog.
     */
    protected final void showLoadingDialog(int messageId, int titleId) {
        dismissLoadingDialog();
        this.loadingDialog = ProgressDialog.show(requireContext(), getString(titleId), getString(messageId), true);
    }
}
