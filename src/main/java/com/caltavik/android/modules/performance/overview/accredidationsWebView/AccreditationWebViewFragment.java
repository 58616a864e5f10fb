/*
 * Shows an accreditation module page in a web view and reports how the load went through its view
 * model. bindViewModel posts a loading state and subscribes to fetchModuleUrl on IO-to-main
 * schedulers, loading each emitted URL with its auth headers. It then connects the injected
 * navigator to the view model's navigation relay. onActivityCreated configures the web view and
 * the header clear button. A page that finishes while online is tracked, moves the state to Idle
 * and gets a script injected; a failure posts an error state. JsBridge lets page script open an
 * entity through a deeplink pushed onto the same relay.
 */
package com.caltavik.android.modules.performance.overview.accredidationsWebView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.core.support.NetworkUtils;
import com.caltavik.android.databinding.WebViewBinding3;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.modules.content.media.embded.webview.ExternalLinkWebViewClient;
import com.caltavik.android.modules.webview.WebViewUtilsKt;
import com.caltavik.android.fragment.base.BaseBindingFragment;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.RouteNavigator;
import com.caltavik.android.state.UiState;
import com.caltavik.android.util.WebViewHelper;
import com.caltavik.android.vos.entity.Screen;
import com.splunk.android.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AccreditationWebViewFragment extends BaseBindingFragment<WebViewBinding3, AccreditationWebViewViewModel> {
   /**
    * These four fields are filled by AccreditationWebViewFragmentInjector. Each read of an unset
    * field throws an uninitialized-property exception instead of returning null.
    */
   public ViewModelProvider.Factory viewModelFactory;
   public AccreditationNavigator navigator;
   public UserSession userContext;
   public DeeplinkRouter deeplinkUtils;
   private HashMap viewCache45;

   /**
    * Returns the accreditationId argument, or an empty string when there are no arguments or the
    * stored value is null, so callers always get a non-null string.
    */
   private final String readAccreditationId() {
      String result = "";
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         String value = arguments.getString("accreditationId", "");
         if (value != null) {
            result = value;
         }
      }

      return result;
   }

   /**
    * Same fallback as readAccreditationId, for the accreditationName argument.
    */
   private final String readAccreditationName() {
      String result = "";
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         String value = arguments.getString("accreditationName", "");
         if (value != null) {
            result = value;
         }
      }

      return result;
   }

   /**
    * Any exception thrown while loading is logged and turned into an error state through
    * navigateToError, instead of escaping the Rx subscriber that calls this.
    */
   private final void loadUrl(String url, Map<String, String> headers) {
      try {
         timber.log.Timber.i("Url %s", url);
         WebView webView = ((WebViewBinding3)this.getBinding()).webview;
         if (webView != null) {
            webView.loadUrl(url, headers);
         }
      } catch (Exception e) {
         timber.log.Timber.d(e);
         AccreditationWebViewViewModel viewModel = (AccreditationWebViewViewModel)this.getViewModel();
         if (viewModel != null) {
            viewModel.navigateToError();
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The factory must be injected before the view is created. Without it no view model can be
      // built, and the method throws.
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory != null) {
         this.initViewModel(AccreditationWebViewViewModel.class, factory);
         return this.inflateBinding(inflater, container, savedInstanceState, R.layout.fragment_accredidations_webview);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
   }

   /**
    * Throws rather than returning null when the router was never injected.
    */
   public final DeeplinkRouter getDeeplinkUtils() {
      DeeplinkRouter router = this.deeplinkUtils;
      if (router != null) {
         return router;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("deeplinkUtils");
         throw null;
      }
   }

   /**
    * The clear button reloads the page. It posts Loading, then pushes true into the view model's
    * loading subject; fetchModuleUrl switches on that subject, so the learner account is read
    * again and a new URL pair reaches loadUrl.
    */
   public final void bindCloseButton() {
      ((WebViewBinding3)this.getBinding()).headerInclude.clearButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AccreditationWebViewViewModel viewModel = (AccreditationWebViewViewModel)AccreditationWebViewFragment.this.getViewModel();
            if (viewModel != null) {
               // Kotlin default-arguments call: mask 3 sets bits 0 and 1, so both leading null
               // arguments take their defaults.
               viewModel.postViewState(new UiState.Loading(null, null, 3, null));
            }

            viewModel = (AccreditationWebViewViewModel)AccreditationWebViewFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.setLoading(true);
            }

         }
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * Configures the bound web view before any URL is loaded. It turns on JavaScript and DOM
    * storage, uses a wide viewport in overview mode, turns off zoom, and sets the app's user agent
    * string.
    */
   public final void setupWebView() {
      WebView webView = ((WebViewBinding3)this.getBinding()).webview;
      Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");
      webView.setVerticalScrollBarEnabled(true);
      webView = ((WebViewBinding3)this.getBinding()).webview;
      Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");
      WebSettings settings = webView.getSettings();
      settings.setAllowFileAccess(true);
      settings.setAllowContentAccess(true);
      settings.setDomStorageEnabled(true);
      settings.setDisplayZoomControls(true);
      settings.setJavaScriptEnabled(true);
      settings.setLoadWithOverviewMode(true);
      settings.setUseWideViewPort(true);
      settings.setBuiltInZoomControls(false);
      settings.setSupportZoom(false);
      settings.setUserAgentString(WebViewHelper.INSTANCE.getUserAgent());
      ((WebViewBinding3)this.getBinding()).webview.addJavascriptInterface(this.new JsBridge(), "Android");
      webView = ((WebViewBinding3)this.getBinding()).webview;
      Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");
      // Built with its default constructor argument (mask 1). It adds completion and error
      // handling on top of that client.
      webView.setWebViewClient(new ExternalLinkWebViewClient(null, 1, null) {
         @Override
         public void onPageFinished(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            // The success path needs the fragment attached and the device online. Otherwise it
            // falls through to navigateToError, whose Error state is NoInternet or
            // RetryScreenError depending on connectivity at that moment.
            if (AccreditationWebViewFragment.this.isAdded()) {
               NetworkUtils networkUtils = NetworkUtils.INSTANCE;
               Context context = AccreditationWebViewFragment.this.getContext();
               // Non-null here because isAdded was checked just above.
               Intrinsics.checkNotNull(context);
               Intrinsics.checkNotNullExpressionValue(context, "context!!");
               if (networkUtils.isConnected(context)) {
                  AccreditationWebViewViewModel viewModel = (AccreditationWebViewViewModel)AccreditationWebViewFragment.this.getViewModel();
                  if (viewModel != null) {
                     // Tracking happens once per finished page load, so a redirect or reload that
                     // finishes again is tracked again.
                     viewModel.trackAccreditation(AccreditationWebViewFragment.this.readAccreditationId(), AccreditationWebViewFragment.this.readAccreditationName());
                  }

                  viewModel = (AccreditationWebViewViewModel)AccreditationWebViewFragment.this.getViewModel();
                  if (viewModel != null) {
                     viewModel.navigateToClose();
                  }

                  WebView bindingWebView = ((WebViewBinding3)AccreditationWebViewFragment.this.getBinding()).webview;
                  Intrinsics.checkNotNullExpressionValue(bindingWebView, "binding.webview");
                  Context requiredContext = AccreditationWebViewFragment.this.requireContext();
                  Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
                  // The details script is injected last, after the state is Idle. The return then
                  // keeps the error path below from running.
                  WebViewUtilsKt.injectJs(bindingWebView, "accreditation/receive_accreditation_details.js", requiredContext);
                  return;
               }
            }

            AccreditationWebViewViewModel viewModel = (AccreditationWebViewViewModel)AccreditationWebViewFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.navigateToError();
            }

         }

         @Override
         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // An error is posted only when isAdded() is true. onPageFinished may still run for the same
            // load and post its own state.
            if (AccreditationWebViewFragment.this.isAdded()) {
               AccreditationWebViewViewModel viewModel = (AccreditationWebViewViewModel)AccreditationWebViewFragment.this.getViewModel();
               if (viewModel != null) {
                  viewModel.navigateToError();
               }

            }
         }
      });
      webView = ((WebViewBinding3)this.getBinding()).webview;
      Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");
      webView.setWebChromeClient(new WebChromeClient());
   }

   @Override
   public void onStop() {
      super.onStop();
      // Stopping disposes the navigator, ending its handling of the relay subscribed in
      // bindViewModel. A missing injection throws here.
      RouteNavigator routeNavigator = this.navigator;
      if (routeNavigator != null) {
         routeNavigator.dispose();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw null;
      }
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache45;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Order of steps: post Loading, subscribe to the URL stream, then call setLoading(true). The
    * subject starts empty, so that setLoading call is what triggers the first fetch; without it no
    * URL is ever loaded.
    */
   @Override
   public void bindViewModel() {
      super.bindViewModel();
      AccreditationWebViewViewModel viewModel = (AccreditationWebViewViewModel)this.getViewModel();
      if (viewModel != null) {
         viewModel.postViewState(new UiState.Loading(null, null, 3, null));
      }

      CompositeDisposable compositeDisposable = this.getCompositeDisposable();
      Disposable[] disposables = new Disposable[1];
      viewModel = (AccreditationWebViewViewModel)this.getViewModel();
      // The subscription is added to the base class's composite disposable, so it lives and ends
      // with that container.
      disposables[0] = viewModel != null
         ? com.caltavik.android.core.rx.ObservableExtensions.applyIOMainSchedulers(viewModel.fetchModuleUrl(this.readAccreditationId()))
         .subscribe(
            new Consumer<Pair<String, ? extends Map<String, String>>>() {
               @Override
               public final void accept(Pair<String, ? extends Map<String, String>> pair) {
                  String url = pair.getFirst();
                  Map<String, String> headers = pair.getSecond();
                  AccreditationWebViewFragment.this.loadUrl(url, headers);
               }
            }, new ErrorHandler<>(viewModel)
         )
         : null;
      compositeDisposable.addAll(disposables);
      viewModel = (AccreditationWebViewViewModel)this.getViewModel();
      if (viewModel != null) {
         viewModel.setLoading(true);
      }

      viewModel = (AccreditationWebViewViewModel)this.getViewModel();
      if (viewModel != null) {
         // Navigation events, including deeplinks from JsBridge, are routed through the injected
         // navigator only when both the view model and its relay exist.
         com.jakewharton.rxrelay2.PublishRelay<Destination> navigationRelay = viewModel.getNavigationRelay();
         if (navigationRelay != null) {
            RouteNavigator routeNavigator = this.navigator;
            if (routeNavigator != null) {
               routeNavigator.subscribe(this, navigationRelay);
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
         }
      }

   }

   @Override
   @SuppressLint("SetJavaScriptEnabled")
   public void onActivityCreated(Bundle savedInstanceState) {
      // The web view and the clear button are set up here, after the view has been inflated, so
      // getBinding returns the inflated views.
      super.onActivityCreated(savedInstanceState);
      this.setupWebView();
      this.bindCloseButton();
   }

   /**
    * The WebView calls these methods from page script on a background thread, not on the main
    * thread.
    */
   public final class JsBridge {
      @JavascriptInterface
      public final void openModule(String entityId) {
         Intrinsics.checkNotNullParameter(entityId, "entityId");
         timber.log.Timber.d("AccreditationWebViewFragment : OpenModule executed, entityData : " + entityId);
         // the fifth and sixth arguments are their Kotlin default values, "false" and ""
         Uri uri = AccreditationWebViewFragment.this.getDeeplinkUtils().entityDetailsUri(
            entityId,
            String.valueOf(true),
            String.valueOf(false),
            "",
            String.valueOf(false),
            "",
            Screen.ACCREDITATIONS.name()
         );
         AccreditationWebViewViewModel viewModel = (AccreditationWebViewViewModel)AccreditationWebViewFragment.this.getViewModel();
         if (viewModel != null) {
            viewModel.trackModuleOpened();
         }

         viewModel = (AccreditationWebViewViewModel)AccreditationWebViewFragment.this.getViewModel();
         if (viewModel != null) {
            com.jakewharton.rxrelay2.PublishRelay<Destination> navigationRelay = viewModel.getNavigationRelay();
            if (navigationRelay != null) {
               // Mask 2 lets the second DeeplinkUri argument take its default.
               navigationRelay.accept(new AppTarget.DeeplinkUri(uri, null, 2, null));
            }
         }

      }

      @JavascriptInterface
      public final void closeModule() {
         timber.log.Timber.d("AccreditationWebViewFragment : CloseModule executed");
      }
   }
}
