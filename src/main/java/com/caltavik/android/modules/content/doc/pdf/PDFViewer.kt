/*
 * Shows a PDF for a content item inside an embedded web-based PDF viewer and reports reading
 * progress for learning objects. The viewer is created when the binding is ready, and startContent
 * then wires every viewer stream into the view's disposable before loading the document. The
 * document comes either from an external file's local or downloaded path or URL, or from a fetched
 * document record that supplies a local path or remote URL. The visible-page stream drives the
 * page counter and publishes learning-object keys for pages read, while the total-page stream
 * jumps to the resume page. Load errors and failed fetches switch to a retry screen that reruns
 * the same load.
 */
package com.caltavik.android.modules.content.doc.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.pdfviewer.web.DocInfo
import app.pdfviewer.web.PdfViewer
import app.pdfviewer.web.WebPdfViewer
import com.caltavik.android.analytics.events.ContentEvents
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.support.NetworkUtils
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.databinding.ProgressButtonBinding
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.base.copy
import com.caltavik.android.modules.content.doc.DocView
import com.caltavik.android.modules.content.learningobject.LearningObjectKey
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.ContentObject.ContentType
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.learningobjects.PDFRendererType
import com.caltavik.android.vos.content.media.DocVo
import com.splunk.android.R
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.concurrent.TimeUnit
import timber.log.Timber

