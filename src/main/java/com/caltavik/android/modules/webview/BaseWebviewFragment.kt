/*
 * Provides an abstract fragment that hosts a web view and treats its view model as a
 * BaseWebviewFragmentViewModel. In onActivityCreated it wires the clear button, posts Loading, and
 * configures the web view. It then loads each URL and header pair the view model emits, lets the
 * subclass react in onContentReady, and finally publishes ready. Payloads the page sends through
 * the JavaScript bridge are turned into loadModule calls while the fragment is started. The
 * navigator is subscribed in subscribeViewModel and disposed in onStop. Pause, resume, destroy and
 * activity results are forwarded to the web view.
 */
package com.caltavik.android.modules.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.databinding.AdvancedWebViewBinding
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.modules.content.media.embded.webview.ExternalLinkWebViewClient
import com.caltavik.android.modules.dashboard.JsBridge
import com.caltavik.android.navigation.NavEventHandler
import com.caltavik.android.state.UiState
import com.caltavik.android.util.WebViewHelper
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class BaseWebviewFragment<VM : BaseViewModel>(
    layoutId: Int,
    private val navigator: NavEventHandler
) : BaseBindingFragment<AdvancedWebViewBinding, VM>
    (layoutId),
    PageDataProvider {
    /**
     * Created in setupWebView; until then observeNavigationPayloads subscribes to nothing.
     */
    private var javaScriptBridge: JsBridge? = null

    /**
     * Called after URL loading is subscribed and before publishReady, so subclasses can react
     * before the view model is told to start.
     */
    abstract fun onContentReady()

    companion object {
        // Matched as case-insensitive substrings by isUrlAnExternalLink.
        private val externalUrls = listOf(
            "callai",
            "reinforcement",
            "coaching",
            "checklist",
            "reinforcement",
            "transcription",
            "insights",
            "help",
            "asset_dashboard", "PERFORMANCE_EVALUATION_COACHING"
        )


    }

    private fun observeNavigationPayloads() {
        val model = viewModel as BaseWebviewFragmentViewModel<*>
        // throttleLatest keeps at most one payload per 300ms, and switchMap drops the load still
        // running for an older payload once a newer one arrives. Results are ignored, errors go to
        // ErrorHandlerFunction, and the subscription lives in viewModelDisposables.
        javaScriptBridge?.payloadSubject?.observeOnMainThread()?.throttleLatest(300, TimeUnit.MILLISECONDS)
            ?.let { observable ->
                observable.switchMap { payload ->
                    model.loadModule(requireContext(), payload)
                }
                    ?.subscribe(
                        NoOpConsumer,
                        ErrorHandlerFunction
                    )
                    ?.addTo(viewModelDisposables)
            }
    }

    // A URL stays internal only when it contains the app host and one of the listed module keys
    private fun isUrlAnExternalLink(url: String): Boolean {
        // For example, a URL containing "exampleco" and "Coaching" returns false, while one
        // containing "exampleco" and none of the keys returns true.
        return if (url.contains("exampleco", ignoreCase = true)) {
            externalUrls.none {
                url.contains(it, ignoreCase = true)
            }
        } else {
            true
        }
    }

    fun loadUrl(url: String, learnerAccountHeader: Map<String, String>) {
        (viewModel as BaseWebviewFragmentViewModel<*>).apply {
            // Only exceptions thrown synchronously by loadUrl are caught here; they are logged and
            // reported through the view model's onError.
            try {
                Timber.i("Url %s", url)
                binding.webView?.loadUrl(url, learnerAccountHeader)
            } catch (e: Exception) {
                Timber.d(e)
                onError()
            }

        }
    }

    private fun getViaSource(): String {
        // Only "learner_faq_page" passes through; any other value, a missing key or missing
        // arguments becomes "do_not_track_me", which is used as the page name.
        return when (val via = arguments?.getString("via") ?: "") {
            "learner_faq_page" -> {
                via
            }
            else -> "do_not_track_me"
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        binding.webView.apply {
            javaScriptBridge = JsBridge()
            // Scripts in the page reach the bridge under the name "Android".
            addJavascriptInterface(javaScriptBridge!!, "Android")
            isVerticalScrollBarEnabled = true
            (viewModel as BaseWebviewFragmentViewModel<*>).run {
                settings.apply {
                    allowFileAccess = true
                    allowContentAccess = true
                    setDomStorageEnabled(true)
                    setDisplayZoomControls(false)
                    javaScriptEnabled = true
                    setLoadWithOverviewMode(true)
                    useWideViewPort = true
                    setUserAgentString(WebViewHelper.getUserAgent())
                    // Both zoom settings follow the view model's isZoomEnabled.
                    builtInZoomControls = isZoomEnabled
                    setSupportZoom(isZoomEnabled)
                }
                setDownloadListener(DownloadHandler(this@apply))

                // Link handling is delegated to ExternalLinkWebViewClient, with
                // isUrlAnExternalLink deciding which URLs count as external.
                webViewClient = object : ExternalLinkWebViewClient(::isUrlAnExternalLink) {
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        // Load errors are reported only while the fragment is attached.
                        if (isAdded) {
                            onError()
                        }
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        if (!this@BaseWebviewFragment.isAdded)
                            return
                        // The script is injected after every finished page load, not just the
                        // first.
                        this@apply.injectJs(
                            "caltavik/link_details.js",
                            requireContext()
                        )
                        // A finished page leads to navigateToExit only when the network is
                        // connected; otherwise the view model reports an error.
                        if (NetworkUtils.isConnected(this@BaseWebviewFragment.context!!))
                            navigateToExit()
                        else
                            onError()
                    }
                }
                webChromeClient = WebChromeClientImpl(
                    webview = this@apply,
                    view = this@apply,
                    container = this@apply
                )
            }
        }
    }

    override fun onDestroyView() {
        // Forwards destroy to the web view before the fragment's own teardown.
        binding.webView.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView.onResume()
        super.onResume()
    }

    override fun onStart(): Unit {
        super.onStart()
        // Subscribes to bridge payloads each time the fragment starts.
        observeNavigationPayloads()
    }

    override fun getPageName(): String {
        return getViaSource()
    }

    override fun onStop(): Unit {
        super.onStop()
        // Pairs with the navigator.subscribe call in subscribeViewModel.
        navigator.dispose()
    }

    override fun getValues(): Map<String, String> {
        return emptyMap()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        navigator.subscribe(this, viewModel.navigationRelay)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (viewModel as BaseWebviewFragmentViewModel<*>).apply {
            binding.toolbarBinding.clearButton?.setOnClickListener(
                ClearResultClickListener(
                    this
                )
            )
            // Loading is posted before the web view is set up and URLs start arriving.
            postViewState(UiState.Loading())
            setupWebView()
            if (shouldHideToolbar()) {
                (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
            }
            // URL and header pairs are loaded on the main thread, and stream errors go to
            // ErrorConsumer.
            observeUrlAndHeaders().applyIOMainSchedulers().subscribe(
                { (url, headers) -> this@BaseWebviewFragment.loadUrl(url, headers) },

                ErrorConsumer(this)
            ).addTo(viewDisposables)

            //handles subclass logic
            onContentReady()
            publishReady(shouldReload)
        }

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the web view so it can handle results for requests it started.
        binding.webView.onActivityResult(requestCode, resultCode, data)
    }
}
