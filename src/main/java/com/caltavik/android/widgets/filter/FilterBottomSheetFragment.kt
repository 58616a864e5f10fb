/*
 * Shows a bottom sheet dialog where the user picks filters, and sends the chosen filters to the
 * caller through an Rx stream. When the view is created, it either builds a root page listing
 * every filter as a NEXT page, or opens one flatten filter page directly. Each page is a child
 * fragment chosen by FilterViewType and subscribed to eventListener. The pages send FilterAction
 * events, and eventListener edits selectedFilterList, the one shared selection that the pages
 * receive through their arguments. Apply, and Reset in showOnlyFilter mode, emit a copy of that
 * list on the subject returned by showForResults and then dismiss the sheet.
 */
package com.caltavik.android.widgets.filter

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caltavik.android.databinding.FilterBottomSheetBinding
import com.caltavik.android.fragment.base.fragmentArgument
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * For results use [showForResults]
 */
class FilterBottomSheetFragment(private val fullScreen: Boolean = false) : BottomSheetDialogFragment() {

    /**
     * Starts from the constructor flag, and onCreate replaces it with the saved value. A fragment
     * that the framework recreates gets the no-argument constructor, so fullScreen would fall back
     * to false.
     */
    private var isFullScreen: Boolean = fullScreen
    private var binding: FilterBottomSheetBinding? = null
    /**
     * The filters to show come from the fragment arguments under this key. onViewCreated may
     * append values to the flatten filter's list in place.
     */
    private val filterList: ArrayList<Filter> by fragmentArgument("com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST")
    private val filterTitle: String by fragmentArgument("com.caltavik:ARGS:FilterBottomSheetFragment:TITLE")
    private val showOnlyFilter: Boolean by fragmentArgument("com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER")
    /**
     * This is the working selection that every event handler edits. It is a read-only delegated
     * val, so the code always changes it in place (clear, add, removeAll) and never reassigns it.
     */
    private val selectedFilterList: MutableList<Filter> by fragmentArgument("com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER")
    /**
     * Emits only from submitSelection. Nothing here completes it, so a subscriber gets one list
     * for each submission.
     */
    private val filterSubject: PublishSubject<List<Filter>> = PublishSubject.create()

    /**
     * Evaluates to null when the argument is missing or is not a List. CloseAction then leaves the
     * selection empty.
     */
    private val defaultFilters: List<Filter>?
        get() = arguments?.get("com.caltavik:ARGS:FilterBottomSheetFragment:DEFAULT_FILTER") as? List<Filter>

