/*
 * Connects a view model to the screen while the fragment is started: onStart creates a fresh
 * viewModelDisposables and subscribes to the error relay, the loading relay and the view-state
 * LiveData; onStop removes the LiveData observers and disposes those subscriptions. A second
 * container, viewDisposables, is recreated in onCreateView and disposed in onDestroyView for work
 * tied to the view itself. Errors go to ErrorObserver, loading flags open or close a progress
 * dialog, and view states go through renderViewState. Subclasses supply the view model through
 * ViewModelHolder and may override handleError, renderViewState and initializeListeners.
 */
package com.caltavik.android.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.caltavik.android.base.viewmodel.BaseViewModel;
import com.caltavik.android.base.viewmodel.ViewModelHolder;
import com.caltavik.android.core.base.BaseFragment;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.state.UiState;
import com.splunk.android.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModelFragment<VM extends BaseViewModel> extends BaseFragment implements ViewModelHolder<VM> {

    private HashMap viewCache2;

    /**
     * Disposed, not cleared, in onStop; a disposed CompositeDisposable disposes anything added to
     * it, so onStart must replace it before subscribing again.
     */
    private CompositeDisposable viewModelDisposables = new CompositeDisposable();

    /**
     * Replaced on each onCreateView, so a view recreated after onDestroyView gets a live
     * container.
     */
    private CompositeDisposable viewDisposables = new CompositeDisposable();

    private Dialog progressDialog;

    private Dialog loadingDialog;

    /**
     * One handler instance serves every onStart subscription, since it holds only the fragment
     * reference.
     */
    private final Consumer<ScreenError> errorHandler = new ErrorObserver(this);

    public BaseViewModelFragment() {
    }

    public BaseViewModelFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,
                              Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Must happen before the view is built so that subscriptions made during view setup land
        // in a container that is not disposed.
        this.viewDisposables = new CompositeDisposable();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewDisposables.dispose();
        // A loading dialog still open here would leak its window with the activity.
        this.dismissLoadingDialog();
        this.clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without this fresh container, the subscriptions below would be added to the one disposed
        // in the previous onStop and be disposed immediately.
        this.viewModelDisposables = new CompositeDisposable();
        this.subscribeViewModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each onStart adds a new observer, so removing them here prevents a restart from
        // delivering every state twice.
        this.getViewModel().getViewState().removeObservers(this.getViewLifecycleOwner());
        this.viewModelDisposables.dispose();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache2 != null) {
            this.viewCache2.clear();
        }

    }

    protected final CompositeDisposable getViewModelDisposables() {
        return this.viewModelDisposables;
    }

    /** The same onStart-to-onStop container as getViewModelDisposables. */
    protected final CompositeDisposable getCompositeDisposable() {
        return this.viewModelDisposables;
    }

    /**
     * Subscriptions added here after onDestroyView and before the next onCreateView are disposed
     * at once.
     */
    protected final CompositeDisposable getViewDisposables() {
        return this.viewDisposables;
    }

    /** Subclasses set their view listeners here; BaseBindingFragment calls it once the binding exists. */
    protected void initializeListeners() {
    }

    public void handleError( ScreenError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    protected void renderViewState( UiState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        FragmentExtensionsKt.manageViewState(this, viewState);
    }

    /**
     * The dialog is dismissed and forgotten only when it is showing; a hidden one stays referenced
     * until showProgressDialog replaces it.
     */
    protected final void dismissProgressDialog() {
        if (this.progressDialog != null) {
            Dialog dialog = this.progressDialog;
            Intrinsics.checkNotNull(dialog);

            if (dialog.isShowing()) {
                dialog = this.progressDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                this.progressDialog = null;
            }
        }

    }
    /**
     * Same rule as dismissProgressDialog; called both from the loading relay and from
     * onDestroyView.
     */
    protected final void dismissLoadingDialog() {
        if (this.loadingDialog != null) {
            Dialog dialog = this.loadingDialog;
            Intrinsics.checkNotNull(dialog);

            if (dialog.isShowing()) {
                dialog = this.loadingDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                this.loadingDialog = null;
            }
        }

    }

    /**
     * Public so a subclass may resubscribe, but each call adds new subscriptions and another
     * LiveData observer.
     */
    public void subscribeViewModel() {
        VM viewModel = this.getViewModel();
        Disposable subscription = viewModel.getErrorRelay().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this.errorHandler);
        Intrinsics.checkNotNullExpressionValue(subscription, "onError\n                … .subscribe(errorHandler)");
        DisposableKt.addTo(subscription, this.viewModelDisposables);
        Disposable loadingSubscription = ObservableExtensions.applyMainSchedulers(viewModel.getLoadingRelay()).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean loading) {
                Intrinsics.checkNotNullExpressionValue(loading, "loading");
                // A true value while a dialog is already open replaces it, because
                // showLoadingDialog dismisses first, so at most one loading dialog is tracked.
                if (loading) {
                    // The message comes from the app's strings; the title is app_name from the
                    // com.wang.avi resource class.
                    showLoadingDialog(R.string.loading, com.wang.avi.R.string.app_name);
                } else {
                    dismissLoadingDialog();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(loadingSubscription, "isLoading\n              …ialog()\n                }");
        DisposableKt.addTo(loadingSubscription, this.viewModelDisposables);

        // Bound to the view lifecycle, so no state is rendered after the view is destroyed even if
        // onStop were skipped.
        viewModel.getViewState().observe(this.getViewLifecycleOwner(), new Observer<UiState>() {
            @Override
            public final void onChanged(UiState viewState) {
                BaseViewModelFragment<VM> fragment = BaseViewModelFragment.this;
                Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
                fragment.renderViewState(viewState);

            }
        });
    }


    protected final void showProgressDialog(int messageStringResId, int titleStringResId) {
        this.dismissProgressDialog();
        // Indeterminate and not cancelable by back press; the call below also blocks dismissal by
        // outside touches.
        Dialog dialog = ProgressDialog.show(this.requireContext(), this.getString(titleStringResId), this.getString(messageStringResId), true, false);
        this.progressDialog = dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

    }
    protected final void showLoadingDialog(int messageStringResId, int titleStringResId) {
        this.dismissLoadingDialog();
        // Unlike showProgressDialog, this does not call setCanceledOnTouchOutside on the dialog.
        this.loadingDialog = ProgressDialog.show(this.requireContext(), this.getString(titleStringResId), this.getString(messageStringResId), true);
    }

}
