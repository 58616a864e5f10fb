/*
 * Plays a SCORM package inside a WebView. startContent fetches the content record through the view
 * model, installs the WebView clients and a JavaScript bridge named "Android", then loads the
 * package. Engine packages load a preview URL after the signed query parameters are copied into
 * cookies. Other packages load a generated HTML form that targets an iframe. Bridge events arrive
 * on the view model's event subject, are filtered to four kinds, and become score keys, a
 * completion call or a close event; for XAPI and AICC packages a socket listener publishes score
 * keys the same way. Subscriptions go into `disposable`, which onExit disposes before blanking the
 * page and detaching the socket listener.
 */
package com.caltavik.android.modules.content.media.scorm

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.support.NetworkUtils as ConnectivityChecker
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.modules.content.base.BaseView
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.media.embded.ScormEvent
import com.caltavik.android.modules.content.media.embded.webview.EmbeddedContentWebViewClient
import com.caltavik.android.modules.content.media.embded.webview.VideoEnabledWebChromeClient
import com.caltavik.android.util.ErrorHandler
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.media.ScormContentVo
import com.caltavik.android.databinding.VideoWebViewBinding
import com.splunk.android.R
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import okhttp3.OkHttpClient
import org.json.JSONObject
import timber.log.Timber

/**
 * BaseView supplies binding, disposable, viewerViewModel and the abstract viewModel used here;
 * startContent assigns okHttpClient before any load path reads it.
 */