    /**
     * This is the selection handed to sub-pages. Switch filters are dropped because they are only
     * shown on the root page.
     */
    private val filtersWithoutSwitch: List<Filter>
        get() = selectedFilterList.filter { it.type != FilterViewType.SWITCH }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setStyle. The theme has to be chosen before the dialog is created, and the
        // full-screen choice decides which theme applies.
        isFullScreen = savedInstanceState?.getBoolean("com.caltavik:STATE:FilterBottomSheetFragment:FULL_SCREEN", fullScreen) ?: fullScreen
        setStyle(
            DialogFragment.STYLE_NORMAL,
            if (isFullScreen)
                R.style.CustomFullScreenBottomSheetDialogTheme
            else
                R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("com.caltavik:STATE:FilterBottomSheetFragment:FULL_SCREEN", isFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View? {
            binding = FilterBottomSheetBinding.inflate(inflater, container, false)
            return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both branches hide the back button at first. Only showFilter can make it visible again, so
     * the root page never shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // With neither showOnlyFilter nor a flatten filter, the sheet opens on the root page.
            // Otherwise it goes straight to a single filter page.
            val hasFlattenFilter = filterList.any { filter -> filter.isFlatten }
            if (!showOnlyFilter && !hasFlattenFilter) {
                showNextFilterPage()
                it.backButton.visibility = View.INVISIBLE
            } else {
                it.backButton.visibility = View.INVISIBLE
                // Uses the first flatten filter, or the last filter when there is none. Every
                // other filter's values are then appended to it, with the current value count
                // passed as the offset. For example, a flatten filter with 3 values gets offset 3
                // for the rest. This mutates the filter from the arguments in place.
                val flattenFilter =
                    filterList.firstOrNull { filter -> filter.isFlatten } ?: filterList.last()
                val resolvedFilters = filterList.filter { filter ->
                    filter.id != flattenFilter.id
                }
                flattenFilter.values.addAll(
                    resolvedFilters.toFilterValues(
                        offset = flattenFilter.values.size
                    )
                )

                showFilter(flattenFilter)
            }

            it.closeButton.setOnClickListener {
                dismiss()
            }

            it.backButton.setOnClickListener {
                resetToRoot()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet view only exists once the dialog is shown, so the behavior is configured in
        // the show listener. The !! throws if the Material container id is not found.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Get the BottomSheetBehavior
        // Make the bottom sheet full-screen
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.let {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                it.isHideable = false
                // For full screen, the sheet's minimum height, layout height and peek height are
                // all set to the display height in pixels. This keeps it from resting partly
                // collapsed.
                if (isFullScreen) {
                    val displayMetrics = resources.displayMetrics
                    val height = displayMetrics.heightPixels
                    bottomSheet.minimumHeight = height
                    bottomSheet.layoutParams.height = height
                    it.peekHeight = height
                }
            }
        }
        return dialog
    }

    /**
     * Callers should subscribe right away to the returned Observable. A PublishSubject does not
     * replay, so a subscriber added after a submission misses it.
     */
    fun showForResults(manager: FragmentManager, tag: String?): Observable<List<Filter>> {
        super.show(manager, tag)
        return filterSubject
    }

    private fun submitSelection() {
        // Emits a snapshot copy, so later edits to selectedFilterList during dismissal do not
        // change the list the subscriber received.
        filterSubject.onNext(selectedFilterList.toList())
        dismiss()
    }

    /**
     * Looks for the first selected filter whose id equals the value id, then for a value with that
     * same id inside it. This matches switch values, which buildSwitchValue gives their filter's
     * id. For example, filter 7 selected with value 7 marked selected returns true, and any
     * missing step returns false.
     */
    private fun isValueSelected(filterValue: FilterValue): Boolean {
        val filters: List<Filter> = selectedFilterList ?: return false
        if (filters.isEmpty()) {
            return false
        }

        val selectedFilter = filters
            .filter { filterValue.id == it.id }
            .getOrNull(0) ?: return false

        return selectedFilter.selectedValues.firstOrNull { it.id == filterValue.id }?.isSelected ?: false
    }

    /**
     * MULTI_SELECT, SWITCH and SINGLE_SELECT share one fragment type. Every returned fragment must
     * implement FilterActionSource, or the cast throws ClassCastException. Subscribing
     * eventListener here is how each page's events reach this sheet.
     */
    private fun createFragmentFor(type: FilterViewType): Fragment {
        val fragment = when (type) {
            FilterViewType.MULTI_SELECT, FilterViewType.SWITCH, FilterViewType.SINGLE_SELECT -> {
                SelectFilterFragment()
            }
            FilterViewType.TAGS -> {
                ChipFilterFragment()
            }
            FilterViewType.ICON_TAGS -> {
                IconTagFilterFragment()
            }
            FilterViewType.NEXT -> {
                FilterSheetFragment()
            }
            FilterViewType.EXPANDABLE -> {
                ExpandableFilterFragment()
            }
        }
        (fragment as FilterActionSource).subscribe(eventListener)
        return fragment
    }

    private fun findFilterByValue(value: FilterValue): Filter {
        // Matches by name, not by id, and returns the first match. It throws
        // IndexOutOfBoundsException when no filter has that name.
        return filterList.filter { value.name == it.name }[0]
    }

    private fun buildSelectedFilters(action: FilterAction.SelectedAction): List<Filter> {
        // Turns each switched-on value of the root page into its own filter entry. It is a copy of
        // the filter with that name, holding only that value, with selected taken from the value.
        return action.filter.selectedValues.filter { it.isSwitchOn }.map {
            findFilterByValue(it).copy(
                selectedValues = hashSetOf(it),
                selected = it.isSelected
            )
        }
    }

    /**
     * Returns the selected values of the first non-switch selected filter with this id, or null.
     * showFilter turns null into an empty set, so a page opens with nothing pre-selected.
     */
    private fun getSelectedValuesFor(id: Int): Set<FilterValue>? {
        val filters = selectedFilterList.filter { filter ->
            filter.type != FilterViewType.SWITCH && filter.id == id
        }
        return if (filters.isNotEmpty()) {
            filters[0].selectedValues
        } else {
            null
        }
    }

    /**
     * Reads linked and child ids from the first value of the filter, so a switch filter with no
     * values throws IndexOutOfBoundsException.
     */
    private fun buildSwitchValue(filter: Filter): FilterValue {
        // FilterValue is Java: its arguments go by position, with the defaults written out
        // (value "", description "", editable, no expandable parent, parentId "").
        val value = FilterValue(
            filter.id,
            filter.name,
            "", "", true,
            false,
            false, "",
            true,
            filter.values[0].linkedFiltersIds,
            filter.values[0].childFiltersIds
        )
        // Pre-selects the switch on the root page from the current selection.
        value.isSelected = isValueSelected(value)
        return value
    }

    private val eventListener: Consumer<FilterAction> = Consumer { action ->
        when (action) {
            is FilterAction.ApplyAction -> {
                /*used to get value from sub fragments */
                submitSelection()
            }
            is FilterAction.CloseAction -> {
                /* restores the default selection */
                selectedFilterList.clear()
                // Clears first, so with no defaults the selection ends up empty rather than
                // keeping the user's edits.
                defaultFilters?.let { selectedFilterList.addAll(it) }
            }
            is FilterAction.SelectedAction -> {
                /* used to save selected action in bottom sheet list */
                val selectedFiltersClone = selectedFilterList.toMutableList()
                // Drops the previous entry for the same filter id, so each filter keeps at most
                // one entry. A new non-NEXT entry is placed first and the rest keep their order.
                selectedFiltersClone.removeAll {
                    it.id == action.filter.id
                }
                selectedFilterList.clear()
                // Selections from the root page (NEXT) are merged differently, because one action
                // can switch several filters on or off at once.
                if (action.filter.type == FilterViewType.NEXT) {
                    mergeFilterUpdate(action, selectedFiltersClone)
                } else {
                    selectedFilterList.add(action.filter)
                    selectedFilterList.addAll(selectedFiltersClone)
                }
                // Runs after either branch to remove equal duplicates, for example when a switch
                // filter built by mergeFilterUpdate was already in the copy.
                refreshSelectedFilters()
            }
            is FilterAction.NextAction -> {
                /* used to show subfilters */
                Handler(Looper.getMainLooper()).post {
                    // The post defers the page change until the current event dispatch returns.
                    // showReset=true shows the back button even in showOnlyFilter mode.
                    showFilter(findFilterByValue(action.filterValue), true)
                }
            }
            is FilterAction.ClearAction -> {
                /* used to clear subfilters */
                if (action.filter.hasEditableValue()) {
                    // Filters with an editable value clear themselves through the filter object
                    // and leave selectedFilterList untouched.
                    action.filter.selectNonEditableValues()
                } else {
                    val allLinkedNames =
                        action.filter.values.filter { it.isOpenNext }.map { it.name }
                    // Removes this filter and every selected filter named like one of its
                    // open-next values. It then blanks those values' descriptions, so the list no
                    // longer shows a summary for them.
                    selectedFilterList.removeAll {
                        it.id == action.filter.id || allLinkedNames.contains(it.name)
                    }
                    action.filter.values.filter { it.isOpenNext }.forEach { it.description = "" }
                }
            }
            is FilterAction.ResetAction -> {
                // Outside showOnlyFilter mode, Reset writes the selection to the root page and
                // returns to it rather than submitting.
                if (!showOnlyFilter) {
                    saveSelectionToNext()
                    resetToRoot()
                } else {
                    submitSelection()
                }
            }
        }
    }

    /**
     * Expects selectedFilterList to be already cleared by the caller. It refills the list with the
     * switched-on filters first, then the remaining previous selections.
     */
    private fun mergeFilterUpdate(action: FilterAction.SelectedAction, selectedFiltersCopy: MutableList<Filter>) {
        val selectedFilters = buildSelectedFilters(action)

        /* getting all linked filters ids to be removed*/
        val values = arrayListOf<Int>()
        // Collects the linked filter ids of every selected value, whether switched on or not. The
        // filters with those ids are dropped from the previous selection.
        action.filter.selectedValues.forEach {
            values.addAll(it.linkedFiltersIds)
        }

        /* clearing unrelated filters */
        selectedFiltersCopy.removeAll { filter ->
            values.contains(filter.id)
        }

        /* cleaning up no-longer relevant filters */
        if (selectedFilters.isEmpty()) {
            // When no switch is on, every switch-type filter is removed too. For example, with
            // previous [A id 3 multi, S id 5 switch], linked ids [3] and nothing on, the selection
            // becomes empty.
            val filteredFilters = selectedFiltersCopy.filter { filter ->
                filter.type != FilterViewType.SWITCH
            }
            selectedFiltersCopy.clear()
            selectedFiltersCopy.addAll(filteredFilters)
        }

        selectedFilterList.addAll(selectedFilters)
        selectedFilterList.addAll(selectedFiltersCopy)
    }

    private fun resetToRoot() {
        binding?.let {
            // Only the root page is added with the FilterSheetFragment name, and it is always
            // entry 0 when present. In flatten or showOnlyFilter mode, entry 0 has no name and
            // nothing is saved.
            if (childFragmentManager.backStackEntryCount > 0) {
                val topFragment = childFragmentManager.getBackStackEntryAt(0)
                if (topFragment.name == FilterSheetFragment::class.java.name) {
                    saveSelectionToNext()
                }
            }
            // Pops only the topmost entry, and never the last one, so this returns to the root page
            // only when one sub-page is open.
            if (childFragmentManager.backStackEntryCount > 1) {
                childFragmentManager.popBackStackImmediate()
            }
            // Restores the root title, because showFilter replaced it with the sub-filter's name.
            it.titleTextView.text = filterTitle
            it.backButton.visibility = View.INVISIBLE
        }
    }

    private fun saveSelectionToNext() {
        // Returns early when no fragment carries this tag, which is the case whenever
        // showNextFilterPage never ran (showOnlyFilter or a flatten filter).
        val nextFilterFragment = childFragmentManager.findFragmentByTag(
            FilterSheetFragment::class.java.name
        ) as? FilterSheetFragment ?: return
        // Hands a copy of the current selection to the root page through its arguments
        val value = ArrayList<Filter>().also { filters ->
            filters.addAll(selectedFilterList)
        }
        nextFilterFragment.arguments?.putParcelableArrayList("com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER", value)
    }

    private fun refreshSelectedFilters() {
        // distinct keeps the first of each set of equal entries in order. The result is copied
        // back into the same list because the property cannot be reassigned.
        val oldFilters = selectedFilterList.distinct().toMutableList()
        selectedFilterList.clear()
        selectedFilterList.addAll(oldFilters)
    }

    private fun showFilter(filter: Filter, showReset: Boolean = false) {
        binding?.let {
            if (!showOnlyFilter || showReset) {
                it.backButton.visibility = View.VISIBLE
            }
             /* used set selected state while opening */
            val copy = filter.copy(
                selectedValues = getSelectedValuesFor(filter.id) ?: hashSetOf()
            )
            val fragment = createFragmentFor(copy.type)
            // Sub-pages receive only the non-switch selection. The root page instead gets the full
            // selection and the defaults.
            fragment.arguments = bundleOf(
                "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER" to copy,
                "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to showOnlyFilter,
                "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to filtersWithoutSwitch
            )

            it.titleTextView.text = copy.name

            val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.filterContainer, fragment)
            // Added with no name, so resetToRoot never mistakes a sub-page for the root. The
            // commit is asynchronous, so the back stack count changes only later.
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()

            // Outside showOnlyFilter mode, the back button is always visible on a sub-page
            // whatever showReset is.
            if (!showOnlyFilter) {
                it.backButton.visibility = View.VISIBLE
                it.closeButton.visibility = View.VISIBLE
            }
        }
    }

    private fun showNextFilterPage() {
        val filterValues = arrayListOf<FilterValue>()
        // Each filter becomes one root-page entry with the filter's id and name. Switch filters
        // get a value built with the current selection state. The others get entries that differ
        // only in the positional flags and carry no linked or child ids.
        filterList.forEach { filter ->
            if (filter.type == FilterViewType.SWITCH) {
                filterValues.add(buildSwitchValue(filter))
            } else {
                filterValues += FilterValue(
                    filter.id,
                    filter.name,
                    "", "", true,
                    true,
                    false, "", false, emptyList(), emptyList()
                )
            }
        }

        binding?.titleTextView?.text = filterTitle

        // Wraps the entries in a NEXT filter with a fixed id and the sheet title, so
        // createFragmentFor opens the root page for it.
        val filter = Filter(
            111,
            filterTitle,
            FilterViewType.NEXT,
            filterValues,
            HashSet(), ArrayList(), false, false
        )
        val fragment = createFragmentFor(FilterViewType.NEXT)
        fragment.arguments = bundleOf(
            "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER" to filter,
            "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to selectedFilterList.toList(),
            "com.caltavik:ARGS:FilterBottomSheetFragment:DEFAULT_FILTER" to defaultFilters
        )

        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // The class-name tag and back-stack name are what saveSelectionToNext and resetToRoot look
        // up. Other names would make both skip the root page.
        fragmentTransaction.replace(R.id.filterContainer, fragment, FilterSheetFragment::class.java.name)
        fragmentTransaction.addToBackStack(FilterSheetFragment::class.java.name)
        fragmentTransaction.commit()
    }
}
