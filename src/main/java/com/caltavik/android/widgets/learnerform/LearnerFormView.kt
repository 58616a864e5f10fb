/*
 * Shows a learner form as a RecyclerView of collapsible sections and keeps section visibility,
 * expansion, selection and filled state in step with what the user does. The section and item
 * objects passed in are changed in place (hidden, isExpanded, items, filled). The constructor
 * list, the adapter's expandableItems and hiddenSections can therefore hold the same objects.
 * onAttachedToWindow builds a LearnerFormAdapter with one delegate per item type and wraps it in
 * an ExpandableAdapter. Row clicks then toggle sections or feed the selection manager,
 * filter-sheet results move sections between the adapter and hiddenSections, and the switch hides
 * unfilled items. Answer updates from the delegates go out through formEventSubject, and every
 * subscription lives in one CompositeDisposable that is cleared on detach.
 */
package com.caltavik.android.widgets.learnerform

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.basebottomsheet.ExpandableAdapter
import com.caltavik.android.coaching.learnerform.AverageScoreSectionDelegate
import com.caltavik.android.coaching.learnerform.DateFormItemDelegate
import com.caltavik.android.coaching.learnerform.DisabledMultiSelectFormItemDelegate
import com.caltavik.android.coaching.learnerform.LearnerFormItemRenderer
import com.caltavik.android.coaching.learnerform.MaxScoreSectionDelegate
import com.caltavik.android.coaching.learnerform.McqDisabledDelegate
import com.caltavik.android.coaching.learnerform.MultiSelectFormItemDelegate
import com.caltavik.android.coaching.learnerform.NoScoreSectionDelegate
import com.caltavik.android.coaching.learnerform.NumericTextDelegate
import com.caltavik.android.coaching.learnerform.OverallFeedbackDelegate
import com.caltavik.android.coaching.learnerform.SliderDisabledDelegate
import com.caltavik.android.coaching.learnerform.SliderEditableDelegate
import com.caltavik.android.coaching.learnerform.TextAlphaFormItemDelegate
import com.caltavik.android.coaching.learnerform.TextDisabledDelegate
import com.caltavik.android.coaching.learnerform.TextFormItemDelegate
import com.caltavik.android.coaching.learnerform.UnfilledFormItem
import com.caltavik.android.coaching.learnerform.YesNoFormItemDelegate
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.LearnerFormLayoutBinding
import com.caltavik.android.util.getLayoutInflater
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.isAllCompulsoryFilled
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.vos.coaching.learnerform.LearnerBaseFormItem
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
import com.caltavik.android.widgets.adapter.selection.MultiSelectionManager
import com.caltavik.android.widgets.adapter.selection.SelectionManager
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment
import com.caltavik.android.widgets.filter.FilterValue
import com.caltavik.android.widgets.filter.FilterViewType
import com.caltavik.android.widgets.form.FormEvent
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Every entry in items is cast to LearnerSectionVo throughout, so passing any other Expandable
 * throws ClassCastException.
 */
