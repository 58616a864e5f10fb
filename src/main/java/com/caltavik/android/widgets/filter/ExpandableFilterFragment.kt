/*
 * Shows one filter's values in expandable groups, lets the user pick values, and reports the
 * result as FilterAction events to whoever subscribes. onViewCreated either shows an empty state
 * or builds the adapter, a multi-selection manager and the reset and apply buttons. onStart then
 * listens for row clicks and uses the adapter that setupFilterList created. A click on an editable
 * row goes first to the selection manager, then either toggles a group's expansion or rewrites
 * every group's summary of selected names. The reset and apply buttons turn the selection into
 * Clear, Selected and Reset actions.
 */
package com.caltavik.android.widgets.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.caltavik.android.basebottomsheet.ExpandableAdapter
import com.caltavik.android.core.base.BaseFragment
import com.caltavik.android.databinding.FilterExpandableItemBinding
import com.caltavik.android.fragment.base.fragmentArgument
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate
import com.caltavik.android.widgets.adapter.click.ClickEvent
import com.caltavik.android.widgets.adapter.selection.MultiSelectionManager
import com.caltavik.android.widgets.adapter.selection.SelectionManager
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class ExpandableFilterFragment : BaseFragment(), FilterActionSource {
    private var selectedFilterList by fragmentArgument<List<Filter>>("com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER")
    private val currentFilter by fragmentArgument<Filter>("com.caltavik:ARGS:FilterBottomSheetFragment:FILTER")
    /**
     * The relay sends each FilterAction to all current subscribers, only sends events emitted
     * after they subscribe, and never completes.
     */
    private val filterActionEventSubject = PublishRelay.create<FilterAction>()
    /**
     * Created in onStart and disposed in onStop, so clicks are handled only while the fragment is
     * started.
     */
    private var disposables: CompositeDisposable? = null
    private lateinit var itemizedPagedRecyclerAdapter: ExpandableAdapter<String, RecyclerRowItem<String>>
    /**
     * Holds the MultiSelectionManager. It stays null in the empty state, so every ?. call on it
     * then does nothing.
     */
    private var expandableAdapter: SelectionManager<String, RecyclerRowItem<String>>? = null
    private var binding: FilterExpandableItemBinding? = null

    @SuppressLint("CheckResult")
    override fun subscribe(filterEventConsumer: Consumer<FilterAction>): Disposable {
        // Each call adds one more subscriber, and the caller owns the returned Disposable.
        return filterActionEventSubject.subscribe(filterEventConsumer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterExpandableItemBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.filterRecyclerView?.adapter = null
        // Clearing the adapter and the binding lets go of view objects once the view is destroyed.
        binding = null
    }

    @SuppressLint("MissingSuperCall")
    override fun onStart() {
        super.onStart()
        // A fresh container is needed on each start because a disposed CompositeDisposable
        // disposes anything added to it later.
        disposables = CompositeDisposable()
        // Listen on the list for click events to toggle the expanded state or handle a selection.
        binding?.filterRecyclerView
                ?.itemClickObserver
                ?.filter {
                    // Only editable FilterValue or ExpandableFilterValue rows pass. Rows of other
                    // types and non-editable values never reach the selection manager.
                    when (val itemAt = itemizedPagedRecyclerAdapter.getItemAt(it.position)) {
                        is FilterValue -> itemAt.isEditable
                        is ExpandableFilterValue -> itemAt.isEditable
                        else -> false
                    }
                }
                ?.filter {
                    // The selection is updated here, before the subscriber runs, so
                    // refreshSelectedValues already sees this click.
                    expandableAdapter?.onItemClick(it)
                    // The event is always passed on after the selection manager has handled it.
                    true
                }
                ?.subscribe {
                    // Groups toggle their expansion, while plain values refresh the summaries and
                    // may ask to open the next screen.
                    when (val item = itemizedPagedRecyclerAdapter.getItemAt(it.position)) {
                        is ExpandableFilterValue -> toggleExpanded(item)
                        is FilterValue -> handleItemClick(it)
                    }
                }?.addTo(disposables!!)
    }

    @SuppressLint("MissingSuperCall")
    override fun onStop() {
        super.onStop()
        // Stops the click subscription, and the next onStart subscribes again.
        disposables?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.run {
            // A filter with no groups gets the empty state, so setupFilterList, the adapter and
            // the selection manager are never set up.
            if (currentFilter.expandableValues.isEmpty()) {
                showEmptyState()
            } else {
                setupFilterList()
            }
        }
    }

    /**
     * Refreshes the description of each expandable value with the names of its selected values.
     */
    private fun refreshSelectedValues() {
        // With no selection manager this falls back to an empty set, which gives every group an
        // empty description.
        val selectedFiltersApplied = expandableAdapter?.selectedItems?.map { it as FilterValue }?.toMutableSet()
                ?: HashSet()
        currentFilter.copy(selectedValues = selectedFiltersApplied)
                .expandableValues.forEachIndexed { index, expandableFilterValue ->
                    val items = expandableFilterValue.items.map { it as FilterValue }
                    val selected = items.filter {
                        selectedFiltersApplied.contains(it)
                    }
                    var description = ""
                    // For selected values A, B and C the summary becomes "A, B, C", and it becomes
                    // "" when nothing in the group is selected.
                    selected.forEachIndexed { position, filterValue ->
                        description += filterValue.name
                        if (position < selected.size - 1) {
                            description += ", "
                        }
                    }
                    expandableFilterValue.description = description
                    // Searches the rows one by one for this group. A group that is not a current
                    // row gives -1 and is skipped.
                    val position = (0 until itemizedPagedRecyclerAdapter.itemCount).indexOfFirst {
                        itemizedPagedRecyclerAdapter.getItemAt(it) == expandableFilterValue
                    }
                    if (position >= 0) {
                        itemizedPagedRecyclerAdapter.notifyItemChanged(position, expandableFilterValue)
                    }
                }
    }

    private fun toggleExpanded(expandableFilterValue: ExpandableFilterValue) {
        expandableFilterValue.isExpanded = !expandableFilterValue.isExpanded
        // Rebuilds the rows from all groups' expanded flags and then redraws the whole list,
        // because the number of rows changes.
        itemizedPagedRecyclerAdapter.applyExpandedState(itemizedPagedRecyclerAdapter.expandableItems)
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
    }

    private fun handleItemClick(clickEvent: ClickEvent) {
        // Runs on every click on a value, so the group summaries follow the selection the manager
        // has just updated.
        refreshSelectedValues()
        if (clickEvent is ClickEvent.ItemClicked) {
            val item = itemizedPagedRecyclerAdapter.getItemAt(clickEvent.position) as FilterValue
            // Only values marked isOpenNext emit NextAction, and it carries the clicked value.
            if (item.isOpenNext) {
                filterActionEventSubject.accept(FilterAction.NextAction(item))
            }
        }
    }

    private fun applyCurrentFilter() {
        // Builds the rows from the groups and then fills in the summaries. In setupFilterList this
        // runs after selectAll, so the summaries show the values that were already chosen.
        itemizedPagedRecyclerAdapter.applyExpandedState(currentFilter.expandableValues)
        refreshSelectedValues()
    }

    private fun setupFilterList() {

        binding?.tvEmptyTitle?.setVisibleOrGone(false)
        binding?.tvEmptyMessage?.setVisibleOrGone(false)

        val delegateManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        itemizedPagedRecyclerAdapter = ExpandableAdapter(delegateManager)

        binding?.run {
            filterRecyclerView.adapter = itemizedPagedRecyclerAdapter
            // Each delegate gets a free view type: the header layout draws the groups and
            // SingleSelectFilterAdapter draws the values.
            delegateManager.addDelegateAtFreeViewType(
                    ViewTypeDelegate(R.layout.item_expandable_filter_header, ExpandableFilterValue::class)
            )
            delegateManager.addDelegateAtFreeViewType(SingleSelectFilterAdapter())
            actionButtonContainer.visibility = View.VISIBLE

            val selectionManager = MultiSelectionManager(itemizedPagedRecyclerAdapter)
            expandableAdapter = selectionManager
            delegateManager.setItemSelector(selectionManager)
            selectionManager.enableSelection()
            // Selects again the values stored in the filter argument.
            if (currentFilter.selectedValues.size > 0) {
                selectionManager.selectAll(currentFilter.selectedValues)
            }

            applyCurrentFilter()

            resetButton.setOnClickListener {
                // Emits ClearAction with currentFilter before its selection is cleared below.
                filterActionEventSubject.accept(FilterAction.ClearAction(currentFilter))
                expandableAdapter?.run {
                    clearSelection()
                    // Non-editable values stay selected, because their clicks are filtered out and
                    // the user could not select them again.
                    selectAll(currentFilter.values.filterNot { it.isEditable }.toSet())
                }
                currentFilter.selectedValues.clear()
                selectedFilterList = emptyList()
                refreshSelectedValues()
                itemizedPagedRecyclerAdapter.notifyDataSetChanged()
            }
            applyButton.setOnClickListener {
                val selection = expandableAdapter?.selectedItems?.map {
                    it as FilterValue
                }?.toMutableSet() ?: HashSet()
                // The copy carries the new selection, and currentFilter's selectedValues is left
                // unchanged.
                val copiedFiltered = currentFilter.copy(selectedValues = selection)

                // An empty selection is reported as ClearAction. ResetAction always follows either
                // action.
                if (!copiedFiltered.selectedValues.isNullOrEmpty()) {
                    filterActionEventSubject.accept(FilterAction.SelectedAction(copiedFiltered))
                } else {
                    filterActionEventSubject.accept(FilterAction.ClearAction(copiedFiltered))
                }
                filterActionEventSubject.accept(FilterAction.ResetAction())
            }
        }
    }

    private fun showEmptyState() {
        binding?.apply {
            filterRecyclerView.setVisibleOrGone(false)
            actionButtonContainer.setVisibleOrGone(false)
            tvEmptyTitle.setVisibleOrGone(true)
            tvEmptyTitle.text = getString(R.string.title_no_attributes)
            tvEmptyMessage.setVisibleOrGone(true)
            tvEmptyMessage.text = getString(R.string.subtitle_no_attributes)
        }
    }
}
