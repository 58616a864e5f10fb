/*
 * Shows embedded web content, either a page URL or an HTML iframe snippet, in a WebView inside the
 * content viewer. startContent fetches the content record on an IO thread and handles it on the
 * main thread: it logs analytics, reveals the video layout, emits a view config, attaches the
 * WebView clients and then loads the source. Fetch failures, WebView errors, player errors and SWF
 * media all call showError, which swaps in a retry panel whose button fetches again. A
 * page-finished signal publishes a score update for learning objects unless an error has set
 * loadingDone.
 */
package com.caltavik.android.modules.content.media.embded

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.databinding.VideoWebViewBinding
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.learningobject.LearningObjectKey as ScoreUpdate
import com.caltavik.android.modules.content.media.embded.webview.EmbeddedContentWebViewClient
import com.caltavik.android.modules.content.media.embded.webview.VideoEnabledWebChromeClient
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.media.EmbeddedContentVo
import com.splunk.android.R
import org.jsoup.Jsoup
import timber.log.Timber

@SuppressLint("ViewConstructor")
class EmbeddedContentPlayerView(
    val activity: FragmentActivity,
    content: ContentObject,
    viewModelFactory: ViewModelProvider.Factory
) : BaseView<EmbeddedViewViewModel, VideoWebViewBinding>(activity, content, viewModelFactory) {
    /**
     * Set true by a WebView error and reset to false by the retry button. While it is true,
     * page-finished events skip the score update.
     */
    private var loadingDone = false
    private lateinit var webChromeClient: VideoEnabledWebChromeClient

    override fun onBindingReady() {}

    /**
     * Fetches the content record through the given view model, then sets up and loads the WebView
     * on success or shows the retry panel on failure.
     */
    private fun fetchContent(viewModel: EmbeddedViewViewModel) {
        // With the safe call, a null disposable means the fetch expression is never evaluated, so
        // nothing is requested or shown.
        disposable?.add(viewModel.fetchVo(content.contentId, content.contentType)
            .applyIOMainSchedulers()
            .subscribe({ vo ->
                trackContentFileOpened(vo.title)
                logContentEvent(vo)
                showVideoLayout()
                notifyContentChanged(vo)
                // The WebView clients are attached here, before loadMedia, so the first page load
                // already reports progress, errors and page-finished events.
                setupWebView(vo)
                loadMedia(vo)
            }, { error ->
                trackContentOpened()
                showError(false)
                Timber.e(error, "Unable to fetch Embedded content")
            }))
    }

    /**
     * Builds a chrome client that handles fullscreen video and a view client whose subjects drive
     * scoring and error display.
     */
    private fun setupWebView(vo: EmbeddedContentVo) {
        val webView = binding.webView
        val nonVideoLayout = findViewById<View>(R.id.nonVideoLayout)
        val videoLayout = findViewById<ViewGroup>(R.id.videoLayout)
        // Inflated with no parent, so layout params from the layout's root element are not
        // applied.
        val loadingView = LayoutInflater.from(context).inflate(R.layout.view_loading_video, null)
        webChromeClient = object: VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView) {
            override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                showError(false)
                return super.onError(mp, what, extra)
            }

            // Overridden without calling super, so the base class's progress handling is skipped.
            override fun onProgressChanged(view: WebView, progress: Int) {

            }

        }
        // Entering fullscreen ORs the two window flags into the existing ones. Leaving clears only
        // those two bits, so if flags held just FLAG_SECURE, it goes to
        // FLAG_SECURE|FULLSCREEN|KEEP_SCREEN_ON and back to FLAG_SECURE.
        webChromeClient.setOnToggledFullscreen {fullscreen: Boolean ->
            if (fullscreen) {
                val attrs = activity.window.attributes
                attrs.flags = attrs.flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN)
                attrs.flags = attrs.flags or (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // The attributes object is assigned back to the window because changing its fields
                // alone does not update the window.
                activity.window.attributes = attrs
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
            } else {
                val attrs = activity.window.attributes
                attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                activity.window.attributes = attrs
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                invalidate()
            }
        }
        webView.webChromeClient = webChromeClient
        // The client also receives the progress view, so it can update it while pages load.
        val eventEmitter = EmbeddedContentWebViewClient(webView, vo, binding.contentProgress)
        webView.webViewClient = eventEmitter
        // Only errors set loadingDone, so every true page-finished emission before an error
        // publishes another score update.
        disposable?.addAll(eventEmitter.pageFinishedSubject.subscribe { loading: Boolean ->
            if (loading && loadingDone.not()) updateLearningObjectScore()
        }, eventEmitter.errorRelay.subscribe {
            loadingDone = true
            showError(false)
        })
    }

    /**
     * Analytics for an opened file are sent only for learning objects.
     */
    private fun logContentEvent(vo: EmbeddedContentVo) {
        if (content.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            ContentEvents.INSTANCE.contentFileViewed(viewerViewModel.contentDataProvider, vo, vo.title, vo.type.name)
        }
    }

    /**
     * Learning objects derive the viewer config from the media record. Every other content type
     * gets a fixed default config.
     */
    private fun notifyContentChanged(vo: EmbeddedContentVo) {
        val viewConfig: ContentViewConfig =
            when (content.contentType) {
                ContentObject.ContentType.LEARNING_OBJECT ->
                    ContentViewConfig.fromMedia(content as LearningObjectDetailVo, vo)

                else ->
                    ContentViewConfig(
                        false, "", "", false, false, false, false, 0, 0, "",
                        false, false, false, false, 0, 0, true, true, null
                    )
            }
        viewerViewModel.eventEmitter.emit(
            ContentEvent.Config(
                viewConfig
            )
        )
    }

    /**
     * Reverses the visibility changes made by showError.
     */
    private fun showVideoLayout() {
        binding.let {
            it.videoLayout.visibility = View.VISIBLE
            it.nonVideoLayout.visibility = View.VISIBLE
            it.viewRetry.retryView.visibility = View.GONE
        }
    }

