/*
 * Runs an assessment's side drawer: a list of drawer rows, a tab strip, a review summary and the
 * submit flow. Data comes from the activity-level ContentDetailViewModel (selected learning
 * object, player data) and passes into this fragment's own view model, whose state LiveData is
 * drawn by renderState. Tab picks, row clicks, the submit and cancel buttons and bus events become
 * Rx streams that call back into one of the two view models. setupRecyclerView, run from
 * onViewCreated, creates the adapter, selector and tab adapter that renderState, toggleSelection
 * and the tab subscription read.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.core.rx.applyMainSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.core.support.EventBus
import com.caltavik.android.databinding.AssessmentDrawerFragmentBinding
import com.caltavik.android.fragment.base.activityViewModels
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.fragment.base.factoryViewModelDelegate
import com.caltavik.android.modules.content.base.ContentEvent.ToggleDrawer
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailViewModel
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.vos.AssessmentDrawerLearningObject as AssessmentDrawerLOVo
import com.caltavik.android.parser.dwo.module.base.ActionStatus
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.withNonNull2
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.caltavik.android.widgets.adapter.selection.SelectionManager
import com.caltavik.android.widgets.adapter.selection.SingleSelectionManager
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class AssessmentDrawerFragment(
        private val contentDetailViewModelFactory: ContentDetailViewModel.ViewModelFactory,
        private val viewModelFactory: AssessmentDrawerFragmentViewModel.Factory,
        private val contentEventEmitter: ContentEventRelay,
        private val rxBus: EventBus
) : BaseBindingFragment<AssessmentDrawerFragmentBinding, AssessmentDrawerFragmentViewModel>(R.layout.assessment_drawer_fragment) {

    override val viewModel: AssessmentDrawerFragmentViewModel by factoryViewModelDelegate(viewModelFactory)
    /**
     * Holds only the final submit subscription and is cleared in onDestroyView; every other
     * subscription goes to the base class's viewModelDisposables.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in setupRecyclerView; reading it earlier throws UninitializedPropertyAccessException, so
     * state rendering and row clicks depend on that setup having run.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>
    /**
     * Single-selection tracker over the same adapter, used to highlight the learning object
     * currently open in the content detail.
     */
    private lateinit var itemSelector: SelectionManager<String, RecyclerRowItem<String>>
    /**
     * Captured from setupRecyclerView so its tabSubject can be subscribed; while still null, the
     * tab subscription in subscribeViewModel is skipped.
     */
    private var assessmentTabsAdapter: AssessmentTabsAdapter? = null

    /**
     * Shared detail view model obtained with the injected factory; it supplies the selected object
     * and player data and opens learning objects on row clicks.
     */
    private val contentDetailViewModel: ContentDetailViewModel by activityViewModels(contentDetailViewModelFactory)

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the container usable, so a
        // recreated view can add a new one.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

    }

    /**
     * The submit button and review panel are updated before the list items are replaced wholesale
     * with the new drawerItems.
     */
    private fun renderState(viewState: AssessmentDrawerViewState) {
        updateSubmitButton(viewState)
        // view type 1 shows the review summary
        if (viewState.viewType == 1) {
            showReviewView(viewState)
        }
        else {
            hideReviewView()
        }
        itemizedPagedRecyclerAdapter.items = viewState.drawerItems
    }

    private fun hideReviewView(){
        binding.submitReviewView.visibility = View.GONE

    }

    private fun showReviewView(viewState: AssessmentDrawerViewState) {
        binding.submitReviewView.visibility = View.VISIBLE
        updateReviewTitle(viewState)
    }

    /**
     * Picks the message from the two counts, for example visitLaterCount 2 and unAttemptedCount 3
     * gives review_message_both formatted with 3 then 2; if neither count is above zero the title
     * is hidden.
     */
    private fun updateReviewTitle(viewState: AssessmentDrawerViewState) {
        val markedCount = viewState.visitLaterCount
        val unattemptedCount = viewState.unAttemptedCount
        var title: String = ""
        binding.reviewTitle.visibility = View.VISIBLE
        if (markedCount>0 && unattemptedCount>0) {
            title = getString(R.string.review_message_both)
            binding.reviewTitle.text = String.format(title, unattemptedCount, markedCount)
        } else if (markedCount > 0) {
            title = getString(R.string.review_message_marked)
            binding.reviewTitle.text = String.format(title, markedCount)
        } else if (unattemptedCount > 0) {
            title = getString(R.string.review_message_unattempted)
            binding.reviewTitle.text = String.format(title, unattemptedCount)
        } else {
            binding.reviewTitle.visibility = View.GONE
        }
    }

    private fun updateSubmitButton(viewState: AssessmentDrawerViewState) {
        binding.btnSubmitAssessment.visibility = if(viewState.showSubmitButton)
            View.VISIBLE else View.GONE
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel?.let { viewModel ->
            contentDetailViewModel?.let { contentDetailViewModel ->
                contentDetailViewModel.selectedLearningObject.observe(this) { (entityId, _) ->
                        toggleSelection(entityId)
                }
                // Each new player data value is forwarded so the drawer's own view model can
                // rebuild its state from it.
                contentDetailViewModel.contentPlayerData.observe(this) { contentPlayerData ->
                    viewModel.setContentPlayerData(contentPlayerData)
                }

                viewModel.state.observe(this) { viewState -> renderState(viewState) }

                // Tab selections from the tab row delegate are turned into setTab calls on the
                // view model.
                assessmentTabsAdapter?.tabSubject?.subscribe(
                    { contentTabData -> viewModel.setTab(contentTabData.tabType) },
                    ::handleThrowable
                )?.addTo(viewModelDisposables)

                // Only rows whose item is an AssessmentDrawerLOVo react to clicks; entity detail
                // and tab rows are filtered out. The item is looked up again by position in map,
                // after the filter has checked it.
                binding.assessmentRecyclerView.itemClickObserver
                        .filter { event -> itemizedPagedRecyclerAdapter.getItemAt(event.position) is AssessmentDrawerLOVo }
                        .map { event -> itemizedPagedRecyclerAdapter.getItemAt(event.position) as AssessmentDrawerLOVo }
                        .subscribe(
                                { learningObject ->
                                    contentEventEmitter.emit(ToggleDrawer())
                                    // The drawer is told to close before the chosen learning
                                    // object is opened in the detail view model.
                                    contentDetailViewModel.openLearningObject(learningObject.learningObjectId)
                                },
                                ::handleThrowable
                        )
                        .addTo(viewModelDisposables)

                // This first submit button only hides itself and sets loading; the actual
                // submission is started by the separate submitAssessment view below.
                binding.btnSubmitAssessment.clicks().throttleViewClick()
                    .subscribe {
                        binding.btnSubmitAssessment.visibility = View.GONE
                        viewModel.setLoading(true)
                    }
                    .addTo(viewModelDisposables)

                // Cancel brings back the first submit button and returns the view model to its
                // reset state.
                binding.cancelSubmission.clicks().throttleViewClick()
                    .subscribe {
                        binding.btnSubmitAssessment.visibility = View.VISIBLE
                        viewModel.resetState()
                    }.addTo(viewModelDisposables)

                // Clicks are throttled with a window of 3000, and switchMap drops any earlier
                // submission still running when a new click passes. Errors inside submitAssessment
                // are mapped to SUBMISSION_FAILED, so they reach the success handler rather than
                // ending the stream. The subscription goes to disposables, so it is cleared in
                // onDestroyView.
                binding.submitAssessment.clicks().throttleViewClick(3000)
                    .applyMainSchedulers()
                    .doOnNext {
                        Timber.tag("Assessment").i("Submission status On click")
                        // The button stays disabled while the submission runs and is enabled again
                        // only on a failure outcome.
                        binding.submitAssessment.isEnabled = false
                        showProgressDialog(R.string.please_wait, R.string.submitting_assessment)
                    }
                    .switchMap { viewModel.submitAssessment().onErrorReturnItem(ActionStatus.SUBMISSION_FAILED) }
                    .observeOnMainThread()
                    .subscribe(
                    {status ->
                        Timber.tag("Assessment").i("Submission status - " + status.name)
                        // Statuses other than the five listed fall to the empty else branch,
                        // leaving the progress dialog open and the button disabled.
                        status?.let {
                            when(it) {
                                // A submitted or processing result hides the progress bar, closes
                                // the dialog and finishes the host activity.
                                ActionStatus.SUBMITTED, ActionStatus.PROCESSING_COMPLETE, ActionStatus.PROCESSING ->  {
                                    binding.progressBar.visibility = View.GONE
                                    dismissProgressDialog()
                                    activity?.finish()
                                }
                                // A failed result closes the dialog, enables the button again for
                                // a retry and shows the connection message.
                                ActionStatus.SUBMISSION_FAILED, ActionStatus.PROCESSING_FAILED -> {
                                    dismissProgressDialog()
                                    binding.submitAssessment.isEnabled = true
                                    Toast.makeText(requireContext(), getString(R.string.un_stable_internet_connection), Toast.LENGTH_SHORT).show()
                                }
                                else -> {}
                            }


                        }
                    },
                    {
                        // Reached only for errors outside submitAssessment's own stream, since
                        // those inside it were already turned into SUBMISSION_FAILED.
                        Timber.i("Submission status - Failed")
                        dismissProgressDialog()
                        binding.submitAssessment.isEnabled = true
                        Toast.makeText(requireContext(), getString(R.string.un_stable_internet_connection), Toast.LENGTH_SHORT).show()
                    }
                ).addTo(disposables)

                // A SHOW_SUBMIT_VIEW_EVENT on the bus clears the loading flag set by the first
                // submit button.
                rxBus.receive2(AssessmentDrawerEvent::class.java)
                    .subscribe {
                        when(it){
                            AssessmentDrawerEvent.SHOW_SUBMIT_VIEW_EVENT -> {
                                viewModel.setLoading(false)
                            }
                        }
                    }.addTo(viewModelDisposables)

            }
        }
    }

    /**
     * Delegates are registered in order, each at the next free view type: entity detail, tabs,
     * then learning object rows picked by the type check. The selector is built after the adapter
     * exists and is then given to the delegates manager.
     */
    private fun setupRecyclerView() {
        val adapterDelegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        adapterDelegatesManager.addDelegateAtFreeViewType(EntityDetailAdapter(contentEventEmitter))
        adapterDelegatesManager.addDelegateAtFreeViewType(AssessmentTabsAdapter().also { assessmentTabsAdapter = it })
        adapterDelegatesManager.addDelegateAtFreeViewType(PredicateDelegate({ item -> item is AssessmentDrawerLOVo }, R.layout.assessment_drawer_learning_object, null))
        binding.assessmentRecyclerView.layoutManager = LinearLayoutManager(context)
        itemizedPagedRecyclerAdapter = DelegationAdapter(adapterDelegatesManager)
        binding.assessmentRecyclerView.adapter = itemizedPagedRecyclerAdapter
        itemSelector = SingleSelectionManager(itemizedPagedRecyclerAdapter).also {
            it.enableSelection()
        }
        adapterDelegatesManager.setItemSelector(itemSelector)
    }

    private fun toggleSelection(id: String) {
        // Returns early when the id is already selected, so an observed selection that repeats
        // does not toggle the highlight off.
        if (itemSelector.isSelected(id)) return
        val item = itemizedPagedRecyclerAdapter.findItemById(id)
        // The index of the found item in the current list is passed with the item, so the selector
        // toggles the row at that position.
        withNonNull2(item, itemizedPagedRecyclerAdapter.items.indexOf(item)) { safeItem, index ->
            itemSelector.toggle(index, safeItem)
        }
    }

    /**
     * Events of this type are received from the shared EventBus in subscribeViewModel.
     */
    enum class AssessmentDrawerEvent {
        SHOW_SUBMIT_VIEW_EVENT
    }
}
