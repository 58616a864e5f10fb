/*
 * Shows a dashboard web page in a web view that LastSeenTracker keeps, not this fragment, so the
 * same view can be attached again when the fragment's view is rebuilt. onViewCreated attaches that
 * web view and the pull-to-refresh listener. subscribeViewModel turns view-model subjects (URLs to
 * load, refreshing, sticky banner state, no-internet dialog) and view clicks into RxJava
 * subscriptions held in the base class's composite disposable. The WebViewClient reports page
 * completion and load failures back to the view model, and several failure paths end in
 * switchToNativeDashboard. onDestroyView detaches the client and scroll listener from the shared
 * web view.
 */
package com.caltavik.android.modules.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;
import com.caltavik.android.error.NoInternetWithCount;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.state.UiState;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.DashboardWebViewBinding;
import com.caltavik.android.assethub.DashboardItem;
import com.caltavik.android.modules.webview.WebViewUtilsKt;
import com.caltavik.android.util.ErrorHandler;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DashboardWebViewFragment extends BaseBindingFragment<DashboardWebViewBinding, DashboardWebViewFragmentViewModel> {

    private HashMap viewCache;
    /**
     * Used only in subscribeViewModel, to get the DashboardHomeFragmentViewModel scoped to the
     * parent fragment.
     */
    private final ViewModelProvider.Factory viewModelProviderFactory;
    /**
     * Read by ViewModelFactoryProvider when the lazy view model is first created.
     */
    private final DashboardWebViewFragmentViewModel.Factory viewModelFactory;
    /**
     * Subscribed to the view model's navigation relay in onStart and disposed in onStop, so
     * navigation is handled only while the fragment is started.
     */
    private final DashboardComponent navigator;
    /**
     * Keeps the web view, its JavaScript bridge and the page-finished, visible and loading flags
     * across fragment views. Every web view access in this class goes through its
     * getOrCreateWebView.
     */
    private final LastSeenTracker webViewCaching;
    /**
     * Resolved on the first getViewModel call. The store comes from FragmentOwnerProvider and the
     * factory from ViewModelFactoryProvider.
     */
    private final Lazy viewModelLazy;
    /**
     * One client instance, set on the cached web view in attachWebView and removed in
     * onDestroyView. Each callback returns early unless isAdded(), so requireActivity,
     * requireContext and the view model are only reached while the fragment is attached.
     */
    private final WebViewClient webViewClient;

    public DashboardWebViewFragment(ViewModelProvider.Factory factory, DashboardWebViewFragmentViewModel.Factory viewModelFactory, DashboardComponent navigator, LastSeenTracker dashboardWebViewCaching) {
        super(com.splunk.android.R.layout.dashboard_webview_fragment);
        this.viewModelProviderFactory = factory;
        this.viewModelFactory = viewModelFactory;
        this.navigator = navigator;
        this.webViewCaching = dashboardWebViewCaching;
        Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DashboardWebViewFragmentViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProvider(this)), new ViewModelFactoryProvider(this, this));
        this.viewModelLazy = lazy;
        this.webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (DashboardWebViewFragment.this.isAdded()) {
                    timber.log.Timber.i("Url Loading Finished");
                    // Stops the swipe spinner once the page has finished, then injects the
                    // link_details.js asset into the same cached web view.
                    getViewModel().clearRefreshing();
                    AdvancedWebView webView = webViewCaching.getOrCreateWebView(requireActivity());
                    if (webView != null) {
                        WebViewUtilsKt.injectJs(webView, "caltavik/link_details.js", requireContext());
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (DashboardWebViewFragment.this.isAdded()) {
                    timber.log.Timber.e("onReceivedError : " + description + ' ' + errorCode);
                    // On Android M and later, the request-based overload below calls super, and
                    // its default implementation forwards main-frame errors to this method. This
                    // check keeps onOfflineRetry from running twice there, while older versions
                    // call only this overload.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                        getViewModel().onOfflineRetry();
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (DashboardWebViewFragment.this.isAdded()) {
                    timber.log.Timber.i("onReceivedError : " + (error != null ? error.getDescription() : null) + ' ' + (error != null ? Integer.valueOf(error.getErrorCode()) : null));
                    // Only main-frame failures trigger the offline retry. Errors of images,
                    // scripts or other subresources are only logged.
                    if (request != null && request.isForMainFrame()) {
                        getViewModel().onOfflineRetry();
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (DashboardWebViewFragment.this.isAdded()) {
                    timber.log.Timber.i("Status Code : " + (errorResponse != null ? Integer.valueOf(errorResponse.getStatusCode()) : null) + ' ' + (errorResponse != null ? errorResponse.getReasonPhrase() : null));
                    // Returns unless a response exists with status 401 or 403. For example, a 500
                    // or 404 is only logged, while a 403 switches to the native dashboard.
                    if ((errorResponse == null || errorResponse.getStatusCode() != 401) && (errorResponse == null || errorResponse.getStatusCode() != 403)) {
                        return;
                    }
                    getViewModel().switchToNativeDashboard();
                }
            }
        };
    }

    /**
     * Target of LinksHandlerReference: forwards each DashboardItem resolved from a page payload to
     * the view model.
     */
    private final void handleLinksHandlerVo(DashboardItem linksHandlerVo) {
        getViewModel().onLinksHandled(linksHandlerVo);
    }

    private final void handleStickyState(StickyState stickyState) {
        DashboardWebViewBinding binding = getBinding();
        if (binding != null) {
            FrameLayout noInternetConnectionSticky = binding.noInternetConnectionSticky;
            // The tag records the latest state so StickyClickConsumer can tell whether a banner
            // click should act.
            noInternetConnectionSticky.setTag(stickyState);
            FrameLayout noInternetConnectionSticky2 = binding.noInternetConnectionSticky;
            // Visible only for SHOW_STICKY. ErrorHandler.toVisibility maps the boolean to a View
            // visibility constant.
            noInternetConnectionSticky2.setVisibility(ErrorHandler.toVisibility(stickyState == StickyState.SHOW_STICKY));
        }
    }

    private final void observeLinkPayloads() {
        io.reactivex.subjects.PublishSubject<String> payloadSubject;
        JsBridge javascriptBridge = this.webViewCaching.getJavascriptBridge();
        // Without a bridge or its subject there is nothing to observe, so no subscription is made.
        if (javascriptBridge == null || (payloadSubject = javascriptBridge.getPayloadSubject()) == null) {
            return;
        }
        Observable<String> payloads = ObservableExtensions.applyMainThread(payloadSubject);
        if (payloads != null) {
            // throttleLatest emits the first payload at once and then at most the newest one per
            // 300 ms. For example, payloads at 0, 100 and 200 ms yield the 0 ms one immediately
            // and the 200 ms one at 300 ms.
            Observable<String> throttledPayloads = payloads.throttleLatest(300L, TimeUnit.MILLISECONDS);
            if (throttledPayloads != null) {
                // switchMap drops the handleLink result of an older payload as soon as a newer
                // payload arrives, so only the latest link reaches handleLinksHandlerVo.
                Observable<DashboardItem> links = throttledPayloads.switchMap(new Function<String, ObservableSource<? extends DashboardItem>>() {
                    @Override
                    public final ObservableSource<? extends DashboardItem> apply(String payload) {
                        return getViewModel().handleLink(requireContext(), payload);
                    }
                });
                if (links != null) {
                    Consumer linksConsumer = new ConsumerAdapter(new LinksHandlerReference(this));
                    Disposable disposable = links.subscribe(linksConsumer, new ConsumerAdapter(LinkPayloadThrowableHandler.INSTANCE));
                    if (disposable != null) {
                        // Adding it to the base fragment's composite disposable ties the
                        // subscription's lifetime to the other observers of this fragment.
                        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
                    }
                }
            }
        }
    }

    private final void observeNoInternetDialog() {
        Observable<Boolean> noInternet = ObservableExtensions.applySchedulers(getViewModel().getNoInternetSubject());
        // Only true values open a dialog. Each one shows a new bottom sheet, and switchMap stops
        // listening to the previous sheet's events.
        Observable<BaseFormBottomFragment.DialogEvent> dialogEvents = noInternet.filter(ShowPopupPredicate.INSTANCE).switchMap(new Function<Boolean, ObservableSource<? extends BaseFormBottomFragment.DialogEvent>>() {
            @Override
            public final ObservableSource<? extends BaseFormBottomFragment.DialogEvent> apply(Boolean it) {
                NoInternetBottomSheetFragment noInternetBottomSheetFragment = new NoInternetBottomSheetFragment();
                noInternetBottomSheetFragment.show(DashboardWebViewFragment.this.getChildFragmentManager(), "DashboardV2NoInternetBottomSheet");
                // Only the center button click passes. The sheet is dismissed in doOnNext before
                // the subscriber below receives the event.
                return noInternetBottomSheetFragment.getEventSubject().filter(CenterButtonClickPredicate.INSTANCE).doOnNext(new DismissConsumer<>(noInternetBottomSheetFragment));
            }
        });
        Observable<BaseFormBottomFragment.DialogEvent> mainThreadEvents = ObservableExtensions.applyMainThread(dialogEvents);
        Consumer<BaseFormBottomFragment.DialogEvent> retryConsumer = new Consumer<BaseFormBottomFragment.DialogEvent>() {
            @Override
            public final void accept(BaseFormBottomFragment.DialogEvent it) {
                // A center button click in the no-internet sheet switches to the native dashboard,
                // the same action as the retry button and the sticky banner.
                getViewModel().switchToNativeDashboard();
            }
        };
        Disposable disposable = mainThreadEvents.subscribe(retryConsumer, new ConsumerAdapter(NoInternetDialogThrowableHandler.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void observeRefreshing() {
        Observable<Boolean> refreshing = ObservableExtensions.applySchedulers(getViewModel().getRefreshingSubject());
        Consumer<Boolean> refreshConsumer = new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isRefreshing) {
                SwipeRefreshLayout swipeRefreshLayout;
                DashboardWebViewBinding binding = getBinding();
                // Skipped when the binding is gone, so late emissions after the view is destroyed
                // change nothing.
                if (binding != null && (swipeRefreshLayout = binding.refreshLayout) != null) {
                    swipeRefreshLayout.setRefreshing(isRefreshing.booleanValue());
                }
            }
        };
        Disposable disposable = refreshing.subscribe(refreshConsumer, new ConsumerAdapter(ThrowableHandler.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void observeRetryClicks() {
        DashboardWebViewBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        MaterialButton materialButton = binding.errorContainerView.baseErrorViewRetry;
        Observable<Unit> retryClicks = ObservableExtensions.applyMainThread(ObservableExtensions.applyClickHandling(ObservableExtensions.throttleViewClickDefault(com.jakewharton.rxbinding3.view.RxView.clicks(materialButton), 0L, 1, null)));
        Consumer<Unit> retryConsumer = new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                getViewModel().switchToNativeDashboard();
            }
        };
        Disposable disposable = retryClicks.subscribe(retryConsumer, new ConsumerAdapter(RetryClickThrowableHandler.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void observeStickyState() {
        DashboardWebViewBinding binding = getBinding();
        if (binding != null) {
            Observable<StickyState> stickyStates = ObservableExtensions.applySchedulers(getViewModel().getStickySubject());
            // Each emitted state goes through StickyStateReference to handleStickyState.
            Consumer stickyStateConsumer = new ConsumerAdapter(new StickyStateReference(this));
            Disposable disposable = stickyStates.subscribe(stickyStateConsumer, new ConsumerAdapter(StickyStateThrowableHandler.INSTANCE));
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
            DashboardWebViewSticky noInternetConnectionSticky = binding.noInternetConnectionSticky;
            Observable<Unit> stickyClicks = ObservableExtensions.throttleViewClickDefault(ObservableExtensions.applyMainThread(ObservableExtensions.applyClickHandling(com.jakewharton.rxbinding3.view.RxView.clicks(noInternetConnectionSticky))), 0L, 1, null);
            // Banner clicks are checked against the tag that handleStickyState set, not against
            // the subject's current value.
            Consumer<Unit> stickyClickConsumer = new StickyClickConsumer<>(binding, this);
            Disposable stickyClickDisposable = stickyClicks.subscribe(stickyClickConsumer, new ConsumerAdapter(StickyClickThrowableHandler.INSTANCE));
            io.reactivex.rxkotlin.DisposableKt.addTo(stickyClickDisposable, getCompositeDisposable());
        }
    }

    private final void observeUrlLoads() {
        if (getBinding() == null) {
            return;
        }
        // A URL pair passes only when the view model reports online and the cached web view has
        // not already finished a page. A re-attached web view therefore keeps its loaded page
        // instead of reloading it.
        Observable<Pair<String, Map<String, String>>> urlLoads = getViewModel().getWebViewUrlSubject().filter(new Predicate<Pair<String, Map<String, String>>>() {
            @Override
            public final boolean test(Pair<String, Map<String, String>> it) {
                return getViewModel().isOnline();
            }
        }).filter(new Predicate<Pair<String, Map<String, String>>>() {
            @Override
            public final boolean test(Pair<String, Map<String, String>> it) {
                return !webViewCaching.getOnPageFinished();
            }
        });
        Observable<Pair<String, Map<String, String>>> scheduledUrlLoads = ObservableExtensions.applySchedulers(urlLoads);
        Consumer<Pair<String, Map<String, String>>> loadConsumer = new Consumer<Pair<String, Map<String, String>>>() {
            @Override
            public final void accept(Pair<String, Map<String, String>> pair) {
                String url = pair.component1();
                Map<String, String> webHeaders = pair.component2();
                timber.log.Timber.i("Loading Url " + url + ' ' + webHeaders);
                // Stores the current time in seconds as the last-seen id and resets the visible
                // and loading flags before the new load starts.
                webViewCaching.setLastSeenId(CalendarUtils.INSTANCE.currentTimeSeconds());
                webViewCaching.setVisible(false);
                webViewCaching.setLoading(false);
                AdvancedWebView webView = webViewCaching.getOrCreateWebView(requireActivity());
                if (webView != null) {
                    // Loads with the extra request headers carried in the pair.
                    webView.loadUrl(url, webHeaders);
                }
            }
        };
        Disposable disposable = scheduledUrlLoads.subscribe(loadConsumer, new ConsumerAdapter(UrlLoadThrowableHandler.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getCompositeDisposable());
    }

    private final void setupSwipeRefresh() {
        DashboardWebViewBinding binding = getBinding();
        if (binding != null) {
            binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    // Pull-to-refresh only asks the view model to reload. onPageFinished later
                    // calls clearRefreshing.
                    getViewModel().requestReload();
                }
            });
        }
    }

    private final void attachWebView() {
        DashboardWebViewBinding binding = getBinding();
        if (binding != null) {
            // The web view is owned by webViewCaching, so after a view rebuild this returns the
            // same instance, which may already hold a loaded page.
            WebView webView = this.webViewCaching.getOrCreateWebView(requireActivity());
            if (webView != null) {
                FrameLayout dashboardWebViewContainer = binding.dashboardWebViewContainer;
                // The cached web view is only added when the container is still empty
                if (dashboardWebViewContainer.getChildCount() == 0) {
                    Context context = getContext();
                    Resources resources;
                    Integer minimumHeight;
                    if (context != null && (resources = context.getResources()) != null) {
                        // The minimum height is the margin_300 dimension in pixels, truncated to
                        // int. Without a context or its resources, no minimum is set.
                        minimumHeight = (int) resources.getDimension(com.splunk.android.R.dimen.margin_300);
                    } else {
                        minimumHeight = null;
                    }
                    if (minimumHeight != null) {
                        webView.setMinimumHeight(minimumHeight);
                    }
                    this.webViewCaching.clearWebView();
                    binding.dashboardWebViewContainer.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    if (this.webViewCaching.getOnPageFinished()) {
                        // A page that has already finished loading puts the view model in locked
                        // mode. onResume calls disableLockedMode.
                        getViewModel().enableLockedMode();
                    }
                    timber.log.Timber.i("Added Cache WebView : onPageFinished : " + this.webViewCaching.getOnPageFinished() + " ");
                }
                // The listener and client are set on every attach, even when the web view was
                // already in the container, because onDestroyView removes both.
                webView.setOnScrollChangeListener(new StickyScrollListener(binding, this));
                webView.setWebViewClient(this.webViewClient);
            }
        }
    }

    @Override
    public DashboardWebViewFragmentViewModel getViewModel() {
        // The first call creates the view model through viewModelLazy, and later calls return the
        // same instance.
        return (DashboardWebViewFragmentViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.webViewCaching.clearWebView();
        AdvancedWebView webView = this.webViewCaching.getOrCreateWebView(requireActivity());
        if (webView != null) {
            // Removing the client and scroll listener stops the cached web view from calling into
            // this fragment and its old binding once the view is gone.
            webView.setWebViewClient(null);
            webView.setOnScrollChangeListener(null);
        }
        clearViewCache();
    }

    @Override
    public void onPause() {
        AdvancedWebView webView = this.webViewCaching.getOrCreateWebView(requireActivity());
        if (webView != null) {
            // The web view is paused before the fragment itself, and the view model learns of the
            // pause after super.onPause.
            webView.onPause();
        }
        super.onPause();
        getViewModel().onFragmentPaused();
    }

    @Override
    public void onResume() {
        AdvancedWebView webView = this.webViewCaching.getOrCreateWebView(requireActivity());
        if (webView != null) {
            // The web view resumes before super.onResume, and locked mode is left afterwards.
            webView.onResume();
        }
        super.onResume();
        getViewModel().disableLockedMode();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.navigator.subscribe(this, getViewModel().getNavigationRelay());
    }

    @Override
    public void onStop() {
        super.onStop();
        this.navigator.dispose();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The web view is attached before the refresh listener is set. Both need the binding and
        // do nothing without it.
        attachWebView();
        setupSwipeRefresh();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected void renderViewState(UiState viewState) {
        super.renderViewState(viewState);
        // After the base rendering, fills in the error description for no-internet errors.
        showErrorText(viewState);
    }

    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        // The home view model is fetched once from a ViewModelProvider scoped to the parent
        // fragment and kept on this view model. requireParentFragment throws if this fragment has
        // no parent fragment.
        if (getViewModel().getHomeFragmentViewModel() == null) {
            getViewModel().setHomeFragmentViewModel(new ViewModelProvider(requireParentFragment(), this.viewModelProviderFactory).get(DashboardHomeFragmentViewModel.class));
        }
        // Each observer adds its own subscription. The ones that need the binding return without
        // subscribing when it is null.
        observeUrlLoads();
        observeRetryClicks();
        observeNoInternetDialog();
        observeStickyState();
        observeLinkPayloads();
        observeRefreshing();
    }

    private final void showErrorText(UiState viewState) {
        DashboardWebViewBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        // Only an Error state whose base error is NoInternetWithCount changes the text. Any other
        // state leaves the description as it was.
        if ((viewState instanceof UiState.Error) && (((UiState.Error) viewState).getBaseError() instanceof NoInternetWithCount)) {
            binding.errorContainerView.baseErrorViewDescription.setText(((NoInternetWithCount) ((UiState.Error) viewState).getBaseError()).getCount());
        }
    }

    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment ownerFragment;
        final DashboardWebViewFragment hostFragment;

        public ViewModelFactoryProvider(Fragment fragment, DashboardWebViewFragment dashboardWebViewFragment) {
            super(0);
            ownerFragment = fragment;
            hostFragment = dashboardWebViewFragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            DashboardWebViewFragmentViewModel.Factory factory = hostFragment.viewModelFactory;
            Fragment fragment = ownerFragment;
            Bundle bundle = fragment.getArguments();
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
            return new SavedStateViewModelFactory<>(factory, fragment, bundle);
        }
    }

    // Hides the sticky while scrolling down and shows it again otherwise, if it is meant to be shown
    static final class StickyScrollListener implements View.OnScrollChangeListener {
        final DashboardWebViewBinding binding;
        final DashboardWebViewFragment fragment;

        StickyScrollListener(DashboardWebViewBinding binding, DashboardWebViewFragment fragment) {
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            FrameLayout noInternetConnectionSticky;
            int visibility;
            // A scrollY above oldScrollY means scrolling down. For example, 120 after 80 hides the
            // banner, while 80 after 120, or no change, shows it only if the sticky subject's
            // current value is SHOW_STICKY.
            if (scrollY > oldScrollY) {
                noInternetConnectionSticky = binding.noInternetConnectionSticky;
                visibility = View.GONE;
            } else {
                if ((StickyState) fragment.getViewModel().getStickySubject().getValue() != StickyState.SHOW_STICKY) {
                    return;
                }
                noInternetConnectionSticky = binding.noInternetConnectionSticky;
                visibility = View.VISIBLE;
            }
            noInternetConnectionSticky.setVisibility(visibility);
        }
    }

    static final class DismissConsumer<T> implements Consumer<BaseFormBottomFragment.DialogEvent> {
        final NoInternetBottomSheetFragment bottomSheet;

        DismissConsumer(NoInternetBottomSheetFragment bottomSheet) {
            this.bottomSheet = bottomSheet;
        }

        @Override
        public final void accept(BaseFormBottomFragment.DialogEvent event) {
            // Dismisses the sheet that produced the event, once for each event that passes the
            // filter.
            bottomSheet.dismiss();
        }
    }

    static final class StickyClickConsumer<T> implements Consumer<Unit> {
        final DashboardWebViewBinding binding;
        final DashboardWebViewFragment fragment;

        StickyClickConsumer(DashboardWebViewBinding binding, DashboardWebViewFragment fragment) {
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public final void accept(Unit unit) {
            FrameLayout noInternetConnectionSticky = binding.noInternetConnectionSticky;
            // Clicks act only while the tag set by handleStickyState is SHOW_STICKY. Clicks on a
            // hidden banner are ignored.
            if (noInternetConnectionSticky.getTag() == StickyState.SHOW_STICKY) {
                fragment.getViewModel().switchToNativeDashboard();
            }
        }
    }

    /**
     * Function1 bound to this fragment that calls handleLinksHandlerVo, so the private method can
     * be wrapped by ConsumerAdapter as an RxJava consumer.
     */
    static final class LinksHandlerReference extends FunctionReferenceImpl implements Function1 {
        LinksHandlerReference(DashboardWebViewFragment fragment) {
            super(1, fragment, DashboardWebViewFragment.class, "handleLinksHandlerVo",
                    "handleLinksHandlerVo(Lcom/caltavik/android/assethub/DashboardItem;)V", 0);
        }

        public final void handle(DashboardItem p1) {
            ((DashboardWebViewFragment) receiver).handleLinksHandlerVo(p1);
        }

        /**
         * Casts the raw argument to DashboardItem and returns Unit.INSTANCE, as Function1
         * requires.
         */
        @Override
        public Object invoke(Object p1) {
            handle((DashboardItem) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same pattern for handleStickyState, used by observeStickyState.
     */
    static final class StickyStateReference extends FunctionReferenceImpl implements Function1 {
        StickyStateReference(DashboardWebViewFragment fragment) {
            super(1, fragment, DashboardWebViewFragment.class, "handleStickyState",
                    "handleStickyState(Lcom/caltavik/android/modules/dashboard/StickyState;)V", 0);
        }

        public final void handle(StickyState p1) {
            ((DashboardWebViewFragment) receiver).handleStickyState(p1);
        }

        @Override
        public Object invoke(Object p1) {
            // Casts to StickyState, so a value of any other type throws ClassCastException.
            handle((StickyState) p1);
            return Unit.INSTANCE;
        }
    }
}