/* ktlint-disable no-empty-block */

    private fun loadEmbeddedSource(vo: EmbeddedContentVo) {
        // Tries the sources in order: a non-empty webUrl is loaded directly, otherwise the first
        // iframe-bearing htmlsrc is used. If both are empty, or htmlsrc has no iframe, nothing is
        // loaded.
        when {
            TextUtils.isEmpty(vo.htmlsrc) && TextUtils.isEmpty(vo.webUrl) -> {
            }
            else -> {
                if (TextUtils.isEmpty(vo.webUrl).not()) {
                    if (URLUtil.isHttpUrl(vo.webUrl).not() && URLUtil.isHttpsUrl(vo.webUrl).not()) {
                        vo.webUrl = "https:${vo.webUrl}"
                    }
                    // TextUtils.isEmpty is true for null, so webUrl is non-null here.
                    binding.webView.loadUrl(vo.webUrl!!)
                } else {
                    if (TextUtils.isEmpty(vo.htmlsrc).not()) {
                        if (vo.htmlsrc!!.contains("<iframe")) {
                            // extractIframeSrc returns the src of the last iframe, or an empty
                            // string if that iframe has no src.
                            val youTubeUrl: String = extractIframeSrc(vo.htmlsrc!!)


                            // A src whose text is the word null ends in the retry panel instead of
                            // being loaded.
                            if (youTubeUrl == "null") {
                                showError(false)
                                return
                            }
                            Timber.d("Showing embedded content from -> $youTubeUrl")
                            val source = youTubeUrl.withHttpsPrefix().replace("\\", "")
                                .replace(Regex("^\"|\"$"), "")
                            binding.webView.loadUrl(source)
                        }
                    } else {
                        Timber.d("Showing embedded content from -> ")
                        binding.webView.loadUrl("")
                    }
                }
            }
        }
    }

