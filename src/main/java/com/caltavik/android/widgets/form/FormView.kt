/*
 * Shows a form as a RecyclerView of sections and field rows, with a FormViewModel presenter
 * holding the form state. setData passes items to the presenter. While the view is attached, the
 * presenter's rowItemsFlow is collected into the adapter, and the expand/collapse icons are
 * refreshed from each emission. Every registered row delegate publishes FormEvents on one shared
 * subject. observeFormItemEvents turns those events into description sheets or saved-item updates.
 * Row clicks either drive the selection manager or toggle section expansion. The filter sheet's
 * result goes back to the presenter, and detaching cancels the collector and clears all
 * subscriptions.
 */
package com.caltavik.android.widgets.form

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.FormLayoutBinding
import com.caltavik.android.reviewer.form.items.CalendarItem
import com.caltavik.android.reviewer.form.items.DisabledMultiSelectItem
import com.caltavik.android.reviewer.form.items.EditableMcqItemAdapter
import com.caltavik.android.reviewer.form.items.FormItemAdapter
import com.caltavik.android.reviewer.form.items.FormItemMarker
import com.caltavik.android.reviewer.form.items.MultiSelectItem
import com.caltavik.android.reviewer.form.items.NumericTextItemAdapter
import com.caltavik.android.reviewer.form.items.OverallFeedbackDelegate
import com.caltavik.android.reviewer.form.items.PlainSectionDelegate
import com.caltavik.android.reviewer.form.items.ReadOnlyMcqItemAdapter
import com.caltavik.android.reviewer.form.items.ReadOnlySliderItemAdapter
import com.caltavik.android.reviewer.form.items.SectionDelegate
import com.caltavik.android.reviewer.form.items.SliderItemDelegate
import com.caltavik.android.reviewer.form.items.TextAnswerItem
import com.caltavik.android.reviewer.form.items.TextDisabledItemDelegate
import com.caltavik.android.reviewer.form.items.TextFormItemAdapter
import com.caltavik.android.reviewer.form.items.UnfilledFormItemAdapter
import com.caltavik.android.util.getSectionsWithHeader
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.util.toSections
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.coaching.BaseFormItem
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.FormItemVO
import com.caltavik.android.vos.coaching.SectionVo
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsData
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.click.ClickEvent
import com.caltavik.android.widgets.adapter.selection.MultiSelectionManager
import com.caltavik.android.widgets.adapter.selection.SelectionManager
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@SuppressLint("ViewConstructor")
class FormView(context: Context) : FrameLayout(context) {

    /**
     * The presenter starts with no items, and the real ones arrive later through setData.
     */
    private val presenter =
        FormViewModel(items = emptyList(), context = context)


    /**
     * Holds the form-event, row-click and filter-sheet subscriptions so that onDetachedFromWindow
     * can clear them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * The coroutine collecting rowItemsFlow is started in onAttachedToWindow and cancelled in
     * onDetachedFromWindow, so rows reach the adapter only while the view is attached.
     */
    private var rowItemsJob: Job? = null
    lateinit var binding: FormLayoutBinding
    /**
     * One subject is shared by every delegate in registerDelegates. Because it is a
     * PublishSubject, events sent while nothing is subscribed are lost.
     */
    val formItemEventSubject = PublishSubject.create<FormItemAdapter.FormEvent>()
    var onSaveEvalParamListener: FormItemMarker? = null

    private lateinit var adapter: DelegationAdapter<String, RecyclerRowItem<String>>
    private lateinit var selectionAdapter: SelectionManager<String, RecyclerRowItem<String>>
    var coachingAnalyticsData: CoachingAnalyticsData? = null

