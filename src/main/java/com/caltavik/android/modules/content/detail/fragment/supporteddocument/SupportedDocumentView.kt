/*
 * Shows a learning object's supported documents in a pager, with an optional horizontal list that
 * allows one selection at a time and an optional download button. initialize must run first,
 * because it stores the orchestrator and flags, gets the view model from the fragment, and builds
 * the pager, list and click handling that the other methods use. Documents arrive through
 * loadSupportedDocuments or showDocumentsAt, and both end in renderDocuments. renderDocuments
 * hands the documents to the orchestrator, refreshes the pager and fills the list. A list click
 * moves the pager and records the position in the view model, and page changes come back through
 * SupportedDocumentPageChangeListener, which calls the accessor methods below.
 */
package com.caltavik.android.modules.content.detail.fragment.supporteddocument

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.EmptyResultSetException
import com.jakewharton.rxrelay2.PublishRelay
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.SupportedDocumentViewBinding
import com.caltavik.android.database.enums.MediaType
import com.caltavik.android.util.layoutInflater
import com.caltavik.android.util.toVisibility
import com.caltavik.android.modules.content.ContentOrchestrator
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.navigation.relay.ContentPagerAdapter
import com.caltavik.android.vos.BaseSupportedDocumentVo
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.selection.SelectionManager
import com.caltavik.android.widgets.adapter.selection.SingleSelectionManager
import com.caltavik.downloader.DownloadController
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Built only in code or XML; all real setup happens in initialize, so every lateinit field below
 * stays unset until that call.
 */
@SuppressLint("ViewConstructor")
class SupportedDocumentView : FrameLayout {

    private lateinit var viewModel: SupportedDocumentViewModel

    /**
     * Stays null when the list is hidden, because only setupViews creates it, and only on the
     * visible-list path.
     */
    private var selectionAdapter: SelectionManager<String, BaseSupportedDocumentVo>? = null
    /**
     * Assigned only when recyclerVisible is true, which is why each method that reads it checks
     * recyclerVisible or isInitialized first.
     */
    private lateinit var itemizedPagedRecyclerAdapter:
        DelegationAdapter<String, BaseSupportedDocumentVo>
    private lateinit var pagerViewAdapter: ContentPagerAdapter
    lateinit var mtDownloader: DownloadController
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var orchestrator: ContentOrchestrator

    private var allowDownloads: Boolean = false
    private var parentId: String? = null
    private var alwaysShowDownload: Boolean = false

    /**
     * Replaced with a fresh instance in initialize, so subscriptions can be added again after
     * onDetachedFromWindow disposed the previous one.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    private var recyclerVisible: Boolean = true
    private var downloadVisible: Boolean = true

    /**
     * Returned from initialize so the caller can observe page selections published through the
     * page change listener.
     */
    private val pageSelectionRelay: PublishRelay<Int> = PublishRelay.create()

    /**
     * Inflated and attached to this layout during construction, so binding views exist before
     * initialize runs.
     */
    val binding: SupportedDocumentViewBinding =
        SupportedDocumentViewBinding.inflate(context.layoutInflater(), this, true)

