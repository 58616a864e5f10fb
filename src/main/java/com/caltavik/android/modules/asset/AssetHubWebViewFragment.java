/*
 * Hosts one long-lived web view inside a swipe-refresh container and wires it to the view model.
 * The view model pushes URL-and-header pairs, loader state and navigation events. The page pushes
 * tapped-link payloads through the caching object's JavaScript bridge. Page-finished and
 * main-frame errors from the web view client go back to the view model. The held view is attached
 * in onViewCreated and detached in onDestroyView, paused and resumed with the fragment, and
 * navigation is handled only between onStart and onStop.
 */
package com.caltavik.android.modules.asset;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.assethub.DashboardItem;
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.databinding.SwipeRefreshBinding;
import com.caltavik.android.dialog.BaseBindingFragment;
import com.caltavik.android.fragment.base.FragmentOwnerProvider;
import com.caltavik.android.modules.dashboard.JsBridge;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The asset hub tab: a web view of the asset dashboard, kept by assetHubWebViewCaching so it
 * outlives this fragment's view. The view model builds the URL with the learner's auth headers.
 */
public final class AssetHubWebViewFragment extends BaseBindingFragment<SwipeRefreshBinding, AssetHubWebViewFragmentViewModel> {

    /**
     * Read only inside ViewModelFactoryProvider, when the lazy view model is first resolved.
     */
    private final AssetHubWebViewFragmentViewModel.AssetHubWebViewFragmentViewModelFactory viewModelFactory;
    private final AssetHubWebViewNavigator navigator;
    private final AssetHubWebViewCaching assetHubWebViewCaching;
    /**
     * Raw Lazy resolved on the first getViewModel call, with the store from FragmentOwnerProvider
     * and the factory from ViewModelFactoryProvider, so the arguments are read at that moment
     * rather than in the constructor.
     */
    private final Lazy viewModelLazy;
    /**
     * One client per fragment instance; attachWebView puts it on the held view and onDestroyView
     * replaces it, so the held view stops calling into this fragment.
     */
    private final WebViewClient webViewClient;

