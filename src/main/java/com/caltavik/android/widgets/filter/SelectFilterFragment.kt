/*
 * Shows the values of one filter as a list, lets the user pick among them, and publishes the
 * result as FilterAction events to subscribers. onViewCreated builds a delegation adapter and then
 * either fills the list or shows an empty-state message. setupFilterList picks a single or multi
 * selection manager from the filter type and restores the saved selection. Between onResume and
 * onPause, list clicks pass editability and selection checks before handleItemClick turns them
 * into actions, while the cancel and apply buttons emit actions directly. Every event goes through
 * one relay exposed by subscribe, so a caller sees only events emitted after it subscribes.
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
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.click.ClickEvent
import com.caltavik.android.widgets.adapter.selection.MultiSelectionManager
import com.caltavik.android.widgets.adapter.selection.SelectionManager
import com.caltavik.android.widgets.adapter.selection.SingleSelectionManager
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SelectFilterFragment : BaseFragment(), FilterActionSource {

    /**
     * Shared by the click handler, both buttons and subscribe; a PublishRelay neither replays past
     * events nor terminates, so repeated clicks keep reaching current subscribers.
     */
    private val filterActionEventSubject: PublishRelay<FilterAction> = PublishRelay.create()

    /**
     * Recreated on every onResume because a disposed CompositeDisposable immediately disposes
     * anything added to it later.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Non-null only between onCreateView and onDestroyView, which is why later code reaches the
     * views through ?. or let.
     */
    private var binding: FilterListFragmentBinding? = null

    /**
     * Other filters' current selections, matched to rows by name in updateSelectionState to build
     * each row's description.
     */
    private val selectedFilterList by fragmentArgument<List<Filter>>("com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER")

    private val currentFilter by fragmentArgument<Filter>("com.caltavik:ARGS:FilterBottomSheetFragment:FILTER")

    /**
     * Decides whether a single-select pick is followed by ApplyAction (true) or ResetAction
     * (false).
     */
    private val showOnlyFilter by fragmentArgument<Boolean>("com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER")

    /**
     * Stays null for filter types other than single and multi select, so selection calls on it are
     * skipped for those types.
     */
    private var selectionManager: SelectionManager<String, RecyclerRowItem<String>>? = null

    /**
     * Assigned in onViewCreated, which runs before onResume reads it in the click pipeline.
     */
    private lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterListFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        compositeDisposable = CompositeDisposable()
        // If the binding is null, nothing is subscribed. The first filter drops clicks on
        // non-editable rows and assumes every adapter item is a FilterValue.
        binding?.filterRecyclerView?.itemClickObserver
            ?.filter { clickEvent ->
                (itemizedPagedRecyclerAdapter.getItemAt(clickEvent.position) as FilterValue).isEditable
            }
            // Selectable types only pass clicks the selection manager accepted
            ?.filter { clickEvent ->
                when (currentFilter.type) {
                    FilterViewType.SINGLE_SELECT,
                    FilterViewType.MULTI_SELECT -> {
                        // The manager updates the selection and its result decides whether the
                        // click continues; with no manager the click is dropped.
                        selectionManager?.onItemClick(clickEvent) ?: false
                    }
                    else -> {
                        // Other types let every editable click through to handleItemClick.
                        true
                    }
                }
            }
            ?.subscribe { clickEvent ->
                handleItemClick(clickEvent)
            }?.let { compositeDisposable?.add(it) }
    }

    @SuppressLint("MissingSuperCall")
    override fun onPause() {
        super.onPause()
        // Stops only the click subscription; consumers subscribed through subscribe keep their own
        // disposables.
        compositeDisposable?.dispose()
    }

    private fun handleItemClick(clickEvent: ClickEvent) {
        // Other ClickEvent kinds are ignored.
        if (clickEvent is ClickEvent.ItemClicked) {
            val filterValue =
                itemizedPagedRecyclerAdapter.getItemAt(clickEvent.position) as FilterValue
            // Rows that open a nested filter emit NextAction and skip selection handling.
            if (filterValue.isOpenNext) {
                filterActionEventSubject.accept(
                    FilterAction.NextAction(filterValue)
                )
            } else {
                when (currentFilter.type) {
                    FilterViewType.SINGLE_SELECT -> {
                        // Reads the selection after onItemClick has already updated it in the
                        // click pipeline, so this reflects the tap just made.
                        val set = selectionManager?.selectedItems?.map { item ->
                            item as FilterValue
                        }?.toSet() ?: hashSetOf()
                        when {
                            set.isNullOrEmpty() -> {
                                filterActionEventSubject.accept(
                                    FilterAction.ClearAction(currentFilter)
                                )
                            }
                            else -> {
                                val filter = currentFilter.copy(selectedValues = set)
                                filterActionEventSubject.accept(
                                    FilterAction.SelectedAction(filter)
                                )
                            }
                        }
                        // Sent after the Clear or Selected action, so subscribers see the
                        // selection change before the apply or reset.
                        filterActionEventSubject.accept(
                            if (showOnlyFilter)FilterAction.ApplyAction() else FilterAction.ResetAction()
                        )
                    }
                    // Multi-select taps emit nothing here; the result is only sent when the apply
                    // button is pressed.
                    FilterViewType.MULTI_SELECT -> {
                    }
                    else -> Unit
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        // Created before the empty check so the lateinit adapter exists even when the empty state
        // is shown.
        itemizedPagedRecyclerAdapter = DelegationAdapter(delegatesManager)
        binding?.let {
            if (currentFilter.values.isNotEmpty()) {
                setupFilterList(it, delegatesManager)
            } else {
                showEmptyState(it)
            }
        }
    }

    private fun refreshItems() {
        itemizedPagedRecyclerAdapter.setItems(currentFilter.values)
    }

    /**
     * Order matters: row states are set first, delegates and the selector are registered, the
     * saved selection is restored, and only then does refreshItems hand the rows to the adapter.
     */
    private fun setupFilterList(
        binding: FilterListFragmentBinding,
        delegatesManager: AdapterDelegatesManager<String, RecyclerRowItem<String>>
    ) {
        binding.filterRecyclerView.setVisibleOrGone(true)

        // Made visible for every type; the single-select branch below hides it again because a tap
        // applies the choice directly.
        binding.actionButtonContainer.setVisibleOrGone(true)

        binding.tvEmptyTitle.setVisibleOrGone(false)

        binding.filterRecyclerView.adapter = itemizedPagedRecyclerAdapter

        binding.filterRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        updateSelectionState()

        // Added for every type, so open-next rows can render whatever the selection mode.
        delegatesManager.addDelegateAtFreeViewType(NextFilterAdapter())
        when (currentFilter.type) {
            FilterViewType.SINGLE_SELECT -> {
                delegatesManager.addDelegateAtFreeViewType(SingleSelectFilterAdapter())
                binding.actionButtonContainer.visibility = View.GONE
                selectionManager =
                    SingleSelectionManager(itemizedPagedRecyclerAdapter)
            }
            FilterViewType.MULTI_SELECT -> {
                delegatesManager.addDelegateAtFreeViewType(SingleSelectFilterAdapter())
                delegatesManager.addDelegateAtFreeViewType(DisabledFilterAdapter())
                binding.actionButtonContainer.visibility = View.VISIBLE
                selectionManager =
                    MultiSelectionManager(itemizedPagedRecyclerAdapter)
            }
            else -> Unit
        }
        selectionManager?.let { manager ->
            delegatesManager.setItemSelector(manager)
            manager.enableSelection()

            if (currentFilter.selectedValues.isNotEmpty()) {
                if (currentFilter.type == FilterViewType.SINGLE_SELECT) {
                    // Only the first saved value is restored for single select, at its position in
                    // values; List.indexOf gives -1 if that value is not among the values.
                    val selectedValue = currentFilter.selectedValues.first()
                    manager.select(currentFilter.values.indexOf(selectedValue), selectedValue)
                } else {
                    manager.selectAll(currentFilter.selectedValues)
                }
            }
        }

        refreshItems()

        // Emits ClearAction first, then resets the selection to the non-editable values only and
        // redraws every row.
        binding.cancelButton.setOnClickListener {
            filterActionEventSubject.accept(FilterAction.ClearAction(currentFilter))
            selectionManager?.let { manager ->
                manager.clearSelection()
                // Non-editable values stay selected after clearing
                manager.selectAll(currentFilter.values.filterNot { filter -> filter.isEditable }
                    .toSet())
            }
            itemizedPagedRecyclerAdapter.notifyDataSetChanged()
        }

        binding.applyButton.setOnClickListener {
            // Builds the result from the manager's selection; with no manager the set is empty,
            // which leads to a ClearAction.
            val set = selectionManager?.selectedItems?.map { item ->
                item as FilterValue
            }?.toSet() ?: hashSetOf()
            val filter = currentFilter.copy(selectedValues = set)
            if (filter.selectedValues.isNotEmpty()) {
                filterActionEventSubject.accept(FilterAction.SelectedAction(filter))
            } else {
                filterActionEventSubject.accept(FilterAction.ClearAction(filter))
            }
            // Sent after every apply, whether the selection was empty or not.
            filterActionEventSubject.accept(FilterAction.ResetAction())
        }
    }

    private fun showEmptyState(binding: FilterListFragmentBinding) {
        binding.filterRecyclerView.setVisibleOrGone(false)
        binding.actionButtonContainer.setVisibleOrGone(false)
        binding.tvEmptyTitle.setVisibleOrGone(true)
        val title = currentFilter.name
        // The message is chosen by comparing the filter's name against localized strings, so it
        // depends on the current locale.
        binding.tvEmptyTitle.text = when (title) {
            getString(R.string.filter_by_sessions) -> {
                getString(R.string.filter_empty_coaching_message)
            }
            getString(R.string.filter_by_competency_assessment) -> {
                getString(R.string.filter_empty_competency_message)
            }
            else -> {
                getString(R.string.filter_empty_title)
            }
        }
    }

    private fun updateSelectionState() {
        currentFilter.values.forEach {
            it.isSelected = currentFilter.selectedValues.contains(it)
        }

        // Each row's description lists the selected value names of the entry in selectedFilterList
        // with the same name, joined by ", "; if selected values named A and B match, the
        // description is "A, B", and with no match it is empty.
        currentFilter.values.forEach { filterValue ->
            val selectedFilter = selectedFilterList.find { it.name == filterValue.name }
            val desc = selectedFilter?.selectedValues?.joinToString(", ") { it.name } ?: ""
            filterValue.isSelected = currentFilter.selectedValues.contains(filterValue)
            filterValue.description = desc
        }
    }

    @SuppressLint("CheckResult")
    override fun subscribe(filterEventConsumer: Consumer<FilterAction>): Disposable {
        return filterActionEventSubject.subscribe(filterEventConsumer)
    }
}
