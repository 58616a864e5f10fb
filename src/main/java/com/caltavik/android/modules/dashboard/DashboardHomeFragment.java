/*
 * Host fragment for the dashboard home screen. It watches the dashboard type that its view model
 * emits and places the matching child fragment in R.id.dashboardContainer. On each start it also
 * forwards an announcement carried in the activity intent to the announcement screen. The view
 * model is created lazily: the first getViewModel() call runs DashboardViewModelFactoryProvider,
 * which reads the injected factory back through getViewModelFactory. onViewCreated subscribes to
 * the type stream on the main thread, and each item reaches showDashboardFragment through
 * dispatchDashboardType.
 */
package com.caltavik.android.modules.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.caltavik.android.beans.responses.login.DashboardViewTypeVo;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.FragmentHostBinding;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.vos.notification.NotificationVo;
import com.splunk.android.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class DashboardHomeFragment extends BaseBindingFragment<FragmentHostBinding, DashboardHomeFragmentViewModel> {
    private final Lazy viewModel$delegate;
    private final DashboardHomeFragmentViewModel.Factory viewModelFactory;
    private final FragmentFactory fragmentFactory;

    private HashMap viewCache;

    public DashboardHomeFragment(DashboardHomeFragmentViewModel.Factory viewModelFactory, FragmentFactory fragmentFactory) {
        super(R.layout.dashboard_home_fragment);
        this.viewModelFactory = viewModelFactory;
        this.fragmentFactory = fragmentFactory;
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        DashboardViewModelFactoryProvider factoryProvider = new DashboardViewModelFactoryProvider(this, this);
        // Nothing is built yet. The delegate resolves on the first getViewModel() call, so
        // viewModelFactory is already assigned by the time factoryProvider reads it.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardHomeFragmentViewModel.class), new ViewModelStoreProvider(ownerProvider), factoryProvider);
    }

    /**
     * Looks up a child fragment tagged with the enum name and re-attaches it if found. Otherwise
     * it creates one through the injected FragmentFactory and replaces the container's content.
     * For example, (true, NATIVE) with no NATIVE child creates DashboardFragment with the flag
     * argument set to true. A later (false, NATIVE) finds that child and only attaches it, so its
     * arguments stay true.
     */
    private final void showDashboardFragment(Pair<Boolean, ? extends DashboardViewTypeVo> dashboardTypePair) {
        // getFirst() is unboxed here, so a pair holding a null flag throws NullPointerException.
        final boolean showWebViewBannerBool = dashboardTypePair.getFirst().booleanValue();
        final DashboardViewTypeVo dashboardViewTypeVo = dashboardTypePair.getSecond();
        timber.log.Timber.i("dashboardViewTypeVo : " + dashboardViewTypeVo);
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        final Fragment currentFragment = this.getChildFragmentManager().findFragmentByTag(dashboardViewTypeVo.name());
        if (currentFragment == null) {
            Fragment fragment;
            switch (dashboardViewTypeVo) {
                case NATIVE: {
                    ClassLoader classLoader = DashboardHomeFragment.class.getClassLoader();
                    Intrinsics.checkNotNull(classLoader);
                    fragment = this.fragmentFactory.instantiate(classLoader, DashboardFragment.class.getName());
                    // Only the native dashboard receives the web-view flag. The web-view dashboard
                    // is created with no arguments.
                    fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:Dashboard:IS_WEBVIEW_DASHBOARD_ENABLED", showWebViewBannerBool)));
                    break;
                }
                case WEBVIEW: {
                    ClassLoader classLoader = DashboardHomeFragment.class.getClassLoader();
                    Intrinsics.checkNotNull(classLoader);
                    fragment = this.fragmentFactory.instantiate(classLoader, DashboardWebViewFragment.class.getName());
                    break;
                }
                default:
                    throw new IllegalStateException(dashboardViewTypeVo + " is not handled");
            }
            transaction.replace(R.id.dashboardContainer, fragment, dashboardViewTypeVo.name());
        } else {
            transaction.attach(currentFragment);
        }

        // commitNow executes the transaction before returning, and FragmentManager requires this
        // call on the main thread.
        transaction.commitNow();
    }

    /**
     * Gives the view model factory producer access to the injected factory.
     */
    public static final DashboardHomeFragmentViewModel.Factory getViewModelFactory(DashboardHomeFragment fragment) {
        return fragment.viewModelFactory;
    }

    /**
     * Entry point for the dashboard type reference subscribed in onViewCreated.
     */
    public static final void dispatchDashboardType(DashboardHomeFragment fragment, Pair dashboardTypePair) {
        fragment.showDashboardFragment(dashboardTypePair);
    }

    /**
     * Does nothing while the fragment has no activity or when the intent lacks the viaAnnouncement
     * extra. If the extras or the parcelable are null, checkNotNull throws, and a parcelable that
     * is not a NotificationVo fails the cast. The extra is removed before navigating.
     */
    private final void openAnnouncementIfNeeded() {
        Activity current = this.getActivity();
        if (current != null) {
            Intent intent = current.getIntent();
            if (intent != null && intent.hasExtra("viaAnnouncement")) {
                Activity activity = this.requireActivity();
                Intent activityIntent = activity.getIntent();
                Intrinsics.checkNotNull(activityIntent);
                Bundle extras = activityIntent.getExtras();
                Intrinsics.checkNotNull(extras);
                Parcelable parcelable = extras.getParcelable("viaAnnouncement");
                Intrinsics.checkNotNull(parcelable);
                NotificationVo notificationVo = (NotificationVo) parcelable;
                Activity sameActivity = this.requireActivity();
                Intent intentToClear = sameActivity.getIntent();
                Intrinsics.checkNotNull(intentToClear);
                intentToClear.removeExtra("viaAnnouncement");
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:NOTIFICATION_VO", notificationVo));
                // findNavController throws IllegalStateException when this fragment is not inside
                // a navigation host.
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_dashboardFragment_to_announcement, bundle);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart call; removing the extra is what keeps this to one opening per
        // announcement.
        this.openAnnouncementIfNeeded();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // distinctUntilChanged compares Pairs by value. A repeated flag and type therefore skip
        // the transaction, while a change in either part runs it again.
        Observable<Pair<Boolean, DashboardViewTypeVo>> dashboardTypes = this.getViewModel().observeDashboardType().distinctUntilChanged();
        // Delivery on the main thread is what commitNow in showDashboardFragment requires.
        Observable mainObservable = ObservableExtensions.observeOnMainThread(dashboardTypes);
        // Bound function reference with this fragment as receiver. invoke casts the item to Pair,
        // dispatches it and returns Unit.
        final class DashboardTypeReference extends FunctionReferenceImpl implements Function1 {
            DashboardTypeReference(DashboardHomeFragment fragment) {
                super(1, fragment, DashboardHomeFragment.class, "handleDashboardType",
                        "handleDashboardType(Lkotlin/Pair;)V", 0);
            }

            public final void handle(Pair<Boolean, ? extends DashboardViewTypeVo> p1) {
                DashboardHomeFragment.dispatchDashboardType((DashboardHomeFragment) receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Pair) o);
                return Unit.INSTANCE;
            }
        }
        DashboardTypeReference dashboardTypeReference = new DashboardTypeReference(this);
        LambdaConsumer onNext = new LambdaConsumer(dashboardTypeReference);
        ThrowableHandler throwableHandler = ThrowableHandler.INSTANCE;
        Object onErrorSource = throwableHandler;
        // onErrorSource is the non-null singleton, so stream errors always go to a LambdaConsumer
        // wrapping ThrowableHandler.
        Disposable disposable = mainObservable.subscribe(onNext,
                (Consumer) (onErrorSource != null ? new LambdaConsumer(throwableHandler) : onErrorSource));
        // The subscription is held in the fragment's view disposables rather than in a field.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getViewDisposables());
    }

    @Override
    public void clearViewCache() {
        // The cache may never have been created, which is why it is null-checked.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public DashboardHomeFragmentViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate, and later calls return
        // that same instance.
        return (DashboardHomeFragmentViewModel) this.viewModel$delegate.getValue();
    }
}