    private val pageChangeListener: SupportedDocumentPageChangeListener =
        SupportedDocumentPageChangeListener(this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // What SupportedDocumentPageChangeListener reads and calls on this view.
    fun getSelectionAdapter() = selectionAdapter
    fun getItemizedRecyclerAdapter() = itemizedPagedRecyclerAdapter
    fun getOrchestrator() = orchestrator
    fun getViewModel() = viewModel
    fun getPageSelectionRelay() = pageSelectionRelay
    fun updateDownloadButtonAt(position: Int) = updateDownloadButton(position)
    fun isRecyclerVisible() = recyclerVisible
    fun scrollListToPositionFor(position: Int) = scrollListToPosition(position)

    private fun updateDownloadButton(position: Int) {
        // When downloads are turned off the button is always hidden, whatever the item at this
        // position.
        if (!downloadVisible) {
            binding.downloadBtn.hide()
            return
        }

        val contentObject = pagerViewAdapter.getContentObject(position)

        // Items that are not SupportedDocumentVo leave the button in whatever state it already
        // had.
        if (contentObject is SupportedDocumentVo) {
            // Shown when alwaysShowDownload is set, when the item is a handout that is not an
            // archive, or when downloads are allowed and the item is downloadable.
            if (alwaysShowDownload || (!alwaysShowDownload && (contentObject.type == MediaType.HANDOUT.id && contentObject.mediaType != MediaType.ARCHIVE.id ||
                    (allowDownloads && contentObject.isDownloadable)))
            ) {
                binding.downloadBtn.show()
            } else {
                binding.downloadBtn.hide()
            }
        }
    }

    private fun setCurrentItem(position: Int) {
        // The view model keeps the position so refreshSelectedItem can read it back and mark the
        // matching list item.
        viewModel.setSelectedPosition(position)
        refreshSelectedItem()
    }

    private fun setupViews() {
        binding.recyclerViewFactopedia.visibility = recyclerVisible.toVisibility()
        binding.divider.visibility = recyclerVisible.toVisibility()

        // The click handler reads the pager's current page at click time, so it always downloads
        // the page being viewed.
        if (downloadVisible) {
            binding.downloadBtn.setOnClickListener {
                pagerViewAdapter.getContentObject(binding.supportedDocumentViewPager.currentItem)?.let {
                    viewModel.eventEmitter.emit(
                        ContentEvent.Download(
                            it,
                            allowDownloads,
                            parentId
                        )
                    )
                }
            }
        }

        // Everything below builds the list, so a hidden list leaves itemizedPagedRecyclerAdapter
        // and selectionAdapter unset.
        if (!recyclerVisible) return

        binding.recyclerViewFactopedia.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        itemizedPagedRecyclerAdapter = DelegationAdapter<String, BaseSupportedDocumentVo>(
            AdapterDelegatesManager<String, BaseSupportedDocumentVo>().apply {
                addDelegateAtFreeViewType(SupportedDocumentAdapter())
            }
        )
        binding.recyclerViewFactopedia.adapter = itemizedPagedRecyclerAdapter

        selectionAdapter = SingleSelectionManager<String, BaseSupportedDocumentVo>(
            itemizedPagedRecyclerAdapter
        ).apply {
            enableSelection()
        }

        disposables.add(
            binding.recyclerViewFactopedia.itemClickObserver
                .filter {
                    val item = itemizedPagedRecyclerAdapter.getItemAt(it.position)
                    item == null || !item.isSelected
                }
                .subscribe {
                    // The pager moves first, then the selection is stored and redrawn for the same
                    // position.
                    binding.supportedDocumentViewPager.setCurrentItem(it.position, true)
                    setCurrentItem(it.position)
                }
        )
    }

    fun renderDocuments(supportedDocs: List<BaseSupportedDocumentVo>) {
        // An empty list goes straight to the empty state and leaves the orchestrator's contents as
        // they were.
        if (supportedDocs.isEmpty()) {
            showEmptyState()
            return
        }

        orchestrator.setContents(supportedDocs)

        // The pager adapter reads from the orchestrator, so it is refreshed after setContents and
        // before the pager moves, which would otherwise see a changed count.
        pagerViewAdapter.notifyDataSetChanged()

        // A positive index jumps the pager directly; an index of 0 or -1 instead starts that view
        // on the main thread after 100 ms, and any exception from that start is only logged.
        if (orchestrator.currentIndex > 0) {
            binding.supportedDocumentViewPager.setCurrentItem(orchestrator.currentIndex)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                // An index of -1 means none is set; start with the first item then
                val index = if (orchestrator.currentIndex == -1) 0 else orchestrator.currentIndex
                try {
                    orchestrator.startCurrentView(index)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }, 100L)
        }

        // With the list hidden the method stops here, so the download button is not refreshed by
        // this call.
        if (!recyclerVisible) return

        binding.recyclerViewFactopedia.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE

        // The selection is refreshed after the items are set because it looks up the item at the
        // selected position.
        itemizedPagedRecyclerAdapter.items = supportedDocs
        refreshSelectedItem()

        updateDownloadButton(binding.supportedDocumentViewPager.currentItem)
    }

    private fun setupPager() {
        // The pager reads its pages from the orchestrator, which is why renderDocuments must call
        // setContents before notifying this adapter.
        pagerViewAdapter = ContentPagerAdapter(orchestrator)
        binding.supportedDocumentViewPager.adapter = pagerViewAdapter
        binding.supportedDocumentViewPager.addOnPageChangeListener(pageChangeListener)
        binding.supportedDocumentViewPager.bringToFront()
        // setupViews runs after the adapter is set, because the download click handler reads the
        // pager's adapter.
        setupViews()
        updateDownloadButton(0)
    }

    private fun showEmptyState() {
    }

    private fun showErrorState() {
    }