@SuppressLint("ViewConstructor")
class LearnerFormView(
    context: Context,
    private val items: List<Expandable<String>>,
    private val showFilterButton: Boolean,
    private val showSwitch: Boolean,
    val coachingAnalyticsData: CoachingAnalyticsData?
) : FrameLayout(context) {

    /**
     * Shared with the adapter and the delegates, so clearing it on detach also ends their
     * subscriptions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts as one filter whose selected values are every section. The context it reads is
     * already set by the FrameLayout constructor before property initializers run.
     */
    private var filters = buildFilters(items)
    var binding: LearnerFormLayoutBinding
    /**
     * Assigned only in onAttachedToWindow, so any method here that reads it before the first
     * attach throws UninitializedPropertyAccessException.
     */
    private lateinit var itemizedPagedRecyclerAdapter: ExpandableAdapter<String, RecyclerRowItem<String>>
    /**
     * Holds sections hidden by the filter sheet and, while the filled-only switch is on, hidden
     * form items. applyFilterSelection removes only the sections.
     */
    private val hiddenSections = arrayListOf<Expandable<String>>()
    private val visibleSections = arrayListOf<Expandable<String>>()
    /**
     * Stays null until the end of onAttachedToWindow, and the click stream dereferences it with
     * !!.
     */
    private var selectionTracker: SelectionManager<String, RecyclerRowItem<String>>? = null
    /**
     * Emits FormEventToggle carrying the whole section list after each UPDATE event from the form
     * adapter.
     */
    val formEventSubject: PublishSubject<FormEvent> = PublishSubject.create()

    init {
        binding = LearnerFormLayoutBinding.inflate(context.getLayoutInflater(), null, false)
        addView(binding.root)
        // Runs before any binding, so every form item already carries the analytics data when a
        // delegate renders it.
        syncAnalyticsData()
    }

    private fun syncAnalyticsData() {
        flattenFormItems(items).forEach {
            it.coachingAnalyticsData = coachingAnalyticsData
        }
    }

    /**
     * Rows that are not sections are skipped, but every row inside a section must be a
     * LearnerFormItemVO or the cast throws.
     */
    private fun flattenFormItems(items: List<RecyclerRowItem<String>>): List<LearnerFormItemVO> =
        items.filterIsInstance<LearnerSectionVo>().flatMap { it.items }.map { it as LearnerFormItemVO }

    /**
     * Unlike flattenFormItems, this drops rows of other types instead of failing on them.
     */
    private fun filterFormItems(items: List<RecyclerRowItem<String>>): List<LearnerFormItemVO> =
        items.filter { it is LearnerFormItemVO }.map { it as LearnerFormItemVO }

    /**
     * Changes the sections in place. For example, a section with items [A hidden, B] is left with
     * [B] and kept. A section whose items are all hidden is left empty and dropped from the result
     * until resetHiddenItems puts its items back.
     */
    private fun filterVisibleSections(items: List<Expandable<String>>): List<Expandable<String>> {
        val visibleItems = getSections(items).apply {
            forEach { section ->
                section.items = filterFormItems(section.items).filter { !it.hidden }
            }
        }.filter { it.items.isNotEmpty() }
        return visibleItems
    }

    /**
     * The section order becomes the value id, which is what applyFilterSelection and
     * logFilterReview match against. Compulsory sections cannot be unticked.
     */
    private fun LearnerSectionVo.toFilterValue(): FilterValue =
        FilterValue(
            order,
            name,
            name
        ).apply { isEditable = !compulsory }

    /**
     * Only sections with showSection are offered, and no selection is set here. The current ticks
     * reach the sheet separately as SELECTED_FILTER in showFilterSheet.
     */
    private fun buildSectionFilters(items: List<Expandable<String>>?): List<Filter> {
        val values = if (items == null) arrayListOf<FilterValue>()
        else items
            .map { it as LearnerSectionVo }
            .filter { it.showSection }
            .map { it.toFilterValue() }
        return arrayListOf(
            Filter(
                1,
                context.getString(R.string.select_sections_to_review),
                FilterViewType.MULTI_SELECT,
                ArrayList(values)
            )
        )
    }

    /**
     * Rebuilds the adapter's section list from the chosen filter. Every section currently shown or
     * hidden is collected, then each one is put back into exactly one of the two lists.
     */
    private fun applyFilterSelection(filterList: List<Filter>?) {
        filterList?.let { logFilterReview(filterList) }
        val allVisible = ArrayList<Expandable<String>>()
        allVisible.addAll(itemizedPagedRecyclerAdapter.expandableItems)
        allVisible.addAll(hiddenSections.filterIsInstance<LearnerSectionVo>())
        // Form items parked by the filled-only switch stay in hiddenSections. Only sections move.
        hiddenSections.removeAll { it is LearnerSectionVo }
        itemizedPagedRecyclerAdapter.expandableItems.clear()
        if (filterList != null) {
            filters[0].selectedValues.addAll(filterList[0].selectedValues)
        }
        allVisible.map { it as LearnerSectionVo }
            .forEach { section ->
                val containsByOrder = filters.any { filter ->
                    filter.selectedValues.any { filterValue ->
                        filterValue.id == section.order
                    }
                }
                // A section is kept when any selected value id equals its order. For example, with
                // selected ids {1, 3}, the sections with order 1 and 3 are shown and the section
                // with order 2 is hidden along with all its items.
                if (!containsByOrder) {
                    section.hidden = true
                    hiddenSections.add(section)
                    section.items.map { it as LearnerFormItemVO }
                        .forEach {
                            it.hidden = true
                        }
                } else {
                    section.hidden = false
                    itemizedPagedRecyclerAdapter.expandableItems.add(section)
                    section.items.map { it as LearnerFormItemVO }
                        .forEach {
                            it.hidden = false
                        }
                }
            }
        // Sorting is needed because sections brought back from hiddenSections were appended after
        // the ones already shown.
        itemizedPagedRecyclerAdapter.applyExpandedState(sortSections(itemizedPagedRecyclerAdapter.expandableItems))
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
    }

    /**
     * Matches by itemId, so a section object that equals vo in id but is a different instance is
     * still found.
     */
    private fun findAdapterSection(vo: LearnerSectionVo?): Expandable<String>? =
        itemizedPagedRecyclerAdapter.expandableItems
            .firstOrNull { it.itemId == vo?.itemId }

    /**
     * With one or no visible section, isSingleSection has already hidden both toggles, so nothing
     * else is shown.
     */
    private fun initExpandState() {
        if (isSingleSection()) return
        when {
            items.size == 1 -> {
                items.first().isExpanded = true
                showCollapseAll()
            }
            else -> showExpandAll()
        }
    }

    /**
     * UPDATE events republish the form and recompute filled flags. INFO events open the
     * description sheet. Other event types are ignored.
     */
    private fun subscribeToEvents(formAdapter: LearnerFormAdapter) {
        disposables.add(
            formAdapter.eventSubject
                .applyIOMainSchedulers()
                .subscribe { event ->
                    if (event is LearnerFormItemRenderer.LearnerFormEvent.UPDATE) {
                        emitItemsChanged(event.refreshForm)
                        // Has to run after every answer change, because a section's filled flag
                        // depends on all of its compulsory items.
                        updateSectionFilled(itemizedPagedRecyclerAdapter.items)
                    } else if (event is LearnerFormItemRenderer.LearnerFormEvent.INFO) {
                        showItemDescription(event.item)
                    }
                }
        )
    }

    /**
     * Emits the constructor's section list, not only the visible one, so listeners always see
     * every section.
     */
    private fun emitItemsChanged(refreshForm: Boolean) {
        formEventSubject.onNext(FormEvent.FormEventToggle(items))
        if (refreshForm)
            itemizedPagedRecyclerAdapter.notifyDataSetChanged()
    }

    /**
     * The analytics section id falls back to an empty string when the item has no section. The
     * sheet shows no buttons, only the description.
     */
    private fun showItemDescription(item: RecyclerRowItem<String>) {
        coachingAnalyticsData?.let {
            CoachingAnalyticsLogger.logModuleParameterDescriptionViewed(
                it,
                item.itemId,
                (item as LearnerFormItemVO).section?.id ?: ""
            )
        }
        context?.let { context ->
            val fragment = BaseFormBottomFragment.FACTORY.createWithDescription(
                context,
                leftButtonString = R.string.empty,
                rightButtonString = R.string.empty,
                titleString = R.string.parameter_description,
                showButtons = false,
                description = (item as LearnerFormItemVO).description ?: "",
            )
            // The view must be hosted directly by a FragmentActivity context, or this cast throws.
            fragment.show(
                (context as FragmentActivity).supportFragmentManager,
                "Info"
            )
        }
    }

    /**
     * For each section, filled is recomputed from all of its compulsory items and then copied onto
     * every adapter row that belongs to it.
     */
    private fun updateSectionFilled(items: List<RecyclerRowItem<String>>?) {
        items?.let { rows ->
            getSections(items).forEach { section ->
                val itemsInSection = rows.itemsInSection(section)
                itemsInSection.forEach {
                    it.isFilled = it.isFilled
                }
                section.filled = section.items.map { it as LearnerFormItemVO }.isAllCompulsoryFilled()
                itemsInSection.forEach {
                    it.sectionFilled = section.filled
                }
            }
        }
    }

    /**
     * Called before the flag is flipped, so an expanded section logs a collapse and a collapsed
     * one logs an expand.
     */
    private fun logSectionToggle(
        vo: LearnerSectionVo,
        analyticsData: CoachingAnalyticsData?
    ) {
        if (vo.isExpanded)
            CoachingAnalyticsLogger.logMobileappModuleSectionsCollapsed(
                analyticsData,
                vo.id
            )
        else CoachingAnalyticsLogger.logMobileappModuleSectionsExpaned(
            analyticsData,
            vo.id
        )
    }

    private fun logFilterReview(items: List<Filter>) {
        if (items.isNotEmpty()) {
            // Selected ids and section orders are both compared as strings. For example, id 2
            // matches a section whose order is 2.
            val selectedValues = items[0].selectedValues.map { it.id.toString() }
            val allVisibleSections =
                getSections(
                    this.items
                ).filter { selectedValues.contains(it.order.toString()) }
            // The last argument is the total number of sections, not the number selected.
            coachingAnalyticsData?.let { coachingAnalyticsData ->
                CoachingAnalyticsLogger.logMobileappModuleSectionsReviewFiltered(
                    coachingAnalyticsData,
                    allVisibleSections.map { section -> section.name },
                    allVisibleSections.map { section -> section.id },
                    this.items.size
                )
            }
        }
    }

    private fun showCollapseAll() {
        // Unlike showExpandAll, this never shows a toggle when there is at most one visible
        // section.
        if (isSingleSection()) return
        binding.ivExpandAll.setVisibleOrGone(false)
        binding.ivCollapseAll.setVisibleOrGone(true)
    }

    private fun showExpandAll() {
        binding.ivCollapseAll.setVisibleOrGone(false)
        binding.ivExpandAll.setVisibleOrGone(true)
    }

    private fun refreshExpandToggles() {
        if (isSingleSection()) return
        // An empty list counts as both fully expanded and fully collapsed. In that case both
        // branches run and the expand-all icon ends up shown. With mixed states neither branch
        // runs and the current icon stays.
        val expanded = itemizedPagedRecyclerAdapter.expandableItems.isEmpty() ||
            itemizedPagedRecyclerAdapter.expandableItems.all { it.isExpanded }
        val collapsed = itemizedPagedRecyclerAdapter.expandableItems.isEmpty() ||
            itemizedPagedRecyclerAdapter.expandableItems.all { it.isExpanded.not() }
        if (expanded) {
            showCollapseAll()
        }
        if (collapsed) {
            showExpandAll()
        }
    }

    private fun updateFilterVisibility(showFilterButton: Boolean, showSwitch: Boolean) {
        // INVISIBLE keeps the views' space in the layout, so the header does not shift when they
        // are hidden.
        binding.tvFilter.visibility = if (showFilterButton) VISIBLE else INVISIBLE
        binding.switchView.visibility = if (showSwitch) VISIBLE else INVISIBLE
    }

    /**
     * Keeps the hidden items. resetAdapterData parks them in hiddenSections so that
     * resetHiddenItems can reattach them.
     */
    private fun filterSectionItems(items: List<LearnerFormItemVO>): List<LearnerFormItemVO> =
        items.filter { it.hidden }

    /**
     * Reapplies expansion to the current list before recomputing filled flags, so
     * updateSectionFilled sees the rows that are now shown.
     */
    private fun refreshAdapter() {
        itemizedPagedRecyclerAdapter.applyExpandedState(itemizedPagedRecyclerAdapter.expandableItems)
        updateSectionFilled(itemizedPagedRecyclerAdapter.items)
        itemizedPagedRecyclerAdapter.notifyDataSetChanged()
    }

    /**
     * Used when the filled-only switch is on. It expects each item's hidden flag to have been set
     * just before it is called.
     */
    private fun resetAdapterData(adapter: ExpandableAdapter<String, RecyclerRowItem<String>>) {
        hiddenSections.clear()
        visibleSections.clear()
        hiddenSections.addAll(filterSectionItems(flattenFormItems(items)))
        visibleSections.addAll(getVisibleSections(getSections(items)))
        // Strips hidden items out of the shared section objects, so they survive only in
        // hiddenSections until resetHiddenItems runs.
        adapter.applyExpandedState(filterVisibleSections(items))
    }

    private fun resetHiddenItems(adapter: ExpandableAdapter<String, RecyclerRowItem<String>>) {
        // Items must be reattached before hiddenSections is cleared, otherwise the items stripped
        // by filterVisibleSections would be lost.
        attachItemsToSections(getSections(items), filterFormItems(hiddenSections))
        hiddenSections.clear()
        visibleSections.clear()
        // Every row in every section is cast to LearnerFormItemVO and unhidden, including items
        // that the filter sheet hid earlier.
        items
            .flatMap { section ->
                section.items.map { it }
            }
            .forEach {
                (it as LearnerFormItemVO).hidden = false
            }
        // Shows every section from the constructor list again, which also undoes any filter-sheet
        // selection in the adapter.
        adapter.applyExpandedState(items)
    }

    private fun attachItemsToSections(
        sections: List<LearnerSectionVo>,
        items: List<LearnerFormItemVO>
    ) {
        sections.forEach { section ->
            val updatedItems = section.items.toMutableList()
            // Each reattached item must have a non-null section, or the !! throws. Sorting by
            // OrderComparator puts an item back in its original slot, for example order 2 lands
            // between orders 1 and 3.
            updatedItems.addAll(items.filter { it.section!!.id == section.id })
            section.items = updatedItems.sortedWith(OrderComparator())
        }
    }

    /**
     * Returns the form rows in this list whose itemId belongs to one of the section's own items.
     */
    private fun List<RecyclerRowItem<String>>.itemsInSection(it: LearnerSectionVo) =
        filterFormItems(this).filter { item ->
            it.items.any { item.itemId == it.itemId }
        }

    private fun getSections(items: List<RecyclerRowItem<String>>) =
        items.filter { it is LearnerSectionVo }.map { it as LearnerSectionVo }

    /** Sections in their order. */
    private fun sortSections(sections: List<Expandable<String>>): List<Expandable<String>> =
        sections.sortedBy { (it as LearnerSectionVo).order }

    /**
     * Sections with showSection false stay in the data but are left out of this list and out of
     * the single-section check.
     */
    private fun getVisibleSections(items: List<RecyclerRowItem<String>>) =
        items.filter { it is LearnerSectionVo }
            .map { it as LearnerSectionVo }
            .filter { it.showSection }

    /**
     * Sections with showSection false keep their expanded state. expandAllSections has no such
     * check.
     */
    private fun collapseAllSections() {
        getSections(itemizedPagedRecyclerAdapter.expandableItems).forEach {
            if (it.showSection)
                it.isExpanded = false
        }
        refreshAdapter()
        showExpandAll()
    }

    private fun expandAllSections() {
        itemizedPagedRecyclerAdapter.expandableItems.forEach {
            it.isExpanded = true
        }
        refreshAdapter()
        showCollapseAll()
    }

    /**
     * Besides answering, this hides both toggle icons whenever it returns true. The count comes
     * from the constructor list, not from the filtered adapter list.
     */
    private fun isSingleSection(): Boolean {
        return if (getVisibleSections(items).size <= 1) {
            binding.ivCollapseAll.setVisibleOrGone(false)
            binding.ivExpandAll.setVisibleOrGone(false)
            true
        } else false
    }

    /**
     * Builds the adapter and all subscriptions each time the view is attached. A detach clears the
     * disposables and a later attach builds everything again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.rvFormItems.layoutManager = LinearLayoutManager(context)
        binding.rvFormItems.isNestedScrollingEnabled = false
        updateFilterVisibility(showFilterButton, showSwitch)
        val disposables = this.disposables
        // The adapter and every delegate share the view's CompositeDisposable, so a single clear
        // ends all of them.
        val formAdapter = LearnerFormAdapter(disposables)
        registerAdapterModules(formAdapter)
        subscribeToEvents(formAdapter)
        itemizedPagedRecyclerAdapter = ExpandableAdapter(formAdapter)
        binding.rvFormItems.adapter = itemizedPagedRecyclerAdapter
        // Each click first goes to the selection manager when selection is on. Tapping a section
        // header in that mode selects all of its items. Only when selection is off does a header
        // tap toggle its section.
        this.disposables.addAll(
            binding.rvFormItems.itemClickObserver
                .doOnNext { event ->
                    selectionTracker!!.run {
                        if (isSelectionEnabled) {
                            onItemClick(event)
                        }
                    }
                    val item = itemizedPagedRecyclerAdapter.getItemAt(event.position)
                    if (item is LearnerSectionVo && selectionTracker!!.isSelectionEnabled) {
                        selectionTracker!!.selectAll(item.items.map { it as LearnerBaseFormItem }.toSet())
                    }
                }
                .filter {
                    val item = itemizedPagedRecyclerAdapter.getItemAt(it.position)
                    item is LearnerSectionVo && !selectionTracker!!.isSelectionEnabled
                }
                .map { itemizedPagedRecyclerAdapter.getItemAt(it.position) }
                .map { it as LearnerSectionVo }
                .subscribe { vo ->
                    val section = findAdapterSection(vo)
                    // The toggle is applied to the adapter's own instance of the section. If it
                    // cannot be found, the list is still refreshed without any change.
                    if (section != null) {
                        coachingAnalyticsData?.let { data -> logSectionToggle(section as LearnerSectionVo, data) }
                        section.isExpanded = !section.isExpanded
                    }
                    // Expansion is applied first, then filled flags, then the icons, so each step
                    // sees the rows and states that the previous one left behind.
                    itemizedPagedRecyclerAdapter.applyExpandedState(itemizedPagedRecyclerAdapter.expandableItems)
                    updateSectionFilled(itemizedPagedRecyclerAdapter.items)
                    refreshExpandToggles()
                    itemizedPagedRecyclerAdapter.notifyDataSetChanged()
                }
        )
        binding.tvFilter.setOnClickListener {
            showFilterSheet(buildSectionFilters(items.toList()))
        }
        binding.ivExpandAll.setOnClickListener {
            expandAllSections()
        }
        binding.ivCollapseAll.setOnClickListener {
            collapseAllSections()
        }
        // The initial state ends with every section expanded: initExpandState picks an icon, the
        // full list is applied, and expandAllSections overrides both.
        initExpandState()
        itemizedPagedRecyclerAdapter.applyExpandedState(items)
        expandAllSections()
        // The selection manager needs the adapter to exist. It is handed to the form adapter only
        // after the first list is applied.
        selectionTracker = MultiSelectionManager(itemizedPagedRecyclerAdapter)
        formAdapter.setItemSelector(selectionTracker!!)
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            coachingAnalyticsData?.let {
                CoachingAnalyticsLogger.logModuleParameterFilledShowClicked(it, isChecked)
            }
            if (isChecked) {
                items.flatMap { it.items }.map { it as LearnerFormItemVO }.forEach {
                    // With the switch on, an item stays visible only when it is filled and not
                    // marked na. For example, a filled item with na set is hidden.
                    it.hidden = !(it.isFilled && !it.na)
                }
                resetAdapterData(itemizedPagedRecyclerAdapter)
            } else resetHiddenItems(itemizedPagedRecyclerAdapter)
            itemizedPagedRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The sheet gets copies of the filters and of the current ticks, so changes made in the sheet
     * reach this.filters only through the result below.
     */
    private fun showFilterSheet(filters: List<Filter>) {
        val fragment = FilterBottomSheetFragment(true)
        fragment.arguments = bundleOf(
            "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to true,
            "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST" to filters.map { it.copy() },
            "com.caltavik:ARGS:FilterBottomSheetFragment:TITLE" to context.getString(R.string.filter_search),
            "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to this.filters.map {
                // The selected values are copied one by one, so ticking in the sheet cannot change
                // this.filters[0] before a result arrives.
                it.copy(it.id, it.name, it.type, it.values, it.selectedValues.map { f -> f.copy() }.toSet(), it.expandableValues, it.isFlatten, it.isSelected)
            }
        )
        disposables.add(
            fragment.showForResults((context as FragmentActivity).supportFragmentManager, fragment.tag)
                .subscribe { items: List<Filter> ->
                    this.filters.clear()
                    this.filters.addAll(items)
                    if (items.isNotEmpty()) {
                        applyFilterSelection(items)
                    }
                    fragment.dismiss()
                }
        )
    }

    /**
     * Binds one delegate per item type. Delegates that take the disposables tie their own
     * subscriptions to this view's lifetime.
     */
    private fun registerAdapterModules(formAdapter: LearnerFormAdapter) {
        formAdapter.bindPresenter(UnfilledFormItem())
        formAdapter.bindPresenter(DateFormItemDelegate(disposables))
        formAdapter.bindPresenter(NumericTextDelegate(disposables))
        formAdapter.bindPresenter(TextAlphaFormItemDelegate(disposables))
        formAdapter.bindPresenter(TextFormItemDelegate(disposables))
        formAdapter.bindPresenter(TextDisabledDelegate())
        formAdapter.bindPresenter(YesNoFormItemDelegate())
        formAdapter.bindPresenter(McqDisabledDelegate())
        formAdapter.bindPresenter(MultiSelectFormItemDelegate())
        formAdapter.bindPresenter(DisabledMultiSelectFormItemDelegate())
        formAdapter.bindPresenter(NoScoreSectionDelegate())
        formAdapter.bindPresenter(OverallFeedbackDelegate())
        formAdapter.bindPresenter(MaxScoreSectionDelegate())
        formAdapter.bindPresenter(AverageScoreSectionDelegate())
        formAdapter.bindPresenter(SliderDisabledDelegate())
        val delegate = SliderEditableDelegate()
        disposables.add(
            delegate.changes
                .map {
                    // The slider reports (item id, answer). The id is resolved to the adapter's
                    // item, and if that item is not a LearnerFormItemVO the cast fails.
                    val item = itemizedPagedRecyclerAdapter.findItemById(it.first)
                    val vo = item as LearnerFormItemVO
                    vo to it.second
                }
                .filter {
                    // pass a changed answer, or a repeated one when the item is marked low
                    val existingAnswer = it.first.selectedAnswer
                    val newAnswer = it.second
                    existingAnswer != newAnswer || it.first.low == 1
                }
                .filter {
                    // pass only answers that differ from the selected one
                    val existingAnswer = it.first.selectedAnswer
                    val newAnswer = it.second
                    existingAnswer != newAnswer
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .applyIOMainSchedulers()
                .doOnNext { pair ->
                    val score = delegate.toScore(
                        pair.second,
                        pair.first
                    )
                    // This runs only after 500 ms without another change. For example, dragging
                    // through 3, 4 and 5 quickly applies only 5. The score is stored before the
                    // answer, and both are stored before the UPDATE event goes out.
                    pair.first.score = score
                    pair.first.selectedAnswer = pair.second
                }
                .map { LearnerFormItemRenderer.LearnerFormEvent.UPDATE() }
                .subscribe(
                    {
                        // The UPDATE event goes out through the delegate's own event stream. An
                        // error instead reaches handleThrowable and ends this subscription, so
                        // later slider changes are no longer applied.
                        delegate.events.onNext(it)
                    },
                    { e -> handleThrowable(e) })
        )
        formAdapter.bindPresenter(delegate)
    }

    /**
     * Unlike buildSectionFilters, this includes every section regardless of showSection and marks
     * all of them as selected, so applyFilterSelection initially keeps everything.
     */
    private fun buildFilters(items: List<Expandable<String>>?): ArrayList<Filter> {
        val values = arrayListOf<FilterValue>()
        items?.forEach {
            val vo = it as LearnerSectionVo
            values.add(vo.toFilterValue())
        }
        return arrayListOf(
            Filter(
                1,
                context.getString(R.string.view_sections),
                FilterViewType.MULTI_SELECT,
                ArrayList(values),
                values.toSet())
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes every subscription but leaves the container usable, so the next
        // onAttachedToWindow can add to it again.
        disposables.clear()
    }

    /**
     * Despite the generic type, both arguments must be LearnerFormItemVO. Items are sorted
     * ascending by order.
     */
    class OrderComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues(
            (o1 as LearnerFormItemVO).order,
            (o2 as LearnerFormItemVO).order
        )
    }
}