    public AssetHubWebViewFragment(AssetHubWebViewFragmentViewModel.AssetHubWebViewFragmentViewModelFactory viewModelFactory, AssetHubWebViewNavigator navigator, AssetHubWebViewCaching assetHubWebViewCaching) {
        super(com.splunk.android.R.layout.asset_hub_webview_fragment);
        this.viewModelFactory = viewModelFactory;
        this.navigator = navigator;
        this.assetHubWebViewCaching = assetHubWebViewCaching;
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AssetHubWebViewFragmentViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProvider(this)), new ViewModelFactoryProvider(this));
        this.webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The held view can report a finished page while this fragment is not added; such
                // calls are dropped instead of reaching the view model.
                if (AssetHubWebViewFragment.this.isAdded()) {
                    getViewModel().onPageLoadRequested();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself counts; a failed image or script does not.
                if (AssetHubWebViewFragment.this.isAdded() && request != null && request.isForMainFrame()) {
                    // The error may be null, in which case null is logged as the description.
                    timber.log.Timber.i("onReceivedError : " + (error != null ? error.getDescription() : null));
                    getViewModel().retry();
                }
            }
        };
    }

    @Override
    public AssetHubWebViewFragmentViewModel getViewModel() {
        // The cast is needed because viewModelLazy is a raw Lazy.
        return (AssetHubWebViewFragmentViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The held view is added only to an empty container, and gets this fragment's client.
     */
    private void attachWebView() {
        SwipeRefreshBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        // The caching object returns the same view each time, so it may still sit in a container
        // of an earlier view of this fragment.
        AdvancedWebView webView = this.assetHubWebViewCaching.getOrCreateWebView(requireActivity());
        // Only the child count is checked: a non-empty container keeps what it has and the view is
        // not added twice.
        if (binding.container.getChildCount() == 0) {
            // An Android view can have only one parent, so the view leaves its old FrameLayout
            // before addView.
            if (webView.getParent() instanceof FrameLayout) {
                ((FrameLayout) webView.getParent()).removeView(webView);
            }
            binding.container.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Set even when the view was not re-added, so the callbacks always reach this fragment.
        webView.setWebViewClient(this.webViewClient);
        binding.swipeRefresh.setOnRefreshListener(() -> getViewModel().reloadIfConnected());
    }

    private void observeUrlLoads() {
        // Loads are moved to the main thread because WebView calls must run there.
        Observable<Pair<String, Map<String, String>>> urlLoads = ObservableExtensions.observeOnMainThread(getViewModel().getUrlSubject());
        Disposable disposable = urlLoads.subscribe(pair -> {
            timber.log.Timber.i("Loading Url " + pair.getFirst());
            this.assetHubWebViewCaching.setLoading(false);
            // The pair's first value is the URL and its second the header map sent with it.
            this.assetHubWebViewCaching.getOrCreateWebView(requireActivity()).loadUrl(pair.getFirst(), pair.getSecond());
        }, new FunctionInvoker(ThrowableHandlerFunction.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getViewModelDisposables());
    }

    private void observeLoader() {
        // Each boolean from the loader subject shows or hides the refresh spinner; it is skipped
        // once the binding is gone.
        Disposable disposable = ObservableExtensions.observeOnMainThread(getViewModel().getLoaderSubject()).subscribe(loading -> {
            SwipeRefreshBinding binding = getBinding();
            if (binding != null) {
                binding.swipeRefresh.setRefreshing(loading);
            }
        }, new FunctionInvoker(ThrowableHandlerFunction.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getViewModelDisposables());
    }

    /**
     * Links tapped in the page come through the bridge and are routed by the view model.
     */
    private void observeLinkPayloads() {
        // With no bridge held, tapped links are never observed.
        JsBridge javascriptBridge = this.assetHubWebViewCaching.getJavascriptBridge();
        if (javascriptBridge == null) {
            return;
        }
        // throttleLatest passes a payload at once, then at most the latest one per 300 ms. For
        // example, taps at 0, 100 and 200 ms yield the first at 0 and the third at 300. switchMap
        // drops a resolution that is still pending when a newer payload arrives.
        Observable<DashboardItem> links = ObservableExtensions.observeOnMainThread(javascriptBridge.getPayloadSubject())
                .throttleLatest(300L, TimeUnit.MILLISECONDS)
                .switchMap(payload -> getViewModel().resolveDeeplink(requireContext(), payload));
        Disposable disposable = links.subscribe(item -> getViewModel().handleLinksAction(item), new FunctionInvoker(ThrowableHandlerFunction.INSTANCE));
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getViewModelDisposables());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachWebView returns early if the binding is null.
        attachWebView();
    }

    @Override
    public void subscribeViewModel() {
        super.subscribeViewModel();
        // The three streams are added to the view model disposables, so they end when those
        // disposables are cleared.
        observeUrlLoads();
        observeLoader();
        observeLinkPayloads();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Navigation events are handled only while started; onStop disposes the subscription.
        this.navigator.subscribe(this, getViewModel().getNavigationRelay());
    }

    @Override
    public void onStop() {
        super.onStop();
        this.navigator.dispose();
    }

    @Override
    public void onPause() {
        // Mirrors the fragment lifecycle on the shared view: it is paused before super.onPause and
        // resumed before super.onResume.
        this.assetHubWebViewCaching.getOrCreateWebView(requireActivity()).onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        this.assetHubWebViewCaching.getOrCreateWebView(requireActivity()).onResume();
        super.onResume();
    }

    /**
     * The held view outlives this view, so it leaves the container and drops this fragment's
     * client.
     */
    @Override
    public void onDestroyView() {
        AdvancedWebView webView = this.assetHubWebViewCaching.getOrCreateWebView(requireActivity());
        // A plain client means later page events from the held view no longer reach this fragment
        // or its view model.
        webView.setWebViewClient(new WebViewClient());
        SwipeRefreshBinding binding = getBinding();
        if (binding != null) {
            // The view leaves the container so attachWebView can add it to the next view's
            // container.
            binding.container.removeView(webView);
        }
        super.onDestroyView();
    }

    /**
     * Builds the saved-state factory from the current arguments; missing arguments become
     * Bundle.EMPTY.
     */
    static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final AssetHubWebViewFragment fragment;

        ViewModelFactoryProvider(AssetHubWebViewFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public ViewModelProvider.Factory invoke() {
            // The fragment is also passed as the saved-state owner of the factory.
            Bundle bundle = fragment.getArguments();
            return new SavedStateViewModelFactory<>(fragment.viewModelFactory, fragment, bundle != null ? bundle : Bundle.EMPTY);
        }
    }
}
