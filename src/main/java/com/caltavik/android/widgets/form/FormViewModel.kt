/*
 * Keeps the visible state of a sectioned form and turns it into the rows of a recycler list.
 * Callers push sections through updateFormItems, and rowItemsFlow combines three state flows (the
 * pushed sections, a set of hidden ids and a list of expanded section ids) into one header row per
 * visible section, followed by its items when expanded. Filter, item-selection and toggle calls
 * only rewrite the hidden or expanded sets, so rows are rebuilt without touching the section data.
 * Toggle, expand-all and refresh calls recompute filled flags first, and analytics are logged only
 * when a data object was given.
 */
package com.caltavik.android.widgets.form

import android.content.Context
import com.caltavik.android.database.enums.FormItemState
import com.caltavik.android.util.isAllCompulsoryFilled
import com.caltavik.android.util.toArrayList
import com.caltavik.android.util.toSections
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.vos.coaching.SectionVo
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.splunk.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * sections starts as items, but rows stay empty until updateFormItems writes sectionsFlow; context
 * is used only to load filter titles.
 */
class FormViewModel(
    items: List<Expandable<String>>,
    private val context: Context,
    private val analyticsData: CoachingAnalyticsData? = null
) {
    /**
     * Casts below expect every entry to be a SectionVo whose items are FormItemVO; any other type
     * throws a ClassCastException.
     */
    var sections: List<Expandable<String>> = items
        private set

    /**
     * Set from buildViewFilters on the first update and by non-empty applyFilters calls; an empty
     * applyFilters call leaves it as it was.
     */
    var appliedFilters: List<Filter> = emptyList()
        private set

    /**
     * Only writes to this flow re-emit rows; assigning sections alone does not.
     */
    private val sectionsFlow = MutableStateFlow<List<Expandable<String>>>(emptyList())
    /**
     * Section ids and item ids share this one set: filters add section ids, item selection adds
     * item ids, and rowItemsFlow checks both levels against it.
     */
    private val hiddenItemIds = MutableStateFlow<Set<String>>(emptySet())
    private val expandedSectionIds = MutableStateFlow<List<String>>(emptyList())

    /**
     * Example: with hidden ids {s2, i5}, section s2 is dropped, item i5 is removed from its
     * section, and any section left with no items is dropped as well. Each copy gets the
     * original's state reassigned. Work runs on Dispatchers.Default, and equal consecutive row
     * lists are not re-emitted.
     */
    val rowItemsFlow: Flow<List<RecyclerRowItem<String>>> = combine(
        sectionsFlow
            .combine(hiddenItemIds) { sections, hiddenIds ->
                sections.filterNot { hiddenIds.contains(it.itemId) }
                    .map { it as SectionVo }
                    .map { section ->
                        section.copy(
                            items = section.items.filterNot {
                                hiddenIds.contains(it.itemId)
                            }
                        ).apply { state = section.state }
                    }
                    .filter { it.items.isNotEmpty() }
            },
        expandedSectionIds
    ) { sections, expandedIds -> sections to expandedIds }
        .map { (sections, expandedIds) -> buildRowItems(sections, expandedIds) }
        .flowOn(Dispatchers.Default).distinctUntilChanged()

    /**
     * The order becomes the value that applyFilters and logReviewFilter match selected ids
     * against; compulsory sections start unselected.
     */
    private fun SectionVo.toFilterValue() = FilterValue(
        order,
        name,
        name
    ).apply { isSelected = !compulsory }

    /**
     * Builds a flat list in which each section is followed by its items only when its id is in
     * expandedIds.
     */
    private fun buildRowItems(
        sections: List<Expandable<String>>,
        expandedIds: List<String>
    ): List<RecyclerRowItem<String>> {
        val result = mutableListOf<RecyclerRowItem<String>>()
        val sectionItems = sections.filterIsInstance<SectionVo>()
        
        for (section in sectionItems) {
            // A copy is flagged instead of the incoming section, so isExpanded is never written on
            // the shared objects.
            val sectionCopy = section.copy().apply { state = section.state }
            result.add(sectionCopy)

            if (expandedIds.contains(sectionCopy.id)) {
                sectionCopy.isExpanded = true
                // This reads the current hidden set, not the snapshot that the sections were
                // filtered with.
                result.addAll(sectionCopy.items.filterNot { hiddenItemIds.value.contains(it.itemId) })
            } else {
                sectionCopy.isExpanded = false
            }
        }

        return result
    }

    /**
     * isExpanded still holds the state from before the toggle, so an expanded section logs a
     * collapse.
     */
    private fun logSectionToggle(section: SectionVo, data: CoachingAnalyticsData) {
        if (section.isExpanded) {
            CoachingAnalyticsLogger.logMobileappModuleSectionsCollapsed(
                data,
                section.id
            )
        } else {
            CoachingAnalyticsLogger.logMobileappModuleSectionsExpaned(
                data,
                section.id
            )
        }
    }

    private fun logReviewFilter(filters: List<Filter>) {
        // Only the first filter's selections are read. Ids are compared as strings with each
        // section's order, and the total section count is logged with them.
        val filteredIds = filters[0].selectedValues.map { it.id.toString() }
        val filteredSections = sections.toSections().filter {
            filteredIds.contains(it.order.toString())
        }

        analyticsData?.let { data ->
            CoachingAnalyticsLogger.logMobileappModuleSectionsReviewFiltered(
                data,
                filteredSections.map { it.name },
                filteredSections.map { it.id },
                sections.size
            )
        }
    }

    /**
     * Hides every item that is unfilled or marked na, leaving only filled non-na items visible.
     * Existing hidden ids are kept.
     */
    private fun addFilledItemIds() {
        val newHiddenIds = hiddenItemIds.value.toMutableSet()
        newHiddenIds.addAll(
            sections.flatMap {
                it.items
            }.map {
                it as FormItemVO
            }.filterNot {
                it.isFilled() && !it.na
            }.map {
                it.id
            }
        )
        hiddenItemIds.value = newHiddenIds
    }

    /**
     * Unhides every item id while keeping hidden section ids, so section filters survive.
     */
    fun removeAllItemIds() {
        val newHiddenIds = hiddenItemIds.value.toMutableSet()
        newHiddenIds.removeAll(
            sections.flatMap {
                it.items
            }.map {
                it as FormItemVO
            }.map {
                it.id
            }
        )
        hiddenItemIds.value = newHiddenIds
    }

    fun updateItemSelection(selected: Boolean) {
        if (selected)
            addFilledItemIds()
        else
            removeAllItemIds()
    }

    /**
     * A section is shown when any applied filter has a selected value whose id equals its order.
     * Example: selected ids {1, 3} with section orders 1, 2, 3 hide only the order-2 section.
     */
    fun applyFilters(appliedFilters: List<Filter>) {
        val newHiddenIds: MutableSet<String>

        // An empty list unhides all sections but keeps hidden item ids.
        if (appliedFilters.isEmpty()) {
            newHiddenIds = hiddenItemIds.value.toMutableSet()
            newHiddenIds.removeAll(sections.map { (it as SectionVo).id })
        } else {
            logReviewFilter(appliedFilters)

            this.appliedFilters = appliedFilters
            newHiddenIds = hiddenItemIds.value.toMutableSet()
            sections.map { it as SectionVo }.forEach { section ->
                if (this.appliedFilters.any { filter ->
                        filter.selectedValues.any { it.id == section.order }
                    }) {
                    newHiddenIds.remove(section.id)
                } else {
                    newHiddenIds.add(section.id)
                }
            }
        }

        hiddenItemIds.value = newHiddenIds
    }

    /**
     * Replaces the whole expanded list with the sections whose showSection is false, collapsing
     * all others.
     */
    fun refreshHiddenSections() {
        updateFilledStates()
        expandedSectionIds.value = sections
            .filterIsInstance<SectionVo>()
            .filterNot { it.showSection }
            .map { it.id }
    }

    fun expandAllSections() {
        val sectionIds = sections
            .filterIsInstance<SectionVo>()
            .map { it.id }
        updateFilledStates()
        expandedSectionIds.value = sectionIds
    }

    /**
     * Lists only sections with showSection set, unlike buildViewFilters, which lists all of them.
     */
    fun buildSectionFilters(): List<Filter> {
        val sectionFilterValues = sections.filterIsInstance<SectionVo>()
            .filter { it.showSection }
            .map { it.toFilterValue() }
        return listOf(
            Filter(
                1,
                context.getString(R.string.select_sections_to_review),
                FilterViewType.MULTI_SELECT,
                ArrayList(sectionFilterValues)
            )
        )
    }

    /**
     * The same values are passed both as the list and as a set.
     */
    fun buildViewFilters(): List<Filter> {
        val sectionFilterValues = sections.map { it as SectionVo }.map { it.toFilterValue() }
        return listOf(
            Filter(
                1,
                context.getString(R.string.view_sections),
                FilterViewType.MULTI_SELECT,
                sectionFilterValues.toArrayList(),
                sectionFilterValues.toMutableSet()
            )
        )
    }

    /**
     * Flips this section's membership in the expanded list; the new list is assigned so the flow
     * emits.
     */
    fun toggleSectionExpanded(section: SectionVo) {
        updateFilledStates()

        val expandedSections = expandedSectionIds.value.toMutableList()
        if (!expandedSectionIds.value.contains(section.id)) {
            expandedSections.add(section.id)
        } else {
            expandedSections.remove(section.id)
        }
        expandedSectionIds.value = expandedSections

        analyticsData?.let {
            logSectionToggle(section, it)
        }
    }

    /**
     * Marks copies of the section and its items as SUBMISSION_REQUESTED and pushes them to the
     * flow only; sections keeps the unmarked objects. Items that are not FormItemVO are dropped.
     */
    fun resetSectionsForSubmission() {
        val updatedSections = copySectionsWithFilled(sections).map { section ->
            section.copy().apply {
                state = FormItemState.SUBMISSION_REQUESTED
                items = items.filterIsInstance<FormItemVO>().map { item ->
                    item.copy(state = FormItemState.SUBMISSION_REQUESTED)
                }
            }
        }
        sectionsFlow.value = updatedSections
    }

    fun updateFormItems(formItems: List<Expandable<String>>, sectionUpdated: Boolean) {
        // The first-update setup runs when sections is empty, or while sectionsFlow holds no
        // sections yet, as when the object was built with non-empty items.
        val isFirstUpdate = sections.isEmpty() || sectionsFlow.value.isEmpty()
        sections = formItems

        // Runs once per empty start: it attaches analytics to each item, resets filters, expands
        // every section and publishes.
        if (isFirstUpdate) {
            // First update
            FormItemUtils.collectFormItems(formItems).forEach { formItem ->
                formItem.coachingAnalyticsData = analyticsData
            }

            // Build initial filters
            appliedFilters = buildViewFilters()

            // Start with all sections expanded
            expandedSectionIds.value = sections.map { it.itemId }

            // Update sectionsFlow to trigger UI update
            sectionsFlow.value = sections
        } else {
            // Subsequent updates
            if (sectionUpdated) {
                // Without sectionUpdated, the new list is stored but rows are not rebuilt.
                sectionsFlow.value = sections
            }
        }
    }

    /**
     * Swaps the matching item inside its section in place and writes no flow, so rows change only
     * on a later push. Items that are not FormItemVO are dropped from that section.
     */
    fun replaceFormItem(formItemVO: FormItemVO) {
        sections.toSections().filter {
            it.id == formItemVO.sectionId
        }.forEach {
            it.items = it.items.filterIsInstance<FormItemVO>().map {
                if (it.id == formItemVO.id)
                    formItemVO
                else
                    it
            }
        }
    }

    /**
     * Works on copies. Items are refreshed first, the section flag is computed from those
     * refreshed copies, and then the items are copied again because sectionFilled needs that
     * result.
     */
    fun copySectionsWithFilled(items: List<Expandable<String>>): List<SectionVo> {
        return items.toSections().map { section ->
            section.copy().apply {
                this.items = this.items.filterIsInstance<FormItemVO>().map { item ->
                    item.copy(filled = item.isFilled())
                }
                filled = this.items.map { it as FormItemVO }.isAllCompulsoryFilled()
                this.items = this.items.filterIsInstance<FormItemVO>().map { item ->
                    item.copy(sectionFilled = filled, filled = item.filled)
                }
            }
        }
    }

    /**
     * Same steps as copySectionsWithFilled, but written onto the objects returned by toSections
     * instead of copies.
     */
    fun updateFilledStates() {
        sections.toSections().forEach { section ->
            section.items.filterIsInstance<FormItemVO>().forEach { item ->
                item.filled = item.isFilled()
            }
            section.filled = section.items.map { it as FormItemVO }.isAllCompulsoryFilled()
            section.items.filterIsInstance<FormItemVO>().forEach { item ->
                item.sectionFilled = section.filled
            }
        }
    }
}
