/*
 * Shows a form that collects an email address and, once the view model reports the idle state, a
 * confirmation page naming that address. The constructor sets up a lazily built view model scoped
 * through a store producer, onViewCreated hands it to the layout binding, and subscribeViewModel
 * connects the navigation handler and the click listeners to the view model's navigation relay.
 * The view model's UI states come back through renderViewState, which toggles the progress bar and
 * the email field, flips the view switcher, or sets an error on the input layout. The navigation
 * handler is subscribed in subscribeViewModel and disposed in onStop.
 */
package com.caltavik.android.login.forgoturl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.analytics.events.AuthEvents;
import com.caltavik.android.base.activity.ActivityExtensionsKt;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.error.UserNotRegisteredError;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.LoginNavigation;
import com.caltavik.android.state.UiState;
import com.caltavik.android.core.analytics.AnalyticsRegistry;
import com.caltavik.android.databinding.ForgotUrlFragmentBinding;
import com.caltavik.android.login.LoginNavigationHandler;
import com.caltavik.android.util.AppUtilsKt;
import com.splunk.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ForgotUrlFragment extends BaseBindingFragment<ForgotUrlFragmentBinding, ForgotUrlFragmentViewModel> {

    private HashMap viewCache4;

    /**
     * Injected factory, read only through getViewModelFactory when the lazy first builds the view
     * model, not here in the constructor.
     */
    private final ViewModelProvider.Factory viewModelFactory;
    private final Lazy viewModelLazy;
    /**
     * Subscribed to the view model's navigation relay in subscribeViewModel and disposed in
     * onStop, so relay events only reach it between those two calls.
     */
    private final LoginNavigationHandler navigator;

    public ForgotUrlFragment(
            @NotNull ViewModelProvider.Factory viewModelFactory,
            @NotNull LoginNavigationHandler navigator) {
        super(R.layout.fragment_forgot_learning_url);
        // Throws at once if the injector passes null, instead of failing later when the view model
        // is first built.
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.viewModelFactory = viewModelFactory;
        this.navigator = navigator;
        // Reads the factory through the getter at the moment the view model is created, so nothing
        // is built during construction.
        final Function0<ViewModelProvider.Factory> viewModelFactoryproducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            @NotNull
            public final ViewModelProvider.Factory invoke() {
                return ForgotUrlFragment.this.getViewModelFactory();
            }
        };
        // The store producer asks the owner producer built from this fragment for its owner and
        // returns that owner's ViewModelStore, which decides how long the view model lives.
        final Function0 ownerproducer = new FragmentOwnerProvider(this);
        final Function0 storeproducer = new ForgotUrlViewModelStoreProvider(ownerproducer);
        // Nothing is created yet: the first read in getViewModel builds the view model from the
        // store and factory producers, and later reads return that same instance.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ForgotUrlFragmentViewModel.class),
                storeproducer,
                viewModelFactoryproducer);
    }

    @NotNull
    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }


    // Drops the cached views once the fragment's view goes away.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    // Stops the login navigation handler.
    @Override
    public void onStop() {
        super.onStop();
        this.navigator.dispose();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Throws if the platform passes a null view, before the base class does any setup with it.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With a null binding the layout gets no view model, but the page-view event below is
        // still tracked.
        ForgotUrlFragmentBinding binding = this.getBinding();
        if (binding != null) {
            binding.setViewModel(this.getViewModel());
        }
        // Tracked each time a view is created for this fragment, not once per fragment instance.
        AnalyticsRegistry.INSTANCE.track(AuthEvents.INSTANCE.companyForgotPageViewed());
    }

    @Override
    public void clearViewCache() {
        // A map that was never created stays null and is skipped, so calling this twice or before
        // any use is harmless.
        HashMap cache = this.viewCache4;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    protected void renderViewState(@NotNull UiState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof UiState.Idle) {
            ForgotUrlFragmentBinding binding = this.getBinding();
            if (binding != null) {
                EditText emailInput = binding.forgotUrlEmailEt;
                if (emailInput != null) {
                    emailInput.setEnabled(true);
                }
            }
            // Re-read for each step so that every block checks for null on its own.
            binding = this.getBinding();
            if (binding != null) {
                ProgressBar progressBar = binding.loadingProgressBar;
                if (progressBar != null) {
                    // GONE, so the bar takes no layout space.
                    progressBar.setVisibility(View.GONE);
                }
            }

            binding = this.getBinding();
            if (binding != null) {
                // The check makes the cast view fail at this line if it is null, rather than
                // deeper inside setText.
                TextView view = binding.frameLoginCheckMailContainer.checkMailEmailSentTv;
                Intrinsics.checkNotNullExpressionValue(view, "frameLoginCheckMailContainer.checkMailEmailSentTv");
                // Formats the sent-email string with the email value currently held by the view
                // model's input subject.
                view.setText(this.getString(R.string.sent_email_to, this.getViewModel().getEmailInputSubject().getValue()));
                // showNext moves to the next child and wraps around at the end, so a repeated Idle
                // state switches the view again instead of staying on this page.
                binding.viewSwitcher.showNext();
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    // Gives the confirmation page the accent colour, replacing the white set in
                    // onActivityCreated.
                    ActivityExtensionsKt.setStatusBarColor(activity, R.color.colorAccent);
                }
            }
        } else if (viewState instanceof UiState.Loading) {
            // Shows progress and disables the email field so its text cannot be changed while
            // loading.
            ForgotUrlFragmentBinding binding = this.getBinding();
            if (binding != null) {
                ProgressBar progressBar = binding.loadingProgressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            binding = this.getBinding();
            if (binding != null) {
                EditText emailInput = binding.forgotUrlEmailEt;
                if (emailInput != null) {
                    emailInput.setEnabled(false);
                }
            }

            // getContext is null once the fragment is detached; the keyboard is only hidden while
            // it is attached, and requireView then expects the view to exist.
            Context context = this.getContext();
            if (context != null) {
                View view = this.requireView();
                Intrinsics.checkNotNullExpressionValue(view, "requireView()");
                AppUtilsKt.hideKeyboardFromView(context, view);
            }
        } else {
            if (viewState instanceof UiState.Error) {
                // Puts the form back for another try: hides progress, then re-enables and focuses
                // the email field before showing the error.
                ForgotUrlFragmentBinding binding = this.getBinding();
                if (binding != null) {
                    ProgressBar progressBar = binding.loadingProgressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "loadingProgressBar");
                    progressBar.setVisibility(View.GONE);
                    binding.forgotUrlEmailEt.setEnabled(true);
                    binding.forgotUrlEmailEt.requestFocus();
                    UiState.Error errorState = (UiState.Error) viewState;
                    // An error equal to the shared UserNotRegisteredError instance gets a fixed
                    // message; every other error supplies its own text for the current context.
                    if (Intrinsics.areEqual(errorState.getBaseError(), UserNotRegisteredError.instance)) {
                        TextInputLayout inputLayout = binding.forgotPasswordTextInputLayout;
                        inputLayout.setError(inputLayout.getContext().getString(R.string.no_learning_site_found_error));
                    } else {
                        TextInputLayout inputLayout = binding.forgotPasswordTextInputLayout;
                        ScreenError screenError = ((UiState.Error) viewState).getBaseError();
                        Context context = this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        inputLayout.setError(screenError.getMessageText(context));
                    }
                }
            }
        }

    }

    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        this.navigator.subscribe(this, this.getViewModel().getNavigationRelay());
        final ForgotUrlFragmentBinding binding = this.getBinding();
        if (binding != null) {
            // The back image on the confirmation page pushes a GoBack target into the relay.
            binding.frameLoginCheckMailContainer.imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ForgotUrlFragment.this.getViewModel().getNavigationRelay().accept(new AppTarget.GoBack((String) null, 1, (DefaultConstructorMarker) null));
                }
            });
            binding.submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ForgotUrlFragment.this.getViewModel().getNavigationRelay().accept(new AppTarget.GoBack((String) null, 1, (DefaultConstructorMarker) null));
                }
            });
            // Back-to-home on the confirmation page pushes a LoginLearningSite target rather than
            // GoBack.
            binding.frameLoginCheckMailContainer.checkMailBackToHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ForgotUrlFragment.this.getViewModel().getNavigationRelay().accept(new LoginNavigation.LoginLearningSite((String) null, (String) null, 3, (DefaultConstructorMarker) null));
                }
            });
        }

    }

    @Override
    @NotNull
    public ForgotUrlFragmentViewModel getViewModel() {
        // The cast narrows the lazy's value; onViewCreated, renderViewState and the click
        // listeners all share this one instance.
        return (ForgotUrlFragmentViewModel) this.viewModelLazy.getValue();
    }

    // Paints the status and navigation bars white for this screen.
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ActivityExtensionsKt.setStatusBarColor(activity, R.color.white);
        activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ActivityExtensionsKt.setNavigationBarColor(activity, R.color.white);
    }


}