@SuppressLint("ViewConstructor")
class ScormPlayerView(
    val activity: FragmentActivity,
    content: ContentObject,
    viewModelFactory: ViewModelProvider.Factory,
) : BaseView<ScormPlayerViewViewModel, VideoWebViewBinding>(
    activity,
    content,
    viewModelFactory,
) {
    /**
     * Set by the WebView client's error relay and cleared when the retry button is pressed; while
     * set, every later page-finished event shows the retry screen again.
     */
    private var isFullscreen: Boolean = false
    private lateinit var webChromeClient: VideoEnabledWebChromeClient
    /**
     * Latest record, set on a successful fetch and on each observeContent emission; it stays null
     * until the first fetch succeeds, so an early CmiUpdate sends a null cmi and score 0.
     */
    private var scormContent: ScormContentVo? = null
    lateinit var okHttpClient: OkHttpClient
    /**
     * Shared singleton; this view only adds jsMessageListener on connect and removes it in onExit,
     * leaving the connection itself to SocketClient.
     */
    private var socketClient: SocketClient = SocketClient.instance
    /**
     * A socket message is applied only when content is a LearningObjectDetailVo and both the
     * entity id and the playable object id match, compared case-insensitively. Any JSON parse
     * failure is logged and the message dropped rather than rethrown.
     */
    private val jsMessageListener =
        object : SocketClient.MessageListener {
            override fun onMessage(jsonObject: JSONObject) {
                try {
                    Timber.d("ScormJavaScriptInterface %s", "onMessage $jsonObject")

                    if (content is LearningObjectDetailVo) {
                        val entityId = jsonObject.optString("entityId")

                        // optString yields an empty string when the key is absent, so a message
                        // without entityId fails this check whenever content.entityId is
                        // non-empty.
                        if (!entityId.equals(content.entityId, ignoreCase = true)) {
                            Timber.w("Update for different entity. Returning without update")
                            return
                        }

                        // updatedLo arrives as a string holding JSON and is parsed a second time;
                        // getString throws JSONException when it is missing, which the catch below
                        // logs.
                        val updatedLo = JSONObject(jsonObject.getString("updatedLo"))
                        val userLearningObjectVo =
                            updatedLo.getJSONObject("userLearningObjectVo")

                        val playableObjectId =
                            userLearningObjectVo.getString("playableObjectId")

                        if (!playableObjectId.equals(content.id, ignoreCase = true)) {
                            Timber.w("Update for different learning object. Returning without update")
                            return
                        }

                        // optInt falls back to 0 when "score" is absent or not numeric.
                        val score = userLearningObjectVo.optInt("score")

                        // Unlike sendLearningObjectScore, this key carries the whole updatedLo
                        // object and leaves cmi null and completed false.
                        val contentKey = ScormContentKey(
                            content.entityId,
                            content.id,
                            null,
                            score,
                            updatedLo,
                            content.isScoringEnabled,
                            false
                        )

                        viewerViewModel.publishKey(contentKey)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Socket onNewMessage error ")
                }
            }

        }

    /**
     * Runs from setUpScormView before loadScorm, so these settings apply to the first page.
     * JavaScript and DOM storage are needed by the package scripts and the bridge, and media may
     * start without a user tap.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        with(binding) {
            webView.run {
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                isScrollbarFadingEnabled = false
                with(settings) {
                    mediaPlaybackRequiresUserGesture = false
                    builtInZoomControls = false
                    loadWithOverviewMode = true
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
            }
        }
    }

    /**
     * The fetch runs on IO and the result is handled on the main thread. initializeWebView runs
     * before setUpScormView so the clients and the bridge exist before loadScorm loads anything. A
     * failure records only the opened event and shows the retry screen.
     */
    private fun fetchScormContent(viewerViewModel: ScormPlayerViewViewModel) {
        ErrorHandler.logInfo("ScormPlayerView", "fetchScormContent called")

        binding.contentProgress.visibility = View.VISIBLE
        disposable?.add(viewerViewModel.fetchVo(content.contentId, content.contentType)
            .applyIOMainSchedulers()
            .subscribe({ scorm ->
                trackContentFileOpened(scorm.title)
                scorm.trackContentView()
                scormContent = scorm
                scorm.emitContentState()

                initializeWebView(scorm)

                scorm.setUpScormView()
            }, {
                trackContentOpened()
                showRetryScreen()
            }))
    }

    /**
     * The first three branches cast content to LearningObjectDetailVo, so content is expected to
     * be a learning object whenever those events arrive.
     */
    private fun handleEmbeddedEvent(event: ScormEvent) {
        if (event is ScormEvent.CmiUpdate) {
            // CmiUpdate carries no values of its own; the cmi and score come from the stored
            // record, with score falling back to 0.
            val score = scormContent?.scoreValue ?: 0
            sendLearningObjectScore(
                content as LearningObjectDetailVo,
                scormContent?.cmi,
                score,
                false
            )
        } else if (event is ScormEvent.ScoreUpdate) {
            sendLearningObjectScore(
                content as LearningObjectDetailVo,
                null,
                event.score,
                event.completed
            )
        } else if (event is ScormEvent.CompleteScorm) {
            openLearningObject(content as LearningObjectDetailVo)
        } else if (event is ScormEvent.ExitScorm) {
            // WebView.pauseTimers pauses JavaScript timers for every WebView in the process, not
            // just this one.
            binding.webView.pauseTimers()
            viewerViewModel.eventEmitter.emit(ContentEvent.Close.INSTANCE)
        }
    }

    /**
     * Packs a score into a key with a null updatedLo. For example, ScoreUpdate(score = 80,
     * completed = true) gives key(entityId, id, null, 80, null, isScoringEnabled, true).
     */
    private fun sendLearningObjectScore(
        lo: LearningObjectDetailVo,
        cmi: String?,
        score: Int,
        scoreCompleted: Boolean
    ) {
        val scormKey = ScormContentKey(
            lo.entityId,
            lo.id,
            cmi,
            score, null,
            lo.isScoringEnabled,
            scoreCompleted
        )
        viewerViewModel.publishKey(scormKey)
    }

    /**
     * Each call, including each retry, builds fresh clients and adds three more subscriptions to
     * disposable. The bridge receives the scormContent field, which fetchScormContent has just set
     * to this same record.
     */
    private fun initializeWebView(scorm: ScormContentVo) {
        with(binding) {
            val loadingView: View = LayoutInflater.from(context).inflate(R.layout.view_loading_video, null)
            webChromeClient = object: VideoEnabledWebChromeClient(viewRetry.retryView, webView, loadingView,
                webView) {
                // Progress is left unhandled here; contentProgress is passed to the WebView client
                // instead.
                override fun onProgressChanged(view: WebView, progress: Int) {

                }
            }.apply {
                setOnToggledFullscreen(object : VideoEnabledWebChromeClient.ToggledFullscreenCallback {
                    override fun onToggledFullscreen(fullscreen: Boolean) {
                    }
                })
            }
            webView.webChromeClient = webChromeClient

            val client: EmbeddedContentWebViewClient = EmbeddedContentWebViewClient(webView, scorm, contentProgress)
            webView.webViewClient = client
            // A load error sets isFullscreen before showing the retry screen, so the next
            // page-finished event keeps the retry screen up.
            disposable?.addAll(client.getErrorRelay().subscribe {
                isFullscreen = true
                showRetryScreen()
            }, client.getUrlSubject().subscribe {
                openLink(it)
            }, client.getPageFinishedSubject().subscribe {
                if (isFullscreen) {
                    showRetryScreen()
                }
            })

            // A named interface becomes visible to page scripts after the next load, which
            // loadScorm starts after this call returns.
            webView.addJavascriptInterface(
                ScormJavascriptBridge(scormContent, context, viewerViewModel.getEventSubject()), "Android")
        }
    }

    /**
     * Engine packages get signed cookies and a preview URL; other packages get a posted form. An
     * exception on either path, outside the posted block, switches to the retry screen.
     */
    private fun loadScorm(scorm: ScormContentVo) {
        try {
            ErrorHandler.logInfo("ScormPlayerView", "loadScorm isScormEngine ${scorm.isScormEngine}")
            // initializeEngine runs first so that the socket is connecting, for XAPI or AICC,
            // while the preview page loads.
            if (scorm.isScormEngine) {
                initializeEngine(scorm)
                val url = scorm.originalPath
                val scormUrl = Uri.parse(url)
                ErrorHandler.logInfo("ScormPlayerView", "Scorm URL $scormUrl")
                // The Key-Pair-Id, Policy and Signature query parameters of originalPath are
                // copied into CloudFront cookies in the process-wide CookieManager, so requests
                // from the preview page to that domain carry the same signature.
                val cookieManager = CookieManager.getInstance()
                ErrorHandler.setCookie(
                    cookieManager,
                    cookieName = "CloudFront-Key-Pair-Id",
                    value = scormUrl.getQueryParameter("Key-Pair-Id"),
                    domain = ".learnhub.example",
                    cookieDomain = ".learnhub.example",
                    path = "/")
                ErrorHandler.setCookie(
                    cookieManager,
                    cookieName = "CloudFront-Policy",
                    value = scormUrl.getQueryParameter("Policy"),
                    domain = ".learnhub.example",
                    cookieDomain = ".learnhub.example",
                    path = "/")
                ErrorHandler.setCookie(
                    cookieManager,
                    cookieName = "CloudFront-Signature",
                    value = scormUrl.getQueryParameter("Signature"),
                    domain = ".learnhub.example",
                    cookieDomain = ".learnhub.example",
                    path = "/")

                binding.run {
                    webView.loadUrl("https:${scorm.previewUrl}")
                }
            } else {
                // Content parts are published only for ARCHIVE media whose archiveType is "NONE",
                // null or blank; for example, archiveType "ZIP" skips this step.
                if (scorm.type == MediaType.ARCHIVE &&
                    (scorm.archiveType == "NONE" || scorm.archiveType.isNullOrBlank())) {
                    viewerViewModel.publishContentParts(scorm)
                }
                val userId = scorm.userId
                val userName = scorm.userName
                // The HTML is built and loaded later on the WebView's message queue, so the outer
                // try no longer covers it and it needs its own catch.
                binding.webView.post {
                    try {
                        var url = scorm.originalPath
                        if (!url.startsWith("http")) {
                            url = "https:$url"
                        }
                        ErrorHandler.logInfo("ScormPlayerView", "Scorm URL $url")
                        // Values are HTML-escaped so quotes in them cannot break out of the attributes
                        val html = "<html><body id=\"iF\">" +
                                "<form id=\"myForm\" target=\"iFrame\" method=\"post\" action=\"${TextUtils.htmlEncode(url)}\">" +
                                "<input type=\"hidden\" name=\"cmi\" value='${TextUtils.htmlEncode(scorm.cmi.toString())}' />" +
                                "<input type=\"hidden\" name=\"learnerId\" value=\"${TextUtils.htmlEncode(userId.toString())}\"/>" +
                                "<input type=\"hidden\" name=\"learnerName\" value=\"${TextUtils.htmlEncode(userName.toString())}\" />" +
                                "<input type=\"hidden\" name=\"maxScore\" value=\"${scorm.getContentParts()}\" />" +
                                "</form>" +
                                "<iframe style=\"width: 100%; height: 100%;\" name=\"iFrame\"></iframe>" +
                                "</body></html>"
                        // Base64 encoding with loadData keeps characters such as '#' and '%' in
                        // the markup from being read as URL syntax.
                        val data = html.toByteArray()
                        val base64 = Base64.encodeToString(data, Base64.NO_PADDING)
                        binding.webView.loadData(base64, "text/html", "base64")
                    } catch (e: Exception) {
                        showRetryScreen()
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            showRetryScreen()
            e.printStackTrace()
        }
    }

    /**
     * Only learning-object content records a file-viewed event; other content types send nothing.
     */
    private fun ScormContentVo.trackContentView() {
        if (content.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            ContentEvents.INSTANCE.contentFileViewed(viewerViewModel.contentDataProvider, this, title, type.name)
        }
    }

    private fun openLink(link: String) {
        if (!ConnectivityChecker.isConnected(context)) {
            viewModel.eventEmitter.emit(ContentEvent.Retry.INSTANCE)
            return
        }
        val intent: Intent?
        if (link.contains("deeplink.example")) {
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            intent?.putExtra("branch", link)
            intent?.putExtra("branch_force_new_session", true)
        } else {
            if (link.contains("file://")) {
                return
            }
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }
        context.startActivity(intent)
    }

    /**
     * Passes the current record, which may still be null, along with the learning object to the
     * view model.
     */
    private fun openLearningObject(lo: LearningObjectDetailVo) {
        viewerViewModel.markCompleted(scormContent, lo)
    }

    /**
     * Called on the first fetch and on every observeContent emission; content other than a
     * learning object gets an empty config.
     */
    private fun ScormContentVo.emitContentState() {
        var config = ContentViewConfig.empty()
        if (content.contentType == ContentObject.ContentType.LEARNING_OBJECT) {
            config = ContentViewConfig.fromMedia(content as LearningObjectDetailVo, this)
        }
        viewerViewModel.eventEmitter.emit(ContentEvent.Config(config))
    }

    /**
     * Shows the player layout, applies WebView settings, then loads the package, in that order.
     */
    private fun ScormContentVo.setUpScormView() {
        val artchivetype = archiveType
        if (archiveType != null) {
            val isSco = archiveType.equals("NONE", ignoreCase = true)
        }
        showVideoLayout()
        configureWebView()
        loadScorm(this)
    }

    /**
     * Connects only for XAPI or AICC archive types, compared case-insensitively. cname and userId
     * must be non-null; deviceId and accessToken fall back to empty strings. Any exception is
     * logged at debug level and loading continues without the socket.
     */
    private fun initializeEngine(scormContent: ScormContentVo) {
        try {
            val engine = scormContent.archiveType
            if (!TextUtils.isEmpty(engine) && (engine.equals("XAPI", ignoreCase = true) || engine.equals("AICC", ignoreCase = true))) {
                socketClient.connect(okHttpClient,
                                        scormContent.cname!!,
                                        scormContent.deviceId?: "",
                                        scormContent.userId!!,
                                        scormContent.accessToken?: "",
                                        jsMessageListener)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Shows the player layouts and hides the retry view and spinner, the inverse of
     * showRetryScreen.
     */
    private fun showVideoLayout() {
        binding.run {
            videoLayout.visibility = View.VISIBLE
            nonVideoLayout.visibility = View.VISIBLE
            viewRetry.run { retryView.visibility = View.GONE }
            contentProgress.visibility = View.GONE
        }
    }

    /**
     * The image and text depend on connectivity at the moment the screen is shown. Each call
     * replaces the retry button's listener, so one tap triggers one refetch.
     */
    private fun showRetryScreen() {
        binding.run {
            contentProgress.visibility = View.GONE
            videoLayout.visibility = View.GONE
            nonVideoLayout.visibility = View.GONE
            viewRetry.run { retryView.visibility = View.VISIBLE }

            with(viewRetry) {
                retryProgressbar.visibility = View.GONE
            }
            if (ConnectivityChecker.isConnected(context)) {
                viewRetry.errorImage.setImageResource(R.drawable.ic_no_data_cloud)
                viewRetry.errorDescriptionTv.text = resources.getString(R.string.label_error_retry_screen)
            } else {
                viewRetry.errorImage.setImageResource(R.drawable.ic_no_internet)
                viewRetry.errorDescriptionTv.text = resources.getString(R.string.error_no_internet)
            }
        }

        binding.viewRetry.retryButton.setOnClickListener {
            binding.run {
                viewRetry.retryProgressbar.visibility = View.VISIBLE
                // Clearing the flag here stops a later page-finished event from reopening the
                // retry screen after a successful reload.
                isFullscreen = false
                fetchScormContent(this@ScormPlayerView.viewModel)
            }

        }
    }

    /**
     * okHttpClient is assigned before fetchScormContent because the engine path reads it through
     * initializeEngine.
     */
    override fun startContent() {
        viewerViewModel.let { viewModel ->
            okHttpClient = viewModel.okHttpClient
            fetchScormContent(viewModel)
            disposable?.addAll(
                viewModel.getEventSubject().filter(EmbeddedEventFilter).subscribe(
                    { event -> handleEmbeddedEvent(event) }, EventErrorLogger
                ),
                viewModel.observeContent(content).distinctUntilChanged().subscribe({
                    // The stored record is replaced after the config is emitted, so later
                    // CmiUpdate events read the refreshed cmi and score.
                    it.item.emitContentState()
                    scormContent = it.item
                }, ContentErrorLogger)
            )
        }
    }

    override fun onBindingReady() {
    }

    /**
     * The dirty sync casts content to LearningObjectDetailVo. Disposing first stops event handling
     * before the page is blanked, and loading about:blank stops the package's scripts and media.
     */
    override fun onExit(isDirty: Boolean) {
        super.onExit(isDirty)
        if (isDirty) {
            viewModel.triggerDirtySync((content as LearningObjectDetailVo).entityId, (content as LearningObjectDetailVo).id)
        }
        disposable?.dispose()
        binding.run {
            webView.loadUrl("about:blank")
            ErrorHandler.logInfo("ScormPlayerView", "blanked webview")
        }
        socketClient.removeListener(jsMessageListener)
    }

    override fun getLayout(): Int
        = R.layout.embedded_media_player

    /**
     * A new provider is built on each access, but ViewModelProvider returns the same
     * activity-scoped instance every time.
     */
    override val viewModel: ScormPlayerViewViewModel
        get() = ViewModelProvider(activity, viewModelFactory).get(ScormPlayerViewViewModel::class.java)

    /**
     * Passes exactly the four kinds that handleEmbeddedEvent acts on; any other ScormEvent is
     * dropped before it is subscribed.
     */
    private object EmbeddedEventFilter :
        Predicate<ScormEvent> {
        override fun test(it: ScormEvent): Boolean {
            return it is ScormEvent.CmiUpdate || it is ScormEvent.ScoreUpdate ||
                    it is ScormEvent.CompleteScorm || it is ScormEvent.ExitScorm
        }

    }

    /**
     * As the subscription's error consumer it only logs; under RxJava the event subscription ends
     * after an error.
     */
    private object EventErrorLogger : Consumer<Throwable> {
        override fun accept(th: Throwable) {
            Timber.d(th)
        }

    }

    /**
     * Same as EventErrorLogger, but for the content observation, which also stops after logging an
     * error.
     */
    private object ContentErrorLogger : Consumer<Throwable> {
        override fun accept(th: Throwable) {
            Timber.d(th)
        }

    }
}
