/*
 * Shows an entity's learning objects in a RecyclerView and runs a download-selection mode over
 * them. setUpRecyclerView builds a DelegationAdapter with three row delegates and a
 * MultiSelectionManager. The view model's list LiveData fills the adapter, and its download-state
 * events switch between normal content and selection mode. Selection mode hides the children of
 * the shared dashboard container, inserts a SelectionView tagged "Download" at index 0 and enables
 * selection. Its count and action subscriptions live in the disposables composite, which
 * showContent and onDestroyView clear. The menu's download item, after an optional directory pick,
 * asks the view model for the downloadable count, while item, favorite and cancel-download clicks
 * are wired in subscribeViewModel.
 */
package com.caltavik.android.modules.learningObject.list

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.caltavik.android.databinding.ListFragmentBinding
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.entity.DashboardLayoutHolder
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.fragment.base.FragmentOwnerProvider
import com.caltavik.android.fragment.base.ParentAtDepthOwnerProvider
import com.caltavik.android.fragment.base.parentAtDepth
import com.caltavik.android.modules.entity.details.EntityDetailsFragmentViewModel
import com.caltavik.android.modules.entity.details.EntityDetailsNavigator
import com.caltavik.android.modules.entity.details.SelectionAction
import com.caltavik.android.modules.entity.details.SelectionView
import com.caltavik.android.util.ActivityResultBus
import com.caltavik.android.util.ActivityResultEvent
import com.caltavik.android.util.DocumentTreeAccess
import com.caltavik.android.util.convertDpToPixel
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.hasUserDocumentAccess
import com.caltavik.android.util.isAboveAndroid9
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.content.learningobjects.BaseLearningObjectVo
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.caltavik.android.widgets.adapter.selection.MultiSelectionManager
import com.caltavik.android.widgets.adapter.selection.SelectionManager
import com.caltavik.android.enummap.topic.TopicRowAdapter
import com.splunk.android.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LearningObjectListFragment(
    private val navigator: EntityDetailsNavigator,
    private val viewModelFactory: LearningObjectFragmentViewModel.Factory,
    private val entityDetailsViewModelFactory: EntityDetailsFragmentViewModel.Factory,
    private val entityRootViewProvider: DashboardLayoutHolder,
    private val userContext: UserSession,
) : BaseBindingFragment<ListFragmentBinding, LearningObjectFragmentViewModel>(
    R.layout.learning_object_list_fragment
) {

    /**
     * Assigned in setUpRecyclerView, and lateinit throws until then, so that setup must run before
     * anything reads this.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, BaseLearningObjectVo>
    private lateinit var learningObjectPresenter: LearningObjectListAdapter
    /**
     * Null until setUpRecyclerView runs; the !! in getSelectionCountObservable depends on that
     * setup having happened.
     */
    private var pagedAdapter: SelectionManager<String, BaseLearningObjectVo>? = null

    /**
     * Built lazily; the factory wraps viewModelFactory with this fragment as saved-state owner and
     * passes its arguments, or an empty Bundle when there are none.
     */
    private val learningObjectViewModelLazy =
        FragmentOwnerProvider(this).let { ownerProducer ->
            createViewModelLazy(
                LearningObjectFragmentViewModel::class,
                { ownerProducer().viewModelStore },
                { SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY) }
            )
        }

    // The shared view model lives in the fragment two levels up the hierarchy
    private val entityDetailsViewModelLazy =
        ParentAtDepthOwnerProvider(this, 2).let { parentProducer ->
            createViewModelLazy(
                EntityDetailsFragmentViewModel::class,
                { parentProducer().viewModelStore },
                {
                    // The saved-state owner is the same ancestor whose store holds the model,
                    // while the default arguments are still this fragment's own.
                    SavedStateViewModelFactory(
                        entityDetailsViewModelFactory,
                        parentAtDepth(2),
                        arguments ?: Bundle.EMPTY
                    )
                }
            )
        }

    /**
     * Holds only the selection-mode subscriptions; clear() disposes them but keeps the composite
     * usable for the next selection session.
     */
    private var disposables = CompositeDisposable()
    /**
     * Options-menu download taps are pushed here so onViewCreated can throttle them and route them
     * through Rx.
     */
    private val downloadClicks = PublishSubject.create<Unit>()

    private fun resetDataContainerMargins() {
        // The !! throws if the binding or the list view is gone, so this may only be called while
        // the view exists.
        val params = binding?.dataContainerView!!.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        binding?.dataContainerView?.layoutParams = params
    }

    private fun applyDownloadMargin() {
        val params = binding?.dataContainerView!!.layoutParams as ViewGroup.MarginLayoutParams
        // While selection mode is shown, the list gets a 60 dp bottom margin, converted to pixels
        // for the screen density; resetDataContainerMargins puts it back to zero.
        params.setMargins(0, 0, 0, requireContext().convertDpToPixel(60))
        binding?.dataContainerView!!.layoutParams = params
    }

    /**
     * Emits PERFORM_ACTION only when the storage permission is granted; a denial emits nothing, so
     * no download starts.
     */
    private fun requestWritePermission(): Observable<SelectionAction> =
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { permissionGranted -> permissionGranted }
            .map { SelectionAction.PERFORM_ACTION }

    /**
     * Null when no selection manager exists yet; each selected item is cast to LearningObjectVo,
     * so any other row type in the selection would throw ClassCastException.
     */
    private fun getSelectedItems(): List<LearningObjectVo>? {
        return pagedAdapter?.getSelectedItems()?.map { baseLO ->
            baseLO as LearningObjectVo
        }
    }

    /**
     * Maps each selection emission to its size; the !! throws if this is called before
     * setUpRecyclerView has created the manager.
     */
    private fun getSelectionCountObservable(): Observable<Int> =
        pagedAdapter
            ?.selectionSubject
            ?.map { selectedItems -> selectedItems.size }!!

    private fun handleStatus(status: LearningObjectListEvent) {
        // Any event other than these three is ignored.
        when (status) {
            is LearningObjectListEvent.ShowDownloadView -> showDownloadSelection(status.downloadableCount)
            is LearningObjectListEvent.HideDownloadView -> showContent()
            is LearningObjectListEvent.DismissDownloadView -> {
                Snackbar.make(requireView(), R.string.downloadable_content_not_available_message, Snackbar.LENGTH_SHORT)
                    .show()
            }
            else -> Unit
        }
    }

    private fun showContent() {
        // Undoes showDownloadSelection by dropping the view at index 0, where the SelectionView
        // was inserted.
        entityRootViewProvider.getContainer()?.let { root ->
            root.removeViewAt(0)
            // The loop runs up to childCount inclusive; getChildAt gives null past the end, and
            // the ?. skips it.
            for (index in 0..root.childCount) {
                root.getChildAt(index)?.visibility = View.VISIBLE
            }
        }
        // Ends this selection session's count and action subscriptions before selection is
        // switched off and the rows are redrawn.
        disposables.clear()
        pagedAdapter?.disableSelection()
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
        resetDataContainerMargins()
    }

    private fun setUpRecyclerView() {
        binding?.dataContainerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        learningObjectPresenter = LearningObjectListAdapter()
        val delegatesManager: AdapterDelegatesManager<String, BaseLearningObjectVo> =
            AdapterDelegatesManager()
        // Each delegate takes the next free view type; this one draws RandomizeItemFilter rows
        // with the random question layout.
        delegatesManager.addDelegateAtFreeViewType(PredicateDelegate(
            RandomizeItemFilter, R.layout.random_question_message_layout))
        delegatesManager.addDelegateAtFreeViewType(learningObjectPresenter)
        delegatesManager.addDelegateAtFreeViewType(TopicRowAdapter())
        itemizedPagedRecyclerAdapter = DelegationAdapter(delegatesManager)
        binding?.dataContainerView?.adapter = itemizedPagedRecyclerAdapter
        // The selection manager needs the finished adapter, and is then registered with the
        // delegates manager as its item selector.
        pagedAdapter = MultiSelectionManager(itemizedPagedRecyclerAdapter)
        delegatesManager.setItemSelector(pagedAdapter!!)
    }

    private fun selectAll() {
        // Selects exactly the view model's selectable objects, then redraws every row so the rows
        // reflect the new selection.
        pagedAdapter?.selectAll(viewModel.getSelectableObjects().toSet())
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
    }

    private fun showDownloadSelection(downloadableCount: Int) {
        val selectionView = SelectionView(requireContext(), null)
        // The action button reads download when external download is allowed, otherwise save
        // offline.
        val downloadText = if (viewModel.isExternalDownloadAllowed()) {
            getString(R.string.download)
        } else {
            getString(R.string.save_offline)
        }
        selectionView.downloadLayoutBinding?.secondaryButton?.text = downloadText
        // Hides every current child of the shared container, then inserts the SelectionView first;
        // onDestroyView finds it again by its tag.
        entityRootViewProvider.getContainer()?.let { rootView ->
            for (index in 0..rootView.childCount) {
                rootView.getChildAt(index)?.visibility = View.GONE
            }
            selectionView.tag = "Download"
            entityRootViewProvider.getContainer()?.addView(selectionView, 0)
        }
        applyDownloadMargin()
        pagedAdapter?.enableSelection()
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
        // Keeps the counter current; for example, 3 selected out of 10 downloadable calls
        // setCountAndTotal(3, 10).
        getSelectionCountObservable()
            .subscribe {
                selectionView.setCountAndTotal(it, downloadableCount)
            }
            .addTo(disposables)
        // PERFORM_ACTION goes through the permission request first, while the other actions pass
        // straight on.
        selectionView
            .event
            .flatMap { action ->
                if (action == SelectionAction.PERFORM_ACTION) {
                    requestWritePermission()
                } else {
                    Observable.just(action)
                }
            }
            .subscribe {
                when (it) {
                    // Cancel does not tear selection mode down here; it only asks the view model
                    // to refresh.
                    SelectionAction.CANCEL -> {
                        viewModel.onRefresh()
                    }
                    SelectionAction.SELECT_ALL -> selectAll()
                    SelectionAction.UNSELECT_ALL -> unselectAll()
                    SelectionAction.PERFORM_ACTION -> performAction(it)
                }
            }.addTo(disposables)
    }

    private fun performAction(selectionAction: SelectionAction) {
        // Passes the action's selectAllClicked flag and the selected items to the view model, then
        // rebuilds the options menu. The items are null when no selection manager exists.
        viewModel.onDownloadClicked(selectionAction.selectAllClicked, getSelectedItems())
        activity?.invalidateOptionsMenu()
    }

    private fun unselectAll() {
        pagedAdapter?.clearSelection()
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_lo_list, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The SelectionView sits in a container this fragment does not own, so it is found by tag
        // and removed when this view goes away.
        val selectionView = entityRootViewProvider.getContainer()?.findViewWithTag<View>("Download")
        selectionView?.let {
            entityRootViewProvider.getContainer()?.removeView(selectionView)
        }
        disposables.clear()
    }

    /**
     * Resolved on first access from the ancestor's store, as set up in entityDetailsViewModelLazy.
     */
    val sharedEntityDetailsViewModel by entityDetailsViewModelLazy
    override val viewModel by learningObjectViewModelLazy

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_download -> {
                downloadClicks.onNext(Unit)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with navigator.subscribe in subscribeViewModel.
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers below, which use the lateinit adapter.
        setUpRecyclerView()

        viewModel
            .getViewLiveData()
            .observe(viewLifecycleOwner) { view ->
                itemizedPagedRecyclerAdapter.setItemsWithoutDiff(view.currentList)
                // Runs on every list emission, after all rows have been replaced without a diff.
                viewModel.autoDownloadFirstIncomplete(view.currentList)
            }

        viewModel
            .getDownloadViewState()
            .observe(viewLifecycleOwner) { status ->
                handleStatus(status)
            }

        // A null URI is ignored; a non-null one is stored on the session before the downloadable
        // count is requested.
        viewModel
            .getDeepLinkUri()
            .observe(viewLifecycleOwner) { uri ->
                uri?.let {
                    userContext.saveDirectoryUri(uri)
                    viewModel.requestDownloadableCount()
                }
            }

        // On newer Android versions the user may first have to pick a download directory
        downloadClicks
            .throttleViewClick()
            .switchMap {
                // switchMap drops a pending directory request if another throttled tap arrives.
                // The picker runs only when both checks pass; otherwise access counts as granted.
                if (isAboveAndroid9() && hasUserDocumentAccess(requireContext(), userContext)) {
                    DocumentTreeAccess.requestTreeUri(this, viewModel.getDeepLinkUri())
                } else {
                    Observable.just(true)
                }
            }
            .subscribe { hasAccess ->
                if (hasAccess) {
                    viewModel.requestDownloadableCount()
                } else Timber.i("User has not selected download directory")
            }
            .addTo(viewDisposables)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        navigator.subscribe(this, viewModel.navigationRelay)

        // Each retry emission from the shared model records a screen view again, and errors go to
        // handleThrowable.
        sharedEntityDetailsViewModel
            .retrySubject
            .applyIOSchedulers()
            .subscribe({
                viewModel.trackScreenView()
            }, ::handleThrowable)
            .addTo(viewModelDisposables)

        binding
            ?.dataContainerView!!
            .apply {
                // Two throttles apply: 200 ms on raw clicks, then 400 ms on clicks that open an
                // item. Taps at 0 and 300 ms both pass the first, but the second tap is dropped by
                // the 400 ms window.
                itemClickObserver
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .map { clickEvent ->
                        itemizedPagedRecyclerAdapter.getItemAt(clickEvent.position) to clickEvent
                    }
                    // While selecting, clicks on learning objects toggle their selection instead of opening them
                    .filter { (baseLearningObjectVo, clickEvent) ->
                        if (pagedAdapter?.isSelectionEnabled != false && baseLearningObjectVo is LearningObjectVo) {
                            // Also reached when the manager is null, since null != false; the
                            // click is then swallowed. Rows that are not learning objects still
                            // open in selection mode.
                            pagedAdapter?.onItemClick(clickEvent)
                            false
                        } else {
                            true
                        }
                    }
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe { baseLearningObjectVoClickEventPair ->
                        viewModel.onLearningObjectClicked(baseLearningObjectVoClickEventPair.first)
                    }
                    .addTo(viewModelDisposables)
            }

        // Favorite clicks from the row delegate are cast to LearningObjectVo before toggling.
        learningObjectPresenter
            .getFavoriteClicks()
            .subscribe { learningObject ->
                viewModel.onFavoriteToggled(learningObject as LearningObjectVo)
            }
            .addTo(viewModelDisposables)

        // Each cancel-download click runs the view model's startDownload completable.
        // DownloadCancelLogger fires only if the click stream itself completes, and an error from
        // any completable ends the stream through ErrorLogger.
        learningObjectPresenter
            .getCancelDownloadClicks()
            .applyIOSchedulers()
            .flatMapCompletable { learningObject ->
                viewModel.startDownload(learningObject as LearningObjectVo)
            }
            .applyIOSchedulers()
            .subscribe(DownloadCancelLogger, ErrorLogger)
            .addTo(viewModelDisposables)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Republishes every activity result on the shared bus so that Rx subscribers receive it.
        ActivityResultBus.results.onNext(
            ActivityResultEvent(requestCode, resultCode, data)
        )
    }
}