    private fun scrollListToPosition(position: Int) {
        // The list may not exist here, so the method returns before touching it.
        if (!recyclerVisible) return

        if (itemizedPagedRecyclerAdapter.items.isNullOrEmpty()) return
        // The scroll target depends on where the position sits in a list of 10: 0 goes to 0 and 9
        // goes to 9; 5 (above 3 and below 8) goes to 6; 2 goes to 1, and 8 goes to 7.
        when (position) {
            0 -> {
                binding.recyclerViewFactopedia.smoothScrollToPosition(position)
            }
            itemizedPagedRecyclerAdapter.items!!.size - 1 -> {
                binding.recyclerViewFactopedia.smoothScrollToPosition(position)
            }
            else -> {
                if (position > 3 && position < itemizedPagedRecyclerAdapter.items!!.size - 2) {
                    binding.recyclerViewFactopedia.smoothScrollToPosition(position + 1)
                } else {
                    binding.recyclerViewFactopedia.smoothScrollToPosition(position - 1)
                }
            }
        }
    }

    fun loadSupportedDocuments(learningObjectId: String) {
        disposables.addAll(
            viewModel.loadSupportedDocuments(learningObjectId).applyIOMainSchedulers()
                .subscribe(
                    { supportedDocs ->
                        renderDocuments(supportedDocs)
                    },
                    {
                        // An empty query result counts as no documents rather than as an error.
                        if (it is EmptyResultSetException) {
                            showEmptyState()
                        } else {
                            showErrorState()
                        }
                    }
                )
        )
    }

    /**
     * Position 0 is skipped in the delayed step, because renderDocuments already places the pager
     * from the orchestrator's index.
     */
    fun showDocumentsAt(supportedDocs: List<BaseSupportedDocumentVo>, position: Int = 0) {
        renderDocuments(supportedDocs)

        // Delayed by the same 100 ms as the start in renderDocuments, so this move comes after the
        // pager has its new contents.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (position != 0) {
                    binding.supportedDocumentViewPager.setCurrentItem(position)
                }
            },
            100L
        )
    }

    fun refreshSelectedItem() {
        if (recyclerVisible && ::itemizedPagedRecyclerAdapter.isInitialized) {
            var selectedPos = viewModel.selectedPosition

            // Out-of-range positions fall back to the first item: -1 becomes 0, and 12 with 10
            // items becomes 0, while 4 stays 4.
            selectedPos = when {
                selectedPos < 0 -> 0
                else -> {
                    var initialPos = selectedPos
                    if (selectedPos >= itemizedPagedRecyclerAdapter.itemCount) initialPos = 0
                    initialPos
                }
            }

            // Clearing first and then toggling leaves exactly the item at the chosen position
            // selected.
            selectionAdapter?.clearSelection()
            selectionAdapter?.toggle(
                selectedPos,
                itemizedPagedRecyclerAdapter.getItemAt(selectedPos)!!
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration falls into the else branch and gets the larger bottom margin.
        when (newConfig?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                val resources = resources
                val lp = binding.downloadBtn.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = resources.getDimension(R.dimen.margin_70).toInt()
            }
            else -> {
                val resources = resources
                val lp = binding.downloadBtn.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = resources.getDimension(R.dimen.margin_146).toInt()
            }
        }
        // The margin is changed on the existing params object, so a layout request is needed for
        // the new margin to appear.
        binding.downloadBtn.requestLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the list-click and document-loading subscriptions; a later initialize creates a new
        // container.
        disposables.dispose()
    }

    fun setPagingEnabled(isEnabled: Boolean) {
        binding.supportedDocumentViewPager?.setPagingEnabled(isEnabled)
    }

    /**
     * The booleans fix the layout for this view's life: recyclerVisible decides whether the list
     * is built, and downloadVisible decides whether the button can ever be shown.
     */
    fun initialize(
        fragment: Fragment,
        viewModelFactory: ViewModelProvider.Factory,
        orchestrator: ContentOrchestrator,
        recyclerVisible: Boolean = true,
        downloadVisible: Boolean = true,
        allowDownloads: Boolean = false,
        parentId: String? = null,
        alwaysShowDownload: Boolean = false
    ): PublishRelay<Int> {
        this.viewModelFactory = viewModelFactory
        this.orchestrator = orchestrator
        this.recyclerVisible = recyclerVisible
        this.downloadVisible = downloadVisible
        this.allowDownloads = allowDownloads
        this.parentId = parentId
        this.alwaysShowDownload = alwaysShowDownload
        this.disposables = CompositeDisposable()

        // The view model is scoped to the fragment, so views sharing that fragment and factory get
        // the same instance and selected position.
        viewModel = ViewModelProvider(fragment, viewModelFactory).get(SupportedDocumentViewModel::class.java)

        setupPager()

        return pageSelectionRelay
    }

    fun release() {
        // The guard lets release run before initialize without reading the unset orchestrator.
        if (::orchestrator.isInitialized) {
            orchestrator.stopPreviousView()
        }
    }
}