/* ktlint-enable no-empty-block */

    private class RetryClickListener constructor(
        private val binding: VideoWebViewBinding,
        private val playerView: EmbeddedContentPlayerView,
        unsupportedType: Boolean
    ) : View.OnClickListener {
        /**
         * Shows the retry spinner, clears loadingDone so scoring can fire again, and repeats the
         * whole fetch and setup path.
         */
        override fun onClick(view: View) {
            val errorBinding = binding.viewRetry
            errorBinding.let {
                it.retryProgressbar.visibility = View.VISIBLE
                playerView.loadingDone = false
                playerView.fetchContent(playerView.viewModel)
            }
        }
    }

    /**
     * SWF media goes straight to the unsupported message and is never loaded.
     */
    private fun loadMedia(vo: EmbeddedContentVo) {
        when {
            (vo.type == MediaType.SWF) -> showUnsupportedError()
            else -> loadEmbeddedSource(vo)
        }
    }

    /**
     * Hides the progress view and both layouts, then shows the retry panel. Its image and text
     * depend on current connectivity.
     */
    private fun showError(unSupported: Boolean) {
        binding.contentProgress.visibility = View.GONE
        binding.let {
            it.videoLayout.visibility = View.GONE
            it.nonVideoLayout.visibility = View.GONE
            it.viewRetry.retryView.visibility = View.VISIBLE
        }

        val errorBinding = binding.viewRetry
        errorBinding.let {
            it.retryProgressbar.visibility = View.GONE
            when {
                NetworkUtils.isConnected(context) -> {
                    it.errorImage.setImageResource(R.drawable.ic_no_data_cloud)
                    it.errorDescriptionTv.text = resources.getString(R.string.label_error_retry_screen)
                }
                else -> {
                    it.errorImage.setImageResource(R.drawable.ic_no_internet)
                    it.errorDescriptionTv.text = resources.getString(R.string.error_no_internet)
                }
            }
            // For unsupported media, the text is replaced but the connectivity image stays.
            if (unSupported) {
                it.errorDescriptionTv.text = context.getString(R.string.error_unsupported_file)
            }
            // A new listener replaces the previous one each time the error panel is shown.
            it.retryButton.setOnClickListener(RetryClickListener(binding, this, unSupported))
        }
    }

    private fun showUnsupportedError() {
        showError(true)
    }

    /**
     * For learning objects, publishes a ScoreUpdate built from 0, the entityId, the contentId and
     * isScoringEnabled. Other content types publish nothing.
     */
    private fun updateLearningObjectScore() {
        when (content.contentType) {
            ContentObject.ContentType.LEARNING_OBJECT -> {
                Timber.d("Content not is a learning object. Returning without update")
                viewerViewModel.publishUpdate(
                    ScoreUpdate(
                        0,
                        (content as LearningObjectDetailVo).entityId,
                        content.contentId,
                        content.isScoringEnabled
                    )
                )
            }

/* ktlint-disable no-empty-block */

            else -> {
            }
        }
    }

/* ktlint-enable no-empty-block */

    override fun startContent() {
        // The fetch goes through viewerViewModel here, while retries go through the viewModel
        // property.
        fetchContent(viewerViewModel)
        // Takes only the first emission of observed content to re-emit the view config. A stream
        // that completes without an item reaches the error branch and is logged.
        disposable?.addAll(viewerViewModel.observeContent(content)
            .firstOrError()
            .subscribe({ content ->
                notifyContentChanged(content.item)
                Timber.d("Update score successfully for embedded content ${this.content.contentId}")
            }, {
                Timber.e(it, "Unable to update score for embedded content ${this.content.contentId} ")
            }))
    }

    override fun getLayout(): Int = R.layout.embedded_media_player

    /**
     * A new provider is created on each access, but it is scoped to the activity, so the same
     * stored view model instance is returned.
     */
    override val viewModel: EmbeddedViewViewModel get() = ViewModelProvider(activity, viewModelFactory)[EmbeddedViewViewModel::class.java]

    /**
     * Visits every iframe element and keeps the last src. With two iframes, the second src wins.
     * With none, the input HTML is returned unchanged.
     */
    private fun extractIframeSrc(html: String): String {
        var src = html
        val doc = Jsoup.parse(html)
        val iframes = doc.select("iframe")
        for (iframe in iframes) {
            src = iframe.attr("src")
        }
        return src
    }

    // Protocol-relative URLs ("//host/...") get an https scheme
    private fun String.withHttpsPrefix(): String =
        if (!startsWith("http") && startsWith("//")) "https:$this" else this
}
