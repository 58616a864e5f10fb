/*
 * Shows a document in a WebView with stepped text zoom, a full-screen toggle and a retry screen on
 * failure. startContent drives the flow: it shows the full-screen button when the content allows
 * it, wires the zoom buttons, subscribes to the view model's content stream and calls
 * loadDocument, which fetches the document record, sets cookies and loads its URL. The WebView
 * client hides the progress bar when a page finishes, then reports scoring for the current
 * document or falls back to the error view. currentDoc, binding.position and isFullScreen are
 * state shared by these callbacks, and onExit blanks the WebView and cancels the pending fetch.
 */
package com.caltavik.android.modules.content.doc.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.databinding.WebViewBinding4
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.base.copy
import com.caltavik.android.modules.content.doc.DocView
import com.caltavik.android.modules.webview.setDefaultSettings
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.setCookie
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.PDFRendererType
import com.caltavik.android.vos.content.media.DocVo
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * Built in code rather than inflated from XML, so the view-constructor lint warning is suppressed;
 * the context passed in must be a FragmentActivity for the viewModel getter to work.
 */
@SuppressLint("ViewConstructor")
class PDFViewerResponsive(
    context: Context,
    learningObjectVo: ContentObject,
    viewModelFactory: ViewModelProvider.Factory
) : DocView<PDFResponsiveViewModel, WebViewBinding4>(context, learningObjectVo, viewModelFactory) {

    /**
     * Last document record received, either from loadDocument or from the content stream in
     * startContent; onPageFinished reports scoring only once this is non-null.
     */
    private var currentDoc: DocVo? = null
    /**
     * Holds only the fetch started by loadDocument, kept apart from the base class's disposable so
     * a retry or exit can cancel that fetch without dropping the zoom and content subscriptions.
     */
    private val disposables = CompositeDisposable()
    /**
     * True while the full-screen icon shows the shrink image; reset from the device orientation on
     * each onShow and flipped by toggleFullScreen.
     */
    private var isFullScreen = false

    override fun getLayout(): Int
        = R.layout.pdf_viewer_responsive

    /**
     * A new provider is built on every access, but it is scoped to the activity, so each access
     * returns the same cached view model while that activity lives; a non-FragmentActivity context
     * throws ClassCastException here.
     */
    override val viewModel: PDFResponsiveViewModel
        get() = ViewModelProvider(
            context as FragmentActivity,
            viewModelFactory
        )[PDFResponsiveViewModel::class.java]

    /**
     * onShow runs after super.initialize so the full-screen icon matches the orientation from the
     * first frame.
     */
    override fun initialize() {
        super.initialize()
        onShow()

        // Hide the tooltip a short while after the view is shown
        disposable?.add(
            Observable.just(true)
                .observeOnIO()
                .delay(2, TimeUnit.SECONDS)
                .filter { isAttachedToWindow }
                .observeOnMainThread()
                .subscribe({
                    // The isAttachedToWindow filter upstream means a view detached within the two
                    // seconds is left untouched.
                    binding.toolTipTextTv.visibility = View.GONE
                },
                    {
                        handleThrowable(it)
                    })
        )
    }

    override fun onShow() {
        // Landscape counts as full screen, so rotating and showing again resets the toggle rather
        // than keeping the last tap.
        isFullScreen = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateFullScreenIcon()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingReady() {

        // Hidden until startContent decides from the content whether the button applies.
        binding.btnFullScreen.visibility = View.GONE

        binding.pdfWebView.setDefaultSettings()

        binding.pdfWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return try {
                    // A prefix check on "http" matches both http and https links. Those are handed
                    // to openUrlExternally, and returning true keeps the WebView from navigating away from
                    // the document. Other schemes, and any failure, fall back to the default
                    // handling.
                    if (url?.startsWith("http") == true) {
                        app.pdfviewer.web.UrlOpenerKt.openUrlExternally(context, url)
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                } catch (ex: Exception) {
                    timber.log.Timber.d(ex)
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            // Fires for every finished page, including failed ones, so the progress bar is cleared
            // either way.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loadingProgressBar.setVisibleOrGone(false)
                currentDoc?.let {
                    // Scoring is only sent while online; offline, the error view replaces the page
                    // even though it rendered.
                    if (NetworkUtils.isConnected(context)) {
                        viewerViewModel.notifyScoring(it, content)
                    } else {
                        showErrorView()
                    }
                }
            }

            // Any failed resource request, not only the main document, switches to the error view.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                showErrorView()
            }
        }
    }

    /**
     * Only swaps the icon; the button's visibility is set elsewhere.
     */
    private fun updateFullScreenIcon() {
        if (isFullScreen) {
            binding.btnFullScreen.setImageResource(R.drawable.ic_small_screen)
        } else {
            binding.btnFullScreen.setImageResource(R.drawable.ic_full_screen)
        }
    }

    override fun onExit(isExit: Boolean) {
        super.onExit(isExit)
        // Loading a blank page stops the document and any running scripts once the content is
        // left.
        binding.pdfWebView.loadUrl("about:blank")
        // Cancels an in-flight fetch so its success callback cannot load a URL after exit.
        disposables.clear()
    }

    private fun updateFullScreenButton() {
        binding.btnFullScreen.setVisibleOrGone(content.showFullScreenButton())
    }

    /**
     * binding.position starts at 1, the smallest zoom step, before the icons are refreshed.
     */
    override fun startContent() {
        updateFullScreenButton()
        binding.position = 1
        disposable?.apply {
            // distinctUntilChanged skips repeated equal emissions, so the content state is not
            // re-sent for the same item.
            viewerViewModel.loadContent(content)
                .distinctUntilChanged()
                .applyIOMainSchedulers()
                .subscribe({
                    // For other content types the emission is only logged and currentDoc stays as
                    // loadDocument set it.
                    if (content is LearningObjectDetailVo) {
                        updateContentState(it.item)
                        currentDoc =it.item
                        (content as LearningObjectDetailVo).state = it.item.loState
                    }
                    timber.log.Timber.d("$it")
                },
                    { timber.log.Timber.d(it) }
                )
                .addTo(this)

            // Clicks are throttled to one per 300 ms; the step is changed and clamped before the
            // page script runs and the icons are refreshed.
            binding.zoomInTv.clicks()
                .throttleViewClick(300L)
                .subscribe({
                    increaseZoom()
                    binding.pdfWebView.loadUrl("javascript:zoomIn()")
                    updateTextSizeIcons()
                }, { handleThrowable(it) })
                .addTo(this)

            binding.zoomOutTv.clicks()
                .throttleViewClick(300L)
                .subscribe({
                    decreaseZoom()
                    binding.pdfWebView.loadUrl("javascript:zoomOut()")
                    updateTextSizeIcons()
                }, { handleThrowable(it) })
                .addTo(this)
        }
        updateTextSizeIcons()
        loadDocument(content)
        binding.btnFullScreen.setOnClickListener { toggleFullScreen() }
    }

    /**
     * Both icons are reset to enabled first, then the one at the end of the range is greyed: step
     * 1 greys zoom-out, step 5 greys zoom-in, steps 2 to 4 leave both enabled.
     */
    private fun updateTextSizeIcons() {
        binding.zoomInTv.setImageResource(R.drawable.ic_responsive_text_big)
        binding.zoomOutTv.setImageResource(R.drawable.ic_responsive_text_small)

        if (binding.position <= 1)
            binding.zoomOutTv.setImageResource(R.drawable.ic_responsive_text_small_disabled)

        if (binding.position >= 5)
            binding.zoomInTv.setImageResource(R.drawable.ic_responsive_text_big_disabled)
    }

    /**
     * Steps down and clamps at 1, so from 1 the value goes to 0 and back to 1; position must be
     * non-null here.
     */
    private fun decreaseZoom() {
        binding.position = binding.position?.minus(1)
        if (binding.position!! <= 1) {
            binding.position = 1
        }
    }

    /**
     * Steps up and clamps at 5, so from 5 the value goes to 6 and back to 5.
     */
    private fun increaseZoom() {
        binding.position = binding.position?.plus(1)
        if (binding.position!! >= 5) {
            binding.position = 5
        }
    }

    /**
     * Clearing first cancels any earlier fetch, so repeated retries leave one request running.
     */
    private fun loadDocument(contentObject: ContentObject) {
        binding.loadingProgressBar.setVisibleOrGone(true)
        disposables.clear()
            viewerViewModel.fetchVo(contentObject.contentId, contentObject.contentType)
            .applyIOMainSchedulers()
            .subscribe({
                // On success the data view is shown, the local path is stored, the view is tracked
                // and the content state emitted before the cookies are set.
                showDataView()
                viewerViewModel.updateMediaLocalPath(it.id, it.localPath)
                trackDocumentView(it)
                updateContentState(it)
                currentDoc = it
                // The three cookies come from the fetched record and are set before loadUrl so the
                // document request can carry them.
                CookieManager.getInstance().run {
                    setCookie("CloudFront-Key-Pair-Id", it.responsivePDFCloudFrontKey, ".contentcloud.example",".contentcloud.example","/")
                    setCookie("CloudFront-Policy", it.responsivePDFCloudFrontPolicy, ".contentcloud.example",".contentcloud.example","/")
                    setCookie("CloudFront-Signature", it.responsivePDFCloudFrontSignature, ".contentcloud.example",".contentcloud.example","/")
                }
                binding.pdfWebView.loadUrl(it.responsivePDFUrl ?: "")
            }, {
                // On failure the open is still tracked, then the error view with its retry button
                // is shown.
                trackContentOpened()
                showErrorView()
                timber.log.Timber.e(it, "Unable to fetch document data")
            }).addTo(disposables)
    }

    /**
     * Only learning objects produce a file-viewed analytics event; other content types send
     * nothing.
     */
    private fun trackDocumentView(vo: DocVo) {
        if (content.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            ContentEvents.INSTANCE.contentFileViewed(
                viewerViewModel.contentDataProvider,
                vo,
                vo.title,
                vo.type.name
            )
        }
    }


    /**
     * Flips the flag, updates the icon and emits the new state through the view model.
     */
    private fun toggleFullScreen() {
        isFullScreen = !isFullScreen
        updateFullScreenIcon()
        viewerViewModel.emitStateEvent(isFullScreen)
    }


    /**
     * Only learning objects emit a config; the responsive renderer type is set on a copy when the
     * user context enables responsive PDF.
     */
    private fun updateContentState(vo: DocVo) {
        var config: ContentViewConfig
        if (content.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            config = ContentViewConfig.fromMedia(content as LearningObjectDetailVo, vo)
            if (content.isResponsivePDFEnabled(viewerViewModel.userContext)) {
                config = config.copy(pdfRendererType = PDFRendererType.RESPONSIVE_PDF)
            }
            viewerViewModel.eventEmitter.emit(ContentEvent.Config(config))
        }
    }

    private fun showDataView() {
        binding.dataView.visibility = View.VISIBLE
        binding.viewRetry.retryView.visibility = View.GONE
    }

    /**
     * Hides the data view, full-screen button and progress bar, and picks the message by
     * connectivity at the moment of failure.
     */
    private fun showErrorView() {
        binding.dataView.visibility = View.GONE
        binding.btnFullScreen.visibility = View.GONE
        binding.loadingProgressBar.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.VISIBLE
        binding.viewRetry.retryProgressbar.visibility = View.GONE
        if (NetworkUtils.isConnected(context)) {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_data_cloud)
            binding.viewRetry.errorDescriptionTv.text =
                resources.getString(R.string.label_error_retry_screen)
        } else {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_internet)
            binding.viewRetry.errorDescriptionTv.text =
                resources.getString(R.string.error_no_internet)
        }
        // Retry shows the small progress bar inside the retry view and runs loadDocument again,
        // which cancels any earlier fetch.
        binding.viewRetry.retryButton.setOnClickListener {
            binding.viewRetry.retryProgressbar.visibility = View.VISIBLE
            loadDocument(content)
        }
    }
}
