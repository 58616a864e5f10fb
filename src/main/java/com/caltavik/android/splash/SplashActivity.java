/*
 * Splash screen that connects SplashViewModel's streams to UI reactions while the activity is
 * started. onStart creates a new CompositeDisposable and subscribes to the error relay, the
 * login-event stream, the view model's event stream and its initialize stream; onStop disposes
 * them all. Both initialize and observeEvents push into the view model's login subject. Some
 * events from observeLoginEvents first go through a popup that can replace them with
 * LoginRequested. handleResponse then navigates through DeeplinkNavigator, shows a snackbar, or
 * pushes a PopupResult into the view model's action subject.
 */
package com.caltavik.android.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.base.activity.ActivityExtensionsKt;
import com.caltavik.android.error.MessageError;
import com.caltavik.android.error.ScreenError;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.StartDestination;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.exceptions.ExceptionExtKt;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.google.android.material.snackbar.Snackbar;

import com.splunk.android.R;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Resolved on the first getValue through the activity's ViewModelStore and the injected
     * factory, so it must not be read before injection.
     */
    private final Lazy viewModel;

    public DeeplinkNavigator navigator;
    public DeeplinkRouter deeplinkUtils;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Replaced in every onStart because a disposed CompositeDisposable immediately disposes
     * anything added to it later.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only sets up wiring. The factory getter delays reading the injected field until the view
     * model is first requested.
     */
    public SplashActivity() {
        Function0<ViewModelProvider.Factory> factoryGetter = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        };

        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreGetter(this), factoryGetter);
    }

    /**
     * Static bridges that let the anonymous and local classes below reach private members.
     */
    public static final void dispatchError(SplashActivity activity, Throwable throwable) {
        activity.handleError(throwable);
    }

    public static final void dispatchResponse(SplashActivity activity, LoginEvent event) {
        activity.handleResponse(event);
    }

    public static final void dispatchNavigate(SplashActivity activity, Destination destination) {
        activity.navigate(destination);
    }

    public static final Observable dispatchDifferentUserPopup(SplashActivity activity, LoginEvent event) {
        return activity.showDifferentUserPopup(event);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        // Injection runs before super.onCreate so the injected fields are already set during the
        // superclass call.
        AndroidInjection.inject(this);
        super.onCreate(savedInstance);
        this.setContentView(R.layout.activity_splash);
    }

    /**
     * The snackbar offers an OK action that navigates to login. The duration -2 matches
     * Snackbar.LENGTH_INDEFINITE.
     */
    public final void showErrorPopup(ScreenError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        error.setActionRes(R.string.ok);
        error.setAction(new Action() {
            @Override
            public final void run() {
                SplashActivity.dispatchNavigate(SplashActivity.this, StartDestination.Login.INSTANCE);
            }
        });
        ActivityExtensionsKt.showErrorSnackBar(this, error, -2);
    }

    @Override
    protected void onStart() {
        super.onStart();

        this.disposables = new CompositeDisposable();

        // Each ScreenError from the view model becomes a snackbar whose OK action leads to login.
        Disposable errorDisposable = ObservableExtensions.applyIOMainSchedulers(this.getViewModel().getErrorRelay()).subscribe(new Consumer<ScreenError>() {
            @Override
            public final void accept(ScreenError error) {
                SplashActivity activity = SplashActivity.this;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                activity.showErrorPopup(error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(errorDisposable, "viewModel\n            .o\u2026rror(error)\n            }");
        DisposableKt.addTo(errorDisposable, this.disposables);

        // Events needing confirmation are replaced by the popup's stream; the rest pass through as
        // single-item Observables. flatMap keeps every inner stream, so overlapping events can
        // each open their own popup.
        Observable<LoginEvent> loginEvents = ObservableExtensions.applyIOMainSchedulers(this.getViewModel().observeLoginEvents()).flatMap(new Function<LoginEvent, ObservableSource<? extends LoginEvent>>() {
            @Override
            public final ObservableSource<? extends LoginEvent> apply(LoginEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                Observable result;
                // Example: SameBranch opens the popup with the same-branch message. Choosing login
                // yields LoginRequested, which handleResponse turns into navigation to Deeplink.
                if (event instanceof LoginEvent.AutoLogin || event instanceof LoginEvent.NoUser || event instanceof LoginEvent.SameBranch || event instanceof LoginEvent.DifferentBranch || event instanceof LoginEvent.LoginFailed) {
                    result = SplashActivity.dispatchDifferentUserPopup(SplashActivity.this, event);
                } else {
                    result = Observable.just(event);
                    Intrinsics.checkNotNullExpressionValue(result, "Observable.just(event)");
                }

                return result;
            }
        });

        // Bound reference to handleResponse
        final class HandleResponseReference extends FunctionReferenceImpl implements Function1 {
            /**
             * Describes handleResponse to Kotlin's function-reference support. invoke passes each
             * event to it on the bound activity through dispatchResponse.
             */
            HandleResponseReference(SplashActivity activity) {
                super(1, activity, SplashActivity.class, "handleResponse",
                        "handleResponse(Lcom/caltavik/android/splash/SplashContract$LoginEvent;)V", 0);
            }

            public final void handleLoginEvent(LoginEvent p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                SplashActivity.dispatchResponse((SplashActivity) receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                handleLoginEvent((LoginEvent) o);
                return Unit.INSTANCE;
            }
        }

        // Bound reference to handleError
        final class HandleErrorReference extends FunctionReferenceImpl implements Function1 {
            /**
             * Describes handleError the same way. invoke passes each throwable to it through
             * dispatchError.
             */
            HandleErrorReference(SplashActivity activity) {
                super(1, activity, SplashActivity.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0);
            }

            public final void handleThrowable(Throwable p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                SplashActivity.dispatchError((SplashActivity) receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                handleThrowable((Throwable) o);
                return Unit.INSTANCE;
            }
        }

        // Events go to handleResponse and a stream error goes to handleError. After an error, this
        // subscription ends.
        Disposable loginDisposable = loginEvents.subscribe(new FunctionConsumer(new HandleResponseReference(this)), new FunctionConsumer(new HandleErrorReference(this)));
        Intrinsics.checkNotNullExpressionValue(loginDisposable, "viewModel\n            .l\u2026ponse, this::handleError)");
        DisposableKt.addTo(loginDisposable, this.disposables);
        // This output is fed into the login subject rather than handled here. Its upstream
        // subscription is added to disposables as soon as it is made.
        final CompositeDisposable eventsContainer = this.disposables;
        ObservableExtensions.applyIOSchedulers(this.getViewModel().observeEvents(this)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable upstream) {
                DisposableKt.addTo(upstream, eventsContainer);
            }
        }).subscribe(this.getViewModel().getLoginSubject());

        // initialize's events go into the same login subject that observeEvents feeds.
        Disposable disposable = RxExtensionsKt.applyIOSchedulers(this.getViewModel().initialize(this)).subscribe(new Consumer<LoginEvent>() {
            @Override
            public final void accept(LoginEvent event) {
                SplashActivity.this.getViewModel().getLoginSubject().onNext(event);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel\n            .g\u2026inSubject.onNext(event) }");
        DisposableKt.addTo(disposable, this.disposables);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposes every subscription made in onStart; the next onStart creates a new container.
        this.disposables.dispose();
    }

    /**
     * Fallback for stream failures: the throwable is converted to an error and shown as a long
     * snackbar, with no navigation.
     */
    private final void handleError(Throwable throwable) {
        ActivityExtensionsKt.showErrorSnackBar(this, ExceptionExtKt.toError(throwable), Snackbar.LENGTH_LONG);
    }

    /**
     * Maps each event to one reaction. Login choices become navigation, and popup outcomes become
     * PopupResults. For example, an AutoLogin returned unchanged from the popup becomes
     * PopupResult.AutoLogin with the same URL and response.
     */
    private final void handleResponse(LoginEvent response) {
        if (response instanceof LoginEvent.LoginRequested) {
            this.navigate(StartDestination.Deeplink.INSTANCE);
        } else if (response instanceof LoginEvent.LogoutRequested) {
            this.navigate(StartDestination.Login.INSTANCE);
        } else if (response instanceof LoginEvent.DeviceRooted) {
            String message = this.getString(R.string.message_device_rooted);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.message_device_rooted)");
            ActivityExtensionsKt.showErrorSnackBar(this, new MessageError(message), -2);
        } else if (response instanceof LoginEvent.ServerUnavailable) {
            this.navigate(StartDestination.Setup.INSTANCE);
        } else if (response instanceof LoginEvent.NoUser) {
            this.getViewModel().getActionSubject().onNext(PopupResult.NoUserLogin.INSTANCE);
        } else if (response instanceof LoginEvent.AutoLogin) {
            LoginEvent.AutoLogin autoLogin = (LoginEvent.AutoLogin) response;
            this.getViewModel().getActionSubject().onNext(new PopupResult.AutoLogin(autoLogin.getCompanyUrl(), autoLogin.getLoginResponse()));
        } else if (!(response instanceof LoginEvent.DifferentBranch) && !(response instanceof LoginEvent.SameBranch)) {
            if (response instanceof LoginEvent.LoginFailed) {
                this.getViewModel().getActionSubject().onNext(PopupResult.Dismiss.INSTANCE);
            } else if (response instanceof LoginEvent.Onboarding) {
                this.navigate(StartDestination.Reset.INSTANCE);
            } else if (response instanceof LoginEvent.Ignored) {
                // Ignored events need no handling
            }
        } else {
            this.getViewModel().getActionSubject().onNext(PopupResult.BranchMismatchAccept.INSTANCE);
        }

    }

    /**
     * Fails with an uninitialized-property exception if injection has not set the navigator.
     */
    private final void navigate(Destination destination) {
        DeeplinkNavigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }

        navigator.handleNavigationEvent(this, destination);
    }

    /**
     * Same-branch events get their own message; every other event passed here uses the
     * different-branch message.
     */
    private final Observable<LoginEvent> showDifferentUserPopup(final LoginEvent loginEvent) {
        String message = this.getString(Intrinsics.areEqual(loginEvent, LoginEvent.SameBranch.INSTANCE) ? R.string.message_same_branch_credentials : R.string.message_different_branch_credentials);
        Intrinsics.checkNotNullExpressionValue(message, "message");
        Observable<LoginEvent> result = new DifferentUserLoginPopup(message).show(this).map(new Function<BaseFormBottomFragment.ButtonAction, LoginEvent>() {
            @Override
            public final LoginEvent apply(BaseFormBottomFragment.ButtonAction event) {
                Intrinsics.checkNotNullParameter(event, "event");
                LoginEvent mapped;
                // LOGIN replaces the event with LoginRequested, clearing the router's payload
                // first unless the event is AutoLogin. Any other action returns the original event
                // so handleResponse reacts to it.
                if (event == BaseFormBottomFragment.ButtonAction.LOGIN) {
                    if (!(loginEvent instanceof LoginEvent.AutoLogin)) {
                        SplashActivity.this.getDeeplinkUtils().clearPayload();
                    }
                    mapped = LoginEvent.LoginRequested.INSTANCE;
                } else {
                    mapped = loginEvent;
                }
                return mapped;
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "DifferentUserLoginPopUp(\u2026          }\n            }");
        return result;
    }

    /**
     * Throws if injection has not set the router.
     */
    public final DeeplinkRouter getDeeplinkUtils() {
        DeeplinkRouter deeplinkUtils = this.deeplinkUtils;
        if (deeplinkUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deeplinkUtils");
        }

        return deeplinkUtils;
    }

    /**
     * The first call creates or fetches the SplashViewModel; later calls return the same instance.
     */
    public final SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModel.getValue();
    }

    /**
     * Throws if injection has not set the factory, which also blocks creation of the view model.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }
}