    /**
     * Order matters here. The event observer reads adapter only inside its lambda, but
     * loadInitialItems reads adapter.items, so it must run after the adapter is created.
     */
    init {
        // The layout is inflated without a parent and then added by hand as this FrameLayout's
        // only child.
        binding =
            FormLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
        binding.rvFormItems.layoutManager = LinearLayoutManager(context)
        binding.rvFormItems.isNestedScrollingEnabled = false
        observeFormItemEvents()


        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        registerDelegates(delegatesManager)
        adapter = DelegationAdapter(delegatesManager)
        binding.rvFormItems.adapter = adapter
        // The selection manager wraps the adapter and is then handed to the delegates manager, so
        // both must exist before it is created.
        selectionAdapter = MultiSelectionManager(adapter)
        delegatesManager.setItemSelector(selectionAdapter)
        loadInitialItems()
        // Sections start out expanded when the view is built.
        presenter.expandAllSections()
        binding.tvFilter.setOnClickListener {
            // The filter list is rebuilt from the presenter on every tap, so the sheet reflects
            // the current sections.
            showFilterSheet(presenter.buildSectionFilters())
        }

        binding.ivExpandAll.setOnClickListener {
            presenter.expandAllSections()
        }

        binding.ivCollapseAll.setOnClickListener {
            // The collapse-all icon calls the presenter's refreshHiddenSections.
            presenter.refreshHiddenSections()
        }


    }

