/*
 * Builds a chip-based filter page around the Filter read from the fragment arguments. When the
 * view is created it shows an empty-state message if the filter has no values; otherwise it asks
 * the subclass to check each chip whose value id is in selectedValues. Chip listeners added
 * through setListener keep selectedValues in step with the chips, so the shared Filter object is
 * changed in place. The two buttons emit FilterAction events on a relay, and callers receive these
 * through subscribe.
 */
package com.caltavik.android.widgets.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip
import com.jakewharton.rxrelay2.PublishRelay
import com.caltavik.android.core.base.BaseFragment
import com.caltavik.android.databinding.ChipGroupBinding
import com.caltavik.android.fragment.base.fragmentArgument
import com.caltavik.android.util.setVisibleOrGone
import com.splunk.android.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class BaseFilterFragment : BaseFragment(), FilterActionSource {

    /**
     * Assigned in onCreateView and only readable by subclasses; the methods that use binding!!
     * require the view to exist already.
     */
    protected var binding: ChipGroupBinding? = null
        private set
    val currentFilter: Filter by fragmentArgument("com.caltavik:ARGS:FilterBottomSheetFragment:FILTER")
    /**
     * A PublishRelay delivers only actions emitted after a consumer subscribes, and it never
     * terminates.
     */
    private val filterActionEventSubject: PublishRelay<FilterAction> = PublishRelay.create()

    /**
     * Called by restoreChipStates once per filter value, with whether that value is currently
     * selected.
     */
    abstract fun notifyValueChecked(name: String, id: Int, newValue: Boolean)
    abstract fun updateIconColor(key: Int, colorId: Int = -1)

    private fun restoreChipStates() {
        currentFilter.values.forEach {
            // Matches by id rather than equality, so a selected value with id 3 checks the chip
            // for value id 3 even if its other fields differ.
            val isChecked = currentFilter.selectedValues.any { filterValue -> filterValue.id == it.id }
            notifyValueChecked(it.name, it.id, isChecked)
        }
    }

    private fun uncheckAllChips() {
        // Selections are cleared before the chips are unchecked, so any check-change listener that
        // fires removes from an already empty list.
        currentFilter.selectedValues.clear()
        for (value in currentFilter.values) {
            // Chips are found by a tag equal to the value id; a value with no matching chip is
            // skipped.
            binding!!.tagView.findViewWithTag<Chip?>(value.id)?.apply {
                isChecked = false
                updateIconColor(value.id)
            }
        }
    }

    private fun showEmptyState() {
        binding?.run {
            setVisibleOrGone(tagView, false)
            setVisibleOrGone(actionButtonContainer, false)
            setVisibleOrGone(tvEmptyMessage, true)
            tvEmptyMessage.text = context?.getString(R.string.no_filter_values_available, currentFilter.name)
        }
    }

    /**
     * viewId is the chip's tag, not its view id. This must be called after onCreateView, because
     * binding is dereferenced with !!.
     */
    protected fun setListener(viewId: Int, colorId: Int = -1) {
        binding!!.tagView
            .findViewWithTag<Chip?>(viewId)
            ?.setOnCheckedChangeListener { buttonView, isChecked ->
                val chip = buttonView as Chip
                // The tag is compared with the Int id, so it must hold that same id for the value
                // to be found; otherwise nothing is updated.
                currentFilter.values.firstOrNull { it.id == chip.tag }?.let {
                    updateIconColor(it.id, colorId)
                    updateSelection(isChecked, it)
                }
            }
    }

    private fun updateSelection(isChecked: Boolean, filterValue: FilterValue) {
        if (isChecked) {
            currentFilter.selectedValues.add(filterValue)
        } else {
            // Removal relies on FilterValue equality, not on the id match used elsewhere.
            currentFilter.selectedValues.remove(filterValue)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_tag_fragment, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, neither the empty state nor the chip states are applied.
        arguments?.run {
            if (currentFilter.values.isEmpty()) {
                showEmptyState()
            } else {
                restoreChipStates()
            }
        }

        binding?.run {
            firstButton.setOnClickListener {
                uncheckAllChips()
                filterActionEventSubject.accept(FilterAction.ClearAction(currentFilter))
            }
            // SelectedAction is emitted before ResetAction, so subscribers see the selection
            // first.
            secondButton.setOnClickListener {
                filterActionEventSubject.accept(FilterAction.SelectedAction(currentFilter))
                filterActionEventSubject.accept(FilterAction.ResetAction())
            }
        }
    }

    /**
     * Each call adds another consumer; the caller owns and must dispose the returned Disposable.
     */
    override fun subscribe(filterEventConsumer: Consumer<FilterAction>): Disposable {
        return filterActionEventSubject.subscribe(filterEventConsumer)
    }
}
