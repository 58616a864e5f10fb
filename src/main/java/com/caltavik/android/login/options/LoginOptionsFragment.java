/*
 * Shows the login options screen: on each successful state from a fragment-scoped
 * LoginOptionsFragmentViewModel it draws the site logo and the learningSire subtitle, shows the
 * email field for the CALTAVIK method, and adds one tinted button for every other method. Clicks,
 * email errors, submits, loading and login results all flow through view model streams subscribed
 * in subscribeViewModel. A successful Google login result is passed on to the activity-scoped
 * LoginActivityViewModel. A private loading flag fed by the loading stream gates button clicks.
 * Terms and privacy links open configured URLs, and activity results go back to the view model.
 */
package com.caltavik.android.login.options;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.AppSupportConfig;
import com.caltavik.android.analytics.events.AuthEvents;
import com.caltavik.android.base.activity.ActivityExtensionsKt;
import com.caltavik.android.base.viewmodel.ViewModelErrorConsumerKt;
import com.caltavik.android.beans.responses.login.LoginMethod;
import com.caltavik.android.beans.responses.login.LoginResponse;
import com.caltavik.android.beans.responses.login.LoginType;
import com.caltavik.android.core.analytics.Analytics;
import com.caltavik.android.core.beans.Result;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.LoginOptionsBinding;
import com.caltavik.android.databinding.LoginOptionsItemBinding;
import com.caltavik.android.exceptions.LoginCanceledException;
import com.caltavik.android.login.LoginActivityViewModel;
import com.caltavik.android.login.LoginNavigationHandler;
import com.caltavik.android.modules.content.locked.ContentOutcome;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.util.AppUtilsKt;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.TextUtilsKt;
import com.caltavik.android.widgets.ImageViewExtKt;
import com.splunk.android.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginOptionsFragment extends BaseBindingFragment<LoginOptionsBinding, LoginOptionsFragmentViewModel> {
    /**
     * Holds the last value from the loading stream; while true, login method buttons ignore
     * clicks. onDestroy resets it to false.
     */
    private boolean loading;
    private final LoginNavigationHandler navigator;
    private HashMap viewCache;
    private final AppSupportConfig whiteLabelConfigProvider;
    private final LoginOptionsFragmentViewModel.Factory viewModelFactory;
    /**
     * Factory for the activity-scoped LoginActivityViewModel, read when that view model is first
     * resolved.
     */
    private ViewModelProvider.Factory factory;
    /**
     * Resolved on the first getViewModel call, in the fragment's own store, with the factory built
     * by ViewModelFactoryProvider.
     */
    private final Lazy viewModel$delegate;

    /**
     * Resolved on first use in the host activity's ViewModelStore, so the instance is the one the
     * activity and its other fragments get there.
     */
    private final Lazy activityViewModel$delegate;

    /**
     * The layout id goes to the base class. Both view model delegates are set up here, but neither
     * view model exists until first access, which must happen while the fragment is attached
     * because the producers read its arguments and activity.
     */
    public LoginOptionsFragment(LoginOptionsFragmentViewModel.Factory viewModelFactory, ViewModelProvider.Factory factory, LoginNavigationHandler navigator, AppSupportConfig whiteLabelConfigProvider) {
        super(R.layout.fragment_login_options);
        this.viewModelFactory = viewModelFactory;
        this.factory = factory;
        this.navigator = navigator;
        this.whiteLabelConfigProvider = whiteLabelConfigProvider;
        Function0 ownerProducer = new FragmentOwnerProvider(this);
        Function0 factoryProducer = new ViewModelFactoryProvider(this, this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginOptionsFragmentViewModel.class), new ViewModelStoreProducer(ownerProducer), factoryProducer);
        Function0 activityFactoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Reads the factory field when invoked, not when the delegate is built.
                return LoginOptionsFragment.access$getFactory$p(LoginOptionsFragment.this);
            }
        };
        this.activityViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginActivityViewModel.class), new ViewModelStoreProvider(this), activityFactoryProducer);
    }

    @Override
    public LoginOptionsFragmentViewModel getViewModel() {
        return (LoginOptionsFragmentViewModel) this.viewModel$delegate.getValue();
    }

    private final LoginActivityViewModel getActivityViewModel() {
        return (LoginActivityViewModel) this.activityViewModel$delegate.getValue();
    }

    /**
     * Rebuilds the buttons from scratch on each call, removing old views first so a repeated
     * Success state does not duplicate them. Nothing is drawn without a binding or context, and
     * methods with a null type are skipped.
     */
    private final void renderLoginMethods(List<LoginMethod> loginMethods) {
        LoginOptionsBinding binding = this.getBinding();
        if (binding != null) {
            binding.buttonsLayout.removeAllViews();
            Context context = this.getContext();
            if (context != null) {
                for (LoginMethod loginMethod : loginMethods) {
                    if (loginMethod.getType() == null) {
                        continue;
                    }
                    // The CALTAVIK method gets no button. It reveals the email field instead and
                    // clears any stale error on it.
                    if (loginMethod.getType() == LoginType.CALTAVIK) {
                        TextInputLayout inputLayout = binding.inputLayout;
                        Intrinsics.checkNotNullExpressionValue(inputLayout, "loginOptionTextInputLayout");
                        inputLayout.setError("");
                        RelativeLayout container = binding.container;
                        Intrinsics.checkNotNullExpressionValue(container, "loginOptionEmailContainer");
                        container.setVisibility(View.VISIBLE);
                        // The explicit email hint is set only when CALTAVIK is the sole method.
                        if (loginMethods.size() == 1) {
                            inputLayout = binding.inputLayout;
                            Intrinsics.checkNotNullExpressionValue(inputLayout, "loginOptionTextInputLayout");
                            inputLayout.setHint(this.getString(R.string.login_options_email_hint));
                        }
                    } else {
                        // A method flagged isOkta has its type rewritten to OKTA on the
                        // LoginMethod object itself, so the label below and a later click both see
                        // OKTA.
                        if (Intrinsics.areEqual(loginMethod.isOkta(), Boolean.TRUE)) {
                            loginMethod.setType(LoginType.OKTA);
                        }

                        LoginType type = loginMethod.getType();
                        // SAML gets the fixed company-id title; any other type fills
                        // login_option_title with its enum name passed through
                        // getBeginWithUpperCase.
                        String label = type == LoginType.SAML ? this.getString(R.string.login_option_title_company_id) : this.getString(R.string.login_option_title, new Object[]{type != null ? TextUtilsKt.getBeginWithUpperCase(type.name()) : null});
                        Intrinsics.checkNotNullExpressionValue(label, type == LoginType.SAML ? "getString(R.string.login_option_title_company_id)" : "getString(R.string.login…me?.beginWithUpperCase())");
                        CharSequence mobileDisplayText = loginMethod.getMobileDisplayText();
                        // A non-empty mobileDisplayText on the method replaces either title.
                        if (mobileDisplayText != null && mobileDisplayText.length() != 0) {
                            label = loginMethod.getMobileDisplayText();
                            Intrinsics.checkNotNull(label);
                        }

                        // Every button starts with the SAML icon and the standard blue, and only
                        // GOOGLE overrides both. The icon must be set before addLoginOptionView,
                        // which requires it to be non-null.
                        loginMethod.setIcon(R.drawable.ic_saml);
                        loginMethod.setColor(ContextCompat.getColor(context, R.color.login_option_blue));
                        if (loginMethod.getType() == LoginType.GOOGLE) {
                            loginMethod.setIcon(R.drawable.ic_google);
                            loginMethod.setColor(ContextCompat.getColor(context, R.color.login_option_blue_google));
                        }

                        LinearLayout buttonsLayout = binding.buttonsLayout;
                        Intrinsics.checkNotNullExpressionValue(buttonsLayout, "loginOptionsFragmentLoginOptionsLl");
                        this.addLoginOptionView(buttonsLayout, label, loginMethod);
                    }
                }
            }
        }
    }

    /**
     * Inflates one login_options_item row, tints its background with the method's color, sets its
     * title and icon, wires the click to the view model and appends it to layout.
     */
    private final void addLoginOptionView(LinearLayout layout, String label, LoginMethod loginMethod) {
        // Inflated without a parent, so the row's layout params come only from the addView call
        // below.
        View itemView = this.getLayoutInflater().inflate(R.layout.login_options_item, null);
        LoginOptionsItemBinding binding = (LoginOptionsItemBinding) DataBindingUtil.bind(itemView);
        Number color = loginMethod.getColor();
        if (color != null) {
            int colorValue = color.intValue();
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            itemView.setBackground(this.createButtonBackground(colorValue));
        }

        if (binding != null) {
            TextView titleText = binding.title;
            Intrinsics.checkNotNullExpressionValue(titleText, "loginOptionsTitleTv");
            titleText.setText(label);
            AppCompatImageView iconImage = binding.icon;
            Integer icon = loginMethod.getIcon();
            // Throws if the method has no icon; renderLoginMethods sets one before every call.
            Intrinsics.checkNotNull(icon);
            iconImage.setImageResource(icon);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clicks that arrive while a request is loading are dropped, so a second method
                // cannot start on top of the first.
                if (!LoginOptionsFragment.this.loading) {
                    LoginOptionsFragment.this.getViewModel().onLoginMethodClicked(LoginOptionsFragment.this, loginMethod);
                }
            }
        });
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, giving full-width rows
        // separated by the margin_10 top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = (int) this.getResources().getDimension(R.dimen.margin_10);
        layout.addView(itemView, layoutParams);
    }

    private final void onViewsReady() {
    }

    /**
     * Tints the button shape with MULTIPLY, which scales each color channel of the drawable by
     * color. If the drawable cannot be loaded it returns null, and the row is left with no
     * background.
     */
    private final Drawable createButtonBackground(int color) {
        Drawable drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.bg_login_option_button);
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        }

        return drawable;
    }

    /**
     * Opens url through an ACTION_VIEW intent via startBrowserIfResolve; nothing happens if the
     * fragment has no activity.
     */
    private final void launchUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            AppUtilsKt.startBrowserIfResolve(activity, intent);
        }
    }

    /**
     * Puts the error's message text under the email field; skipped once the binding is gone.
     */
    private final void showError(ScreenError error) {
        LoginOptionsBinding binding = this.getBinding();
        if (binding != null) {
            TextInputLayout inputLayout = binding.inputLayout;
            if (inputLayout != null) {
                Context context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                inputLayout.setError(error.getMessageText(context));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One page view is logged per fragment creation, not per resume.
        Analytics.trackPageView(AuthEvents.INSTANCE.companyNamePageViewed());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        // Calls requestGoogleSignIn with the host activity on every resume while the fragment is
        // attached.
        super.onResume();
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            LoginOptionsFragmentViewModel viewModel = this.getViewModel();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "fragmentActivity");
            viewModel.requestGoogleSignIn(fragmentActivity);
        }

    }

    @Override
    public void onDestroy() {
        // Clears the loading flag, removes this fragment's observers from the state LiveData and
        // disposes the navigator subscription made in subscribeViewModel.
        super.onDestroy();
        this.loading = false;
        this.getViewModel().getStateLiveData().removeObservers(this);
        this.navigator.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LoginOptionsBinding binding = this.getBinding();
        if (binding != null) {
            // Layout binding expressions read from this view model.
            binding.setViewModel(this.getViewModel());
            // Underline the terms and privacy links
            TextView footerText = binding.footerText;
            Intrinsics.checkNotNullExpressionValue(footerText, "loginOptionsFragmentTermsTv");
            // Adds the underline while keeping the existing paint flags.
            footerText.setPaintFlags(footerText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            TextView titleText = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(titleText, "loginOptionsFragmentPrivacyTv");
            titleText.setPaintFlags(titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // With isAlwaysEnabled the site subtitle is hidden; otherwise it is shown so the
            // learningSire text from the state can appear.
            if (this.whiteLabelConfigProvider.isAlwaysEnabled()) {
                TextView subtitleText = binding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(subtitleText, "loginOptionsFragmentSiteUrlTv");
                subtitleText.setVisibility(View.GONE);
            } else {
                TextView subtitleText = binding.subtitleText;
                Intrinsics.checkNotNullExpressionValue(subtitleText, "loginOptionsFragmentSiteUrlTv");
                subtitleText.setVisibility(View.VISIBLE);
            }

            // Both links log the same privacyAndTermsClicked event and differ only in URL:
            // footerText opens the terms and titleText opens the privacy page.
            binding.footerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Analytics.trackEvent(AuthEvents.INSTANCE.privacyAndTermsClicked());
                    LoginOptionsFragment.this.launchUrl(LoginOptionsFragment.this.whiteLabelConfigProvider.getTermsUrl());
                }
            });
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Analytics.trackEvent(AuthEvents.INSTANCE.privacyAndTermsClicked());
                    LoginOptionsFragment.this.launchUrl(LoginOptionsFragment.this.whiteLabelConfigProvider.getPrivacyUrl());
                }
            });
        }

    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void handleError(ScreenError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Passes errors to the view model rather than drawing them here.
        this.getViewModel().handleError(error);
    }

    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        // Navigation events on the view model's relay are carried out by the injected navigator,
        // which onDestroy disposes.
        this.navigator.subscribe(this, this.getViewModel().getNavigationRelay());
        this.getViewModel().getStateLiveData().observe(this, new Observer<ContentOutcome<Boolean, LoginOptionViewData, ? extends ScreenError>>() {
            @Override
            public void onChanged(ContentOutcome<Boolean, LoginOptionViewData, ? extends ScreenError> outcome) {
                // Error shows its message under the email field, Loading changes nothing, Success
                // refreshes the logo, subtitle and buttons, and any other subtype throws
                // NoWhenBranchMatchedException.
                if (outcome instanceof ContentOutcome.Error) {
                    ScreenError error = (ScreenError) ((ContentOutcome.Error) outcome).getSecond();
                    LoginOptionsFragment.this.showError(error);
                } else if (outcome instanceof ContentOutcome.Loading) {
                    // Nothing to update while loading
                } else {
                    if (!(outcome instanceof ContentOutcome.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LoginOptionViewData viewData = (LoginOptionViewData) ((ContentOutcome.Success) outcome).getSecond();
                    LoginOptionsBinding binding = LoginOptionsFragment.this.getBinding();
                    if (binding != null) {
                        AppCompatImageView iconImage = binding.iconImage;
                        Intrinsics.checkNotNullExpressionValue(iconImage, "loginOptionsFragmentCompanyImageIv");
                        ImageViewExtKt.setImageUri(iconImage, viewData.getLogoImageUrl());
                        TextView subtitleText = binding.subtitleText;
                        Intrinsics.checkNotNullExpressionValue(subtitleText, "loginOptionsFragmentSiteUrlTv");
                        subtitleText.setText(viewData.getLearningSire());
                    }

                    LoginOptionsFragment.this.renderLoginMethods(viewData.getLoginMethods());
                }

            }
        });

        Disposable disposable = this.getViewModel().getEmailErrorSubject().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean error) {
                // Only false clears an error that is currently shown; true leaves the field
                // unchanged here.
                if (!error.booleanValue()) {
                    LoginOptionsBinding binding = LoginOptionsFragment.this.getBinding();
                    if (binding != null) {
                        TextInputLayout inputLayout = binding.inputLayout;
                        Intrinsics.checkNotNullExpressionValue(inputLayout, "loginOptionTextInputLayout");
                        if (inputLayout.getError() != null) {
                            inputLayout = binding.inputLayout;
                            Intrinsics.checkNotNullExpressionValue(inputLayout, "loginOptionTextInputLayout");
                            inputLayout.setError(null);
                        }
                    }
                }

            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel\n            .s…          }\n            }");
        DisposableKt.addTo(disposable, this.getDisposables());
        // Each submit hides the soft keyboard from the fragment's view.
        disposable = this.getViewModel().getSubmitSubject().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                Context context = LoginOptionsFragment.this.getContext();
                if (context != null) {
                    View requireView = LoginOptionsFragment.this.requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                    AppUtilsKt.hideKeyboardFromView(context, requireView);
                }

            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel\n            .e…uireView())\n            }");
        DisposableKt.addTo(disposable, this.getDisposables());
        // Results pass through applyIOMainSchedulers. Success tells the activity view model a
        // GOOGLE login took place. A LoginCanceledException is only logged, and any other error
        // goes to the view model's error consumer.
        disposable = ObservableExtensions.applyIOMainSchedulers(this.getViewModel().getLoginResultSubject()).subscribe(new Consumer<Result<LoginResponse>>() {
            @Override
            public final void accept(Result<LoginResponse> result) throws Exception {
                if (result instanceof Result.Success) {
                    LoginOptionsFragment.this.getActivityViewModel().getLoginTypeSubject().onNext(LoginType.GOOGLE);
                } else {
                    if (!(result instanceof Result.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Throwable throwable = ((Result.Error) result).getThrowable();
                    if (!(throwable instanceof LoginCanceledException)) {
                        ViewModelErrorConsumerKt.errorConsumer(LoginOptionsFragment.this.getViewModel()).accept(throwable);
                    } else {
                        timber.log.Timber.i("Google logon canceled do not do anything ");
                    }
                }

            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel\n            .g…          )\n            }");
        DisposableKt.addTo(disposable, this.getDisposables());
        // Loading values are delivered on the main thread because the consumer touches views.
        Observable loadingObservable = this.getViewModel().getLoadingSubject().observeOn(AndroidSchedulers.mainThread());
        Consumer loadingConsumer = new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isLoading) {
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                // The flag is stored before the binding check, so click gating still works when
                // the views are gone.
                LoginOptionsFragment.this.loading = isLoading;
                LoginOptionsBinding binding = LoginOptionsFragment.this.getBinding();
                if (binding != null) {
                    EditText inputEditText = binding.inputEditText;
                    Intrinsics.checkNotNullExpressionValue(inputEditText, "loginOptionsFragmentEmailEt");
                    // While loading, the email field is disabled and the progress bar takes the
                    // action button's place; both swap back when loading ends.
                    inputEditText.setEnabled(!isLoading.booleanValue());
                    ImageButton actionButton = binding.actionButton;
                    Intrinsics.checkNotNullExpressionValue(actionButton, "loginOptionsFragmentGoTv");
                    actionButton.setVisibility(ErrorHandler.toVisibility(!isLoading.booleanValue()));
                    ProgressBar progressBar = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "emailVerifyPB");
                    progressBar.setVisibility(ErrorHandler.toVisibility(isLoading.booleanValue()));
                }

            }
        };
        // Errors on the loading stream go to ErrorHandler through the ThrowableHandler singleton,
        // wrapped in FunctionConsumer to serve as an Rx Consumer.
        ThrowableHandler throwableHandler = ThrowableHandler.instance;
        Object onError = throwableHandler;
        if (throwableHandler != null) {
            onError = new FunctionConsumer((Function1) throwableHandler);
        }

        disposable = loadingObservable.subscribe(loadingConsumer, (Consumer) onError);
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel\n            .f…leThrowable\n            )");
        DisposableKt.addTo(disposable, this.getDisposables());
        this.onViewsReady();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = this.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // SOFT_INPUT_ADJUST_RESIZE
                window.setSoftInputMode(16);
            }
        }

        FragmentActivity statusBarActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(statusBarActivity, "requireActivity()");
        ActivityExtensionsKt.setStatusBarColor(statusBarActivity, R.color.white);
        FragmentActivity navigationBarActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(navigationBarActivity, "requireActivity()");
        ActivityExtensionsKt.setNavigationBarColor(navigationBarActivity, R.color.white);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginOptionsFragmentViewModel viewModel = this.getViewModel();
        // Results without a data Intent are not forwarded to the view model.
        if (data != null) {
            viewModel.onActivityResultHandled(requestCode, resultCode, data);
        }
    }

    /**
     * Static accessors that let other classes reach private members. ViewModelFactoryProvider uses
     * access$getViewModelFactory$p, and the constructor's factory producer uses
     * access$getFactory$p.
     */
    public static final AppSupportConfig access$getWhiteLabelConfigProvider$p(LoginOptionsFragment fragment) {
        return fragment.whiteLabelConfigProvider;
    }

    public static final void access$launchUrlFor(LoginOptionsFragment fragment, String url) {
        fragment.launchUrl(url);
    }

    public static final boolean access$isLoading$p(LoginOptionsFragment fragment) {
        return fragment.loading;
    }

    public static final void access$showErrorFor(LoginOptionsFragment fragment, ScreenError error) {
        fragment.showError(error);
    }

    public static final void access$setLoading$p(LoginOptionsFragment fragment, boolean loading) {
        fragment.loading = loading;
    }

    public static final void access$renderLoginMethodsFor(LoginOptionsFragment fragment, List loginMethods) {
        fragment.renderLoginMethods(loginMethods);
    }

    public static final ViewModelProvider.Factory access$getFactory$p(LoginOptionsFragment fragment) {
        return fragment.factory;
    }

    public static final LoginActivityViewModel access$getActivityViewModelFor(LoginOptionsFragment fragment) {
        return fragment.getActivityViewModel();
    }

    public static final LoginOptionsFragmentViewModel.Factory access$getViewModelFactory$p(LoginOptionsFragment fragment) {
        return fragment.viewModelFactory;
    }
}
