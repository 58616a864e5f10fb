/*
 * Lists the values of the Filter from the arguments in a recycler view, using one delegation
 * adapter with a next-row delegate and a switch-row delegate. onViewCreated builds the adapter,
 * works out each value's selection and description from selectedFilterList, and wires the buttons.
 * onResume subscribes to row clicks and switch toggles in a CompositeDisposable that onPause
 * disposes. A click on an editable row whose switch is off rebuilds the selection and emits
 * NextAction. A switch toggle updates the linked values and emits SelectedAction. All state lives
 * in currentFilter, which is changed in place, and actions are published on one relay.
 */
package com.caltavik.android.widgets.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.jakewharton.rxrelay2.PublishRelay
import com.caltavik.android.core.base.BaseFragment
import com.caltavik.android.databinding.FilterListFragmentBinding
import com.caltavik.android.fragment.base.fragmentArgument
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class FilterSheetFragment : BaseFragment(), FilterActionSource {

    /**
     * Assigned in onViewCreated; the click handlers set up in onResume read it.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>
    private var binding: FilterListFragmentBinding? = null
    private val filterActionEventSubject: PublishRelay<FilterAction> = PublishRelay.create()
    private val currentFilter: Filter by fragmentArgument("com.caltavik:ARGS:FilterBottomSheetFragment:FILTER")
    /**
     * Reassigned by the cancel button to the default filter list.
     */
    private var selectedFilterList: List<Filter> by fragmentArgument("com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER")
    /**
     * A single instance serves as a list delegate and as the source of switch events.
     */
    private val switchFilterItemPresenter = SwitchFilterAdapter()
    /**
     * Recreated on every resume and disposed on pause, so subscriptions are active only while the
     * fragment is resumed.
     */
    private var disposable: CompositeDisposable? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FilterListFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; later uses go through safe calls.
        binding = null
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // A fresh container is needed because a disposed CompositeDisposable immediately disposes
        // anything added to it.
        disposable = CompositeDisposable()

        binding?.filterRecyclerView?.getItemClickObserver()
            ?.filter { clickEvent ->
                val item = itemizedPagedRecyclerAdapter.getItemAt(clickEvent.position) as FilterValue

                // Only editable items whose switch is off pass through
                item.isEditable && !item.isSwitchOn

            }?.subscribe {
                val item =
                    itemizedPagedRecyclerAdapter.getItemAt(it.position) as FilterValue

                // Example: with selected values A (switch on) and B (switch off), clicking C
                // leaves A and C.
                val selectedFilter = currentFilter.selectedValues.filter {
                    it.isSwitchOn
                }
                // Keep only the selected values whose switch is on.
                currentFilter.selectedValues.clear()
                currentFilter.selectedValues.addAll(selectedFilter)

                // Add the clicked item.
                currentFilter.selectedValues.add(item)
                filterActionEventSubject.accept(FilterAction.NextAction(item))

            }?.addTo(disposable!!)

        // Added to the same container as the click subscription, so both end together in onPause.
        subscribeToItemSwitches()
    }

    private fun refreshSelectionState() {
        currentFilter.values.forEach { filterValue ->
            val selectedFilter = selectedFilterList?.find { it.name == filterValue.name }
            // Names are joined with ", ", so selected X and Y give "X, Y"; with no match the
            // description is empty.
            var description = ""
            var isFilterSelected = false

            selectedFilter?.let { filter ->
                filter.selectedValues.forEachIndexed { index, selectedValue ->
                    description += selectedValue.name

                    if (index < filter.selectedValues.size - 1) {
                        description += ", "
                    }
                }
            }
            if (!selectedFilterList.isNullOrEmpty()) {
                // This lookup compares a Filter id with the value id, then looks for the same id
                // among that filter's selected values.
                val filter = selectedFilterList.find { it.id == filterValue.id }
                val filterItem = filter?.selectedValues?.find { it.id == filterValue.id }
                filterItem?.let {
                    // A selected item makes its linked values non-editable, and the click filter
                    // in onResume then ignores those rows.
                    if (it.isSelected) {
                        val subItems = currentFilter.values.filter { f ->
                            it.linkedFiltersIds.contains(f.id)
                        }
                        subItems.forEach { fv ->
                            fv.isEditable = !it.isSelected
                        }
                    }
                }

                // No matching item means the value is shown unselected.
                isFilterSelected = filterItem?.isSelected ?: false
            } else {
                // With no selected filters, every value becomes editable and selection falls back
                // to equality with currentFilter.selectedValues.
                currentFilter.values.forEach {
                    it.isEditable = true
                }
                isFilterSelected = currentFilter.selectedValues.contains(
                    filterValue
                )
            }
            // The results are written straight onto the value objects held by currentFilter.
            filterValue.isSelected = isFilterSelected
            filterValue.description = description
        }
    }

    private fun subscribeToItemSwitches() {
        switchFilterItemPresenter.actionSubject.subscribe({
            // isTurningOn is the negation of the event's first element; stream errors go to
            // handleThrowable.
            updateFilterValue(it.second as FilterValue, !it.first)
        }, ::handleThrowable
        ).addTo(disposable!!)
    }

    private fun refreshItems() {
        itemizedPagedRecyclerAdapter.setItems(currentFilter.values)
        // notifyDataSetChanged is posted to the recycler view's message queue, so it runs after
        // the current frame's work.
        binding?.filterRecyclerView?.post {
            itemizedPagedRecyclerAdapter.notifyDataSetChanged()
        }
    }

    // Sets the linked values' selection to the switch state and clears their
    // description when switching off.
    private fun updateFilterValue(item: FilterValue, isTurningOn: Boolean) {
        // Linked values are replaced with copies that carry the new isSelected; all other values
        // keep the same instances.
        val updatedValues = currentFilter.values
            .map { value ->
                if (item.linkedFiltersIds.contains(value.id)) {
                    value.copy(isSelected = isTurningOn).apply {
                        if (!isTurningOn) { description = "" }
                    }
                } else {
                    value
                }
        }
        setFilterValues(updatedValues)
        refreshItems()

        // Keep the switched-on values only when switching off; otherwise clear all.
        val filterList = currentFilter.selectedValues.filter {
            // When turning on, this predicate is false for every value, so the selection empties.
            // Example: turning off with A (on) and B (off) selected leaves A plus the toggled
            // item.
            it.isSwitchOn && !isTurningOn
        }
        currentFilter.selectedValues.clear()
        currentFilter.selectedValues.addAll(filterList)

        // Add the toggled item when switching off.
        if (!isTurningOn) {
            currentFilter.selectedValues.add(item)
        }

        // Emitted both when turning on and when turning off.
        filterActionEventSubject.accept(FilterAction.SelectedAction(currentFilter))
    }

    // Replaces the current filter's values in place.
    private fun setFilterValues(updatedValues: List<FilterValue>) {
        // Clearing and refilling keeps the same list instance that currentFilter holds.
        currentFilter.values.clear()
        currentFilter.values.addAll(updatedValues)
    }

    @SuppressLint("MissingSuperCall")
    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            val adapterDelegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
            itemizedPagedRecyclerAdapter =
                DelegationAdapter(adapterDelegatesManager)

            actionButtonContainer.visibility = View.VISIBLE

            adapterDelegatesManager.addDelegateAtFreeViewType(NextFilterAdapter())
            adapterDelegatesManager.addDelegateAtFreeViewType(switchFilterItemPresenter)

            // Selection state is computed before the adapter is attached and filled with items.
            refreshSelectionState()
            filterRecyclerView.setAdapter(itemizedPagedRecyclerAdapter)

            // 1 is the vertical orientation constant.
            filterRecyclerView.addItemDecoration(DividerItemDecoration(context, 1))


            refreshItems()

            cancelButton.setOnClickListener {
                // Subscribers run while the old selection is still in place, because the reset
                // happens after the emit.
                filterActionEventSubject.accept(FilterAction.CloseAction())
                currentFilter.selectedValues.clear()
                // Falls back to an empty list if the argument is missing or not a list.
                selectedFilterList = arguments?.get(
                    "com.caltavik:ARGS:FilterBottomSheetFragment:DEFAULT_FILTER"
                ) as? List<Filter> ?: listOf()
                // The selection is rebuilt from the selected values of every default filter.
                selectedFilterList.forEach { it ->
                    currentFilter.selectedValues.addAll(it.selectedValues)
                }

                refreshSelectionState()
                refreshItems()
            }
            // ApplyAction carries no filter, so subscribers must read the state from elsewhere.
            applyButton.setOnClickListener { filterActionEventSubject.accept(FilterAction.ApplyAction()) }
        }
    }

    @SuppressLint("CheckResult")
    override fun subscribe(filterEventConsumer: Consumer<FilterAction>): Disposable {
        return filterActionEventSubject.subscribe(filterEventConsumer)
    }
}