    /**
     * Register all field-type delegates.
     */
    private fun registerDelegates(
        delegatesManager: AdapterDelegatesManager<String, RecyclerRowItem<String>>
    ) {

        // Each delegate gets the shared subject, so its rows report INFO and SAVE_EVAL_PARAM
        // events to observeFormItemEvents.
        delegatesManager.addDelegateAtFreeViewType(UnfilledFormItemAdapter(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(CalendarItem(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(NumericTextItemAdapter(formItemEventSubject))

        delegatesManager.addDelegateAtFreeViewType(TextAnswerItem(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(TextFormItemAdapter(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(TextDisabledItemDelegate(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(EditableMcqItemAdapter(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(ReadOnlyMcqItemAdapter(formItemEventSubject))

        delegatesManager.addDelegateAtFreeViewType(MultiSelectItem(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(DisabledMultiSelectItem(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(PlainSectionDelegate(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(OverallFeedbackDelegate(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(SectionDelegate(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(ReadOnlySliderItemAdapter(formItemEventSubject))
        delegatesManager.addDelegateAtFreeViewType(SliderItemDelegate(formItemEventSubject))
    }

    /**
     * Pass a saved form item on to the presenter.
     */
    private fun forwardFormItem(vo: FormItemVO) {
        // The presenter's copy of the item is replaced, so later rowItemsFlow emissions carry the
        // saved value.
        presenter.replaceFormItem(vo)
    }

    /**
     * Handle info clicks and saved evaluation parameters coming from the form items.
     */
    private fun observeFormItemEvents() {
        // Only INFO and SAVE_EVAL_PARAM are handled; any other event type is dropped.
        formItemEventSubject
            .applyIOMainSchedulers()
            .subscribe { event ->
                if (event is FormItemAdapter.FormEvent.INFO) {
                    // showItemDescription casts the item to FormItemVO, so INFO events must carry
                    // one.
                    showItemDescription(event.item)
                }

                if (event is FormItemAdapter.FormEvent.SAVE_EVAL_PARAM) {
                    Log.e("RIVA","FormView adapter on save eval")
                    // When notifyItemChange is false, the save is ignored entirely: neither the
                    // adapter nor the presenter is updated.
                    if(event.notifyItemChange) {
                        // The visible row at the event's position is updated first, and then the
                        // presenter gets the same FormItemVO.
                        adapter.updateItem(event.adapterPosition, event.formItemVO)
                        forwardFormItem(event.formItemVO)
                    }
                }
            }.addTo(disposables)
    }

    /**
     * Update the expand / collapse controls for the current items.
     */
    private fun loadInitialItems() {
        // With at most one header section, both icons stay hidden and the expanded-state check is
        // skipped.
        if(hideExpandControlsIfSingle()) return
        updateExpandControls(adapter.items)

    }

    private fun updateExpandControls(items: List<RecyclerRowItem<String>>) {
        // True if at least one section is expanded. For example, with three sections and one
        // expanded, the collapse-all icon shows; with none expanded, the expand-all icon shows.
        val anyExpanded = items.filterIsInstance<SectionVo>().let { sections ->
            sections.any { it.isExpanded }
        }
        updateExpandIcons(anyExpanded)
    }
    /**
     * The filter label and the filled-items switch are shown or hidden independently of each
     * other.
     */
    private fun updateFilterVisibility(showFilter: Boolean, showSwitch: Boolean) {
        binding.tvFilter.visibility = if (showFilter) View.VISIBLE else View.GONE
        binding.switchView.visibility = if (showSwitch) View.VISIBLE else View.GONE
    }
    /**
     * Called for every row click, before the attach pipeline decides whether a section should
     * toggle.
     */
    private fun onItemClicked(clickEvent: ClickEvent) {
        if (selectionAdapter.isSelectionEnabled) {
            selectionAdapter.onItemClick(clickEvent)
        }

        // In selection mode a section click selects every item it holds; each item must be a
        // BaseFormItem or the cast throws ClassCastException.
        if (selectionAdapter.isSelectionEnabled && adapter.getItemAt(clickEvent.position) is SectionVo) {
            // For example, a section holding four form items selects those four, added to the
            // current selection through selectAll.
            val sectionVo = (adapter.getItemAt(clickEvent.position) as SectionVo)
            selectionAdapter.selectAll(
                sectionVo.items.asSequence().map { it as BaseFormItem }.toSet()

            )
        }
    }

    /**
     * Stores the analytics data before updating the presenter, so events from the new rows log
     * with it. updateFilled is passed to the presenter unchanged.
     */
    fun setData(
        items: List<Expandable<String>>,
        showFilter: Boolean = true,
        showSwitch: Boolean = false,
        coachingAnalyticsData: CoachingAnalyticsData, updateFilled: Boolean
    ) {
        this.coachingAnalyticsData = coachingAnalyticsData
        presenter.updateFormItems(items,updateFilled)
        updateFilterVisibility(showFilter, showSwitch)
    }

    /**
     * Shows either the collapse-all or the expand-all icon.
     * @param shouldShowLogo true to show the collapse-all icon, false to show the expand-all icon
     */
    private fun updateExpandIcons(shouldShowLogo: Boolean) {
        // Repeating the single-section check keeps both icons hidden even when
        // updateExpandControls runs after a new emission.
        if (hideExpandControlsIfSingle()) return
        binding.ivCollapseAll.setVisibleOrGone(shouldShowLogo)
        binding.ivExpandAll.setVisibleOrGone(!shouldShowLogo)
    }

    private fun hideExpandControlsIfSingle(): Boolean {
        // Zero or one header section counts as nothing to expand or collapse, so both icons are
        // set gone and true is returned.
        val shouldHide = presenter.sections.getSectionsWithHeader().size <= 1

        if (shouldHide) {
            binding.ivExpandAll.setVisibleOrGone(false)
            binding.ivCollapseAll.setVisibleOrGone(false)

            return true
        }

        return false
    }


    /**
     * Opens the FilterBottomSheetFragment with the given and the applied filters
     */
    private fun showFilterSheet(filters: List<Filter>) {
        // Each filter goes through copy() before entering the bundle. The applied filters also
        // copy each selected value, so the sheet gets its own instances.
        val filterBottomSheetFragment = FilterBottomSheetFragment(true)
        val args = bundleOf(
            "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to true,
            "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST" to filters.map { it.copy() },
            "com.caltavik:ARGS:FilterBottomSheetFragment:TITLE" to context.getString(R.string.filter_search),
            "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to presenter.appliedFilters.map { filter ->
                filter.copy(
                    filter.id, filter.name, filter.type, filter.values,
                    filter.selectedValues.map { it.copy() }.toSet(),
                    filter.expandableValues, filter.isFlatten, filter.isSelected
                )
            }
        )

        filterBottomSheetFragment.arguments = args
        // The cast requires the hosting context to be a FragmentActivity and throws
        // ClassCastException otherwise.
        val ctx = context as FragmentActivity
        // For each emitted result, doOnNext dismisses the sheet first, and then the subscriber
        // passes the chosen filters to presenter.applyFilters.
        filterBottomSheetFragment.showForResults(
            ctx.supportFragmentManager,
            filterBottomSheetFragment.tag
        )
            .doOnNext(FilterDismissListener(filterBottomSheetFragment))
            .subscribe {
                presenter.applyFilters(it)
            }
            .addTo(disposables)

    }

    /**
     * Dismisses the filter sheet once it delivers a result.
     */
    private class FilterDismissListener<T>(private val filterDialogFragment: FilterBottomSheetFragment) :
        Consumer<T> {

        /**
         * Dismisses the sheet whatever value is delivered.
         */
        override fun accept(t: T) {
            filterDialogFragment.dismiss()
        }
    }

    /**
     * Logs the view and shows the item description in a bottom sheet.
     */
    private fun showItemDescription(item: RecyclerRowItem<String>) {
        // Analytics are logged only when setData has supplied coachingAnalyticsData, and the
        // item's sectionId comes from casting it to FormItemVO.
        coachingAnalyticsData?.let {
            val id = item.itemId
            CoachingAnalyticsLogger.logModuleParameterDescriptionViewed(
                it, id, (item as FormItemVO).sectionId
            )
        }
        // A null description is shown as an empty string.
        context?.let { ctx ->
            BaseFormBottomFragment.FACTORY.createWebView(
                ctx, R.string.empty, R.string.empty, R.string.parameter_description, false,
                description = ((item as FormItemVO).description ?: "")
            ).show((ctx as FragmentActivity).supportFragmentManager, "Info")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each toggle of the switch is logged when analytics data exists and is then passed to
        // presenter.updateItemSelection.
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            coachingAnalyticsData?.let {
                CoachingAnalyticsLogger.logModuleParameterFilledShowClicked(
                    it, isChecked
                )
            }
            presenter.updateItemSelection(isChecked)
        }
        with(binding.rvFormItems) {
            // Every click first goes to onItemClicked. Only section clicks outside selection mode
            // continue on to toggle expansion, so in selection mode a section click selects its
            // items without expanding or collapsing it.
            getItemClickObserver()
                .doOnNext {
                    onItemClicked(it)
                }
                .filter { clickEvent ->
                    this@FormView.adapter.getItemAt(clickEvent.position) is SectionVo &&
                        !selectionAdapter.isSelectionEnabled
                }
                .map { this@FormView.adapter.getItemAt(it.position) as SectionVo }
                .subscribe { section -> presenter.toggleSectionExpanded(section) }
                .addTo(disposables)
        }

        // The collector runs on the main dispatcher. Each emission replaces the adapter's whole
        // list and then recomputes the expand/collapse icons from it.
        rowItemsJob = CoroutineScope(Dispatchers.Main).launch {
            presenter.rowItemsFlow.collect { items ->
                items.forEach {
                    // Logs every row of each emission at debug level.
                    Timber.d("Tobin    $it")
                }
                adapter.items = items
                updateExpandControls(items)
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() disposes the current subscriptions but leaves the composite usable. The
        // form-event observer is then subscribed again, so delegate events are still handled after
        // detaching. The click and switch handlers are installed again on the next attach.
        rowItemsJob?.cancel()
        disposables.clear()
        observeFormItemEvents()
    }

    /**
     * Reset the sections for a new submission.
     */
    fun reload() {
        // The presenter resets its sections, and the refreshed rows arrive through rowItemsFlow.
        presenter.resetSectionsForSubmission()
    }

    /**
     * Mark all form items as editable and refresh the list.
     */
    fun makeAllItemsEditable() {
        // Every item inside the adapter's sections is cast to BaseFormItem and changed in place.
        // Because the list itself is not replaced, notifyDataSetChanged is needed to redraw the
        // rows.
        adapter.items.toSections().flatMap { it.items }
            .map { it as BaseFormItem }
            .forEach { it.editable = true }
        adapter.notifyDataSetChanged()
    }


}
