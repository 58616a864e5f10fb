/*
 * The option list comes from the fragment arguments, and the view model is shared with the parent
 * fragment through its ViewModelStore, so option taps reach the parent's state. The adapter is
 * built in onViewCreated, and the click stream is subscribed in onStart and cleared in onStop, so
 * clicks are handled only while the sheet is started. onCreateDialog forces the sheet fully
 * expanded and not hideable each time it shows.
 */
package com.caltavik.android.coaching.reviewoptions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltavik.android.databinding.FragmentCoachingReviewOptionsBinding
import com.caltavik.android.fragment.base.fragmentArgument
import com.caltavik.android.reviewer.coaching.session.details.CoachingSubmissionReviewViewModel
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.caltavik.felix.beans.enums.ReviewOption
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Bottom sheet that lists the review options passed in its arguments. A tap hands the option to
 * the parent fragment's view model, then dismisses the sheet.
 */
class CoachingReviewOptionsSheet : BottomSheetDialogFragment() {

    private val disposables = CompositeDisposable()
    /**
     * requireParentFragment throws if the sheet was not added as a child fragment, so it must be
     * shown from the parent's childFragmentManager.
     */
    private val viewModel: CoachingSubmissionReviewViewModel by createViewModelLazy(
        CoachingSubmissionReviewViewModel::class,
        {
            requireParentFragment().viewModelStore
        }
    )
    /**
     * Read from the arguments under the key "reviewOptionsList"; the caller must put the list
     * there before showing the sheet.
     */
    private val reviewOptionsList: ArrayList<ReviewOptionRecyclerItem> by fragmentArgument(
        "reviewOptionsList"
    )

    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>
    lateinit var binding: FragmentCoachingReviewOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoachingReviewOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The adapter can be used here because onViewCreated runs before onStart and has already
        // set it. The filter drops taps on rows that are not options, so the cast in map cannot
        // fail.
        binding.optionsRecyclerView.getItemClickObserver()
            .filter { event ->
                itemizedPagedRecyclerAdapter.getItemAt(event.position) is ReviewOptionRecyclerItem
            }.map { event ->
                itemizedPagedRecyclerAdapter.getItemAt(event.position) as ReviewOptionRecyclerItem
            }.subscribe { reviewOption ->
                handleOption(reviewOption)
            }.addTo(disposables)
    }

    override fun onStop() {
        super.onStop()
        // clear, not dispose, keeps the container usable, so the next onStart can add a fresh
        // subscription.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads coachingState from the shared view model; a null state passes null form data to
        // the binding.
        binding.setFormData(viewModel.coachingState?.formDataSage)
        binding.closeButton.setOnClickListener { dismiss() }
        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        delegatesManager.addDelegateAtFreeViewType(
            PredicateDelegate({
                it is ReviewOptionRecyclerItem
            }, R.layout.review_option_item, null)
        )
        itemizedPagedRecyclerAdapter = DelegationAdapter(delegatesManager)
        binding.optionsRecyclerView.adapter = itemizedPagedRecyclerAdapter
        binding.optionsRecyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
        // Items come straight from the argument list, and the adapter holds no other rows.
        itemizedPagedRecyclerAdapter.setItems(reviewOptionsList)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            // The !! throws if the dialog's content lacks the material design_bottom_sheet frame.
            val bottomSheetInternal = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // Expanding on show skips the half-open peek state, and turning off hideable stops a
            // drag from hiding the sheet.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setHideable(false)
        }
        return dialog
    }

    private fun handleOption(reviewOption: ReviewOptionRecyclerItem) {
        // A null option runs no branch but still reaches dismiss() below.
        reviewOption.reviewOption?.apply {
            // Any option outside these four matches the empty else branch and only dismisses.
            when (this) {
                ReviewOption.ScheduleNextSession -> {
                    viewModel.openLastCompletedSession()
                }
                ReviewOption.ViewOlderReviews -> {
                    viewModel.emitSessionParams()
                }
                ReviewOption.CloseCoachingSession -> {
                    viewModel.closeOrReopenSession()
                }
                ReviewOption.ReopenCoachingSession -> {
                    viewModel.emitEventN()
                }
                else -> {
                }
            }
        }
        dismiss()
    }
}