@SuppressLint("ViewConstructor")
class PDFViewer(
        context: Context, learningObjectVo: ContentObject,
        viewModelFactory: ViewModelProvider.Factory
) : DocView<PDFViewModel, ProgressButtonBinding>(context, learningObjectVo, viewModelFactory) {
    /**
     * Created in onBindingReady, so every method that touches it must run after the binding is
     * ready.
     */
    private lateinit var pdfView: PdfViewer
    /**
     * Set from the total-pages stream; setPageCountView reads numPages from it to decide whether
     * the counter is shown.
     */
    private var pageInfo: DocInfo? = null
    /**
     * The last fetched or reloaded document; its title is tracked on open and its playSequence
     * picks the resume page.
     */
    private var currentDoc: DocVo? = null
    /**
     * Returns a Disposable only for the fetched-record path; external files load synchronously and
     * return null, so callers must handle null.
     */
    private fun loadDocument(contentObject: ContentObject): Disposable? {
        if (contentObject.contentType == ContentType.EXTERNAL_FILE && contentObject is ExternalFileVo) {
            return showDataView().run {
                val downloadedPath = contentObject.downloadedPath
                // Prefers a local filepath that exists; otherwise falls back to an existing
                // downloaded copy and, failing that, treats filepath as a URL.
                if (!contentObject.isLocal || TextUtils.isEmpty(contentObject.filepath) || !File(contentObject.filepath).exists()) {
                    if (!downloadedPath.isNullOrBlank() && File(downloadedPath).exists()) {
                        pdfView.loadDocument(downloadedPath)
                    } else {
                        pdfView.loadFileUrl(contentObject.filepath)
                    }
                } else {
                    pdfView.loadDocument(contentObject.filepath)
                }
                // run on showDataView's Unit result only sequences the calls; the lambda's null
                // becomes the return value.
                null
            }
        }
        // Fetch runs on IO and the result is handled on the main thread, where views and the
        // viewer can be touched.
        return viewerViewModel.fetchVo(contentObject.contentId, contentObject.contentType)
                .applyIOMainSchedulers()
                .subscribe({ docVo ->
                    showDataView()
                    viewModel.updateMediaLocalPath(docVo.id, docVo.localPath)
                    trackDocumentView(docVo)
                    dispatchContentChange(docVo)
                    currentDoc = docVo
                    // A recorded localPath is used only if the file still exists, so a deleted
                    // download falls back to the remote URL.
                    if (!TextUtils.isEmpty(docVo.localPath) && File(docVo.localPath).exists()) {
                        pdfView.loadDocument(docVo.localPath!!)
                    } else {
                        val docUrl = docVo.docUrl
                        if (docUrl != null) {
                            pdfView.loadFileUrl(withScheme(docUrl))
                        } else {
                            Timber.w("Document Url is null for learning object ${docVo.id}")
                        }
                    }
                }, {
                    // On fetch failure the open is still tracked, then the retry screen replaces
                    // the viewer.
                    trackContentOpened()
                    this.showErrorView()
                    Timber.e(it, "Unable to fetch document data")
                })
    }

    // URLs without an http or file scheme are loaded over https
    private fun withScheme(docUrl: String): String {
        if (docUrl.startsWith("http", true) || docUrl.startsWith("file", true)) {
            return docUrl
        }
        return "https:$docUrl"
    }

    override fun getLayout(): Int
        = R.layout.pdf_viewer
    /**
     * Builds a provider on each access, but because it is scoped to the activity the same
     * PDFViewModel instance comes back each time; the context must be a FragmentActivity or the
     * cast throws.
     */
    override val viewModel: PDFViewModel
        get() = ViewModelProvider(context as FragmentActivity, viewModelFactory).get(
                PDFViewModel::class.java
        )

    /**
     * Mirrors fullscreen state locally so the button icon and emitted toggle event stay in step.
     */
    private var isFullScreen: Boolean = false

    private fun updateFullScreenButton() {
        binding.btnFullScreen.setVisibleOrGone(content.showFullScreenButton())
    }

    override fun onShow() {
        // Landscape is treated as fullscreen, so rotating and showing again resyncs the icon.
        isFullScreen = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateFullScreenIcon()
    }


    /**
     * If disposable is null nothing is subscribed and, because loadDocument is called inside let,
     * no document is loaded either.
     */
    override fun startContent() {
        updateFullScreenButton()
        // All streams are subscribed before loadDocument runs, so the first page and total-page
        // events from the viewer are not missed.
        disposable?.addAll(
                viewerViewModel.searchEvents.subscribe {
                    when (it) {
                        PDFViewModel.PdfSearchAction.SEARCH -> pdfView.searchText(
                                viewerViewModel.searchQuery
                        )
                        PDFViewModel.PdfSearchAction.NEXT -> pdfView.searchNext()
                        PDFViewModel.PdfSearchAction.PREVIOUS -> pdfView.searchPrev()
                    }
                },
                pdfView.errorSignal.debounce(1, TimeUnit.SECONDS)
                    .observeOnMainThread()
                    .subscribe({
                        showErrorView()
                        Toast.makeText(context, "Unable to load file.", Toast.LENGTH_SHORT).show()
                    }),
                pdfView.observeVisiblePages()
                        .distinctUntilChanged()
                        .filter { it.visiblePageInfo.isNotEmpty() }
                        .applyMainSchedulers()
                        .doOnNext {
                            // Shows the last visible page unless it is under half visible. For
                            // example, with page 3 at 80% and page 4 at 20%, the counter shows 3.
                            var i = it.visiblePageInfo.last().id
                            if (it.visiblePageInfo.size > 1 && it.visiblePageInfo.last().percent < 50) {
                                i = it.visiblePageInfo[it.visiblePageInfo.size - 2].id
                            }
                            setPageCountView(i)
                        }.filter { content is LearningObjectDetailVo && (content as LearningObjectDetailVo).state != LearningObjectState.COMPLETED }.distinctUntilChanged().throttleFirst(1, TimeUnit.SECONDS)
                        .applyIOMainSchedulers()
                        .subscribe {
                            val detailVo = content as? LearningObjectDetailVo
                                ?: return@subscribe
                            // Each page more than half visible is reported as read, followed by
                            // the viewer's current page number.
                            for (p in it.visiblePageInfo) {
                                if (p.percent > 50) {
                                    viewerViewModel.publishLearningObjectKey(
                                            LearningObjectKey(
                                                    p.id.toLong(),
                                                detailVo.entityId, detailVo.id, detailVo.isScoringEnabled
                                            )
                                    )
                                }
                            }
                            viewerViewModel.publishLearningObjectKey(
                                    LearningObjectKey(
                                            it.currentPageNumber.toLong(),
                                        detailVo.entityId, detailVo.id, detailVo.isScoringEnabled
                                    )
                            )
                        },
                pdfView.observePageChangeInfo().applyIOMainSchedulers().subscribe(),
                pdfView.observeTotalPages()
                        .applyIOMainSchedulers()
                        .subscribe {
                            pageInfo = it
                            // The progress bar is hidden once the total-pages result arrives,
                            // whether or not it is null.
                            binding.loadingProgressBar.visibility = View.GONE
                            if (it != null) {
                                trackContentFileOpened(currentDoc?.title ?: "")
                                setPageCountView(1)
                                if (!(this.content.contentType == ContentType.LEARNING_OBJECT)) return@subscribe
                                val learningObjectVo = this.content as? LearningObjectDetailVo
                                if (learningObjectVo != null) {
                                    // A completed learning object reopens at page 0, otherwise at
                                    // the resume page computed from playSequence; page 1 is then
                                    // published as read.
                                    val nextPageToGo = if (learningObjectVo.state == LearningObjectState.COMPLETED)
                                        0
                                    else getCurrentPageNumber()
                                    pdfView.goToPage(nextPageToGo)
                                    (viewerViewModel.publishLearningObjectKey(
                                            LearningObjectKey(
                                                    1,
                                                    (this.content as LearningObjectDetailVo).entityId,
                                                    (this.content as LearningObjectDetailVo).id,
                                                    (this.content as LearningObjectDetailVo).isScoringEnabled
                                            )
                                    ))
                                }
                            }
                            setPageCountView(1)
                        },
                viewerViewModel.loadDocumentContent(this.content).distinctUntilChanged()
                        .applyIOMainSchedulers().subscribe(
                                {
                                    // Reloaded content refreshes the view config, currentDoc and
                                    // the learning object's state, and a state of COMPLETED stops
                                    // further key publishing through the filter above.
                                    if (content is LearningObjectDetailVo) {
                                        dispatchContentChange(it.item)
                                        currentDoc = it.item
                                        (content as? LearningObjectDetailVo)?.state =
                                                it.item.loState
                                    }
                                    Timber.d(it.toString())
                                }, { Timber.e(it) }
                        ),
                pdfView.observeZoom()
                    .subscribe({
                        viewerViewModel.emitZoomEvent(it)
                    }, ::handleThrowable)
        )
        disposable?.let { loadDocument(this.content)?.addTo(it) }
        // A tap on the web view always requests leaving fullscreen, rather than toggling it.
        pdfView.webView.setOnClickListener {
            viewerViewModel.eventEmitter.emit(ContentEvent.ToggleFullscreen(false))
        }
        binding.btnFullScreen.setOnClickListener {
            toggleFullScreen()
        }
    }

    private fun trackDocumentView(docVo: DocVo) {
        if (this.content.contentType == ContentType.LEARNING_OBJECT)
            ContentEvents.INSTANCE.contentFileViewed(
                    viewerViewModel.contentDataProvider,
                    docVo,
                    docVo.title,
                docVo.type.name
            )
    }


    /**
     * Flips local state first so the icon matches the value emitted to the view model.
     */
    private fun toggleFullScreen() {
        isFullScreen = !isFullScreen
        updateFullScreenIcon()
        viewerViewModel?.emitToggleEvent(isFullScreen)
    }

    private fun dispatchContentChange(docVo: DocVo) {
        // Only learning objects have a view config to publish; other content types emit nothing.
        if (this.content.contentType == ContentType.LEARNING_OBJECT) {
            val viewConfig =
                ContentViewConfig.fromMedia(this.content as LearningObjectDetailVo, docVo)
            // When responsive PDF is enabled for the user, the config names this renderer, so the
            // menu offers the responsive one.
            val finalConfig = if (this.content.isResponsivePDFEnabled(
                    viewerViewModel.userContextValue
                )) {
                viewConfig.copy(
                    pdfRendererType = PDFRendererType.NORMAL_PDF
                )
            } else viewConfig
            this.viewerViewModel?.eventEmitter?.emit(ContentEvent.Config(finalConfig))
        }
    }

    /**
     * onShow runs right after base initialization so the fullscreen icon matches the starting
     * orientation.
     */
    override fun initialize() {
        super.initialize()
        onShow()
    }

    private fun updateFullScreenIcon() {
        binding.btnFullScreen.setImageResource(
                if (isFullScreen) R.drawable.ic_small_screen else R.drawable.ic_full_screen
        )
    }

    private fun showDataView() {
        binding.dataView.visibility = View.VISIBLE
        binding.viewRetry.retryView.visibility = View.GONE
    }

    /**
     * Hides the viewer, counter, fullscreen button and loading bar, so only the retry screen is
     * visible.
     */
    private fun showErrorView() {
        binding.dataView.visibility = View.GONE
        binding.btnFullScreen.visibility = View.GONE
        binding.pageCountTextView.visibility = View.GONE
        binding.loadingProgressBar.visibility = View.GONE
        binding.viewRetry.retryView.visibility = View.VISIBLE
        binding.viewRetry.retryProgressbar.visibility = View.GONE

        // The message differs by connectivity at the moment of failure: a generic retry prompt
        // when online, a no-internet message otherwise.
        if (NetworkUtils.isConnected(context)) {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_data_cloud)
            binding.viewRetry.errorDescriptionTv.text =
                    resources.getString(R.string.label_error_retry_screen)
        } else {
            binding.viewRetry.errorImage.setImageResource(R.drawable.ic_no_internet)
            binding.viewRetry.errorDescriptionTv.text =
                    resources.getString(R.string.error_no_internet)
        }

        // Retry shows its own progress bar and reruns loadDocument; a fetch subscription is kept
        // in the shared disposable, while external files return null and add nothing.
        binding.viewRetry.retryButton.setOnClickListener {
            binding.viewRetry.retryProgressbar.visibility = View.VISIBLE
            val disposable = loadDocument(content)
            if (disposable != null) {
                this.disposable?.add(disposable)
            }
        }
    }

    /**
     * Resume page from playSequence entries of start and size. One entry gives its end, e.g. start
     * 0, size 5 returns 5. With several entries each loop pass overwrites the result, so only the
     * last adjacent pair decides: [(0,3),(5,2)] gives 3 because the gap before 5 starts at 3,
     * while [(0,3),(3,4)] gives 7.
     */
    private fun getCurrentPageNumber(): Int {
        // No sequence means nothing was played, so the document opens at page 0.
        if (currentDoc?.playSequence.isNullOrEmpty()) {
            return 0
        }

        var currentPageNumber = 0

        if (currentDoc?.playSequence?.count()==1) {
            return currentDoc?.playSequence?.first()?.run { start + size } ?: 0
        }

        currentDoc?.playSequence?.let {
            for (i in 1 until it.count()){
                val currentSequence = it[i]
                val previousSequence = it[i - 1]
                currentPageNumber = if (previousSequence.start + previousSequence.size < currentSequence.start) {
                    previousSequence.start + previousSequence.size
                } else {
                    currentSequence.start + currentSequence.size
                }
            }
        }

        return currentPageNumber
    }

    /**
     * A single-page document hides both the counter and the fullscreen button; longer documents
     * show "number of total" and restore the button per the content's setting.
     */
    private fun setPageCountView(number: Int) {
        if (pageInfo!!.numPages > 1) {
            binding.btnFullScreen.setVisibleOrGone(content.showFullScreenButton())
            binding.pageCountTextView.visibility = View.VISIBLE
            binding.pageCountTextView.text =
                    context.getString(R.string.pdf_page_count, number, pageInfo?.numPages ?: 0)
        } else {
            binding.btnFullScreen.visibility = View.GONE
            binding.pageCountTextView.visibility = View.GONE
        }
    }

    override fun onBindingReady() {
        // The fullscreen button stays hidden until the page count shows the document has more than
        // one page.
        binding.btnFullScreen.visibility = View.GONE
        // The viewer's web view is placed in the layout container here, before startContent
        // subscribes to its streams.
        pdfView = WebPdfViewer(context)
        binding.pdfContainer.addView(pdfView.webView)
    }

}
