/*
 * Shows one series with its header, rating, pin menu item, module list, filter sheet and subscribe
 * dialog. onCreateView builds the view model and seeds selectedFilters from the arguments,
 * onViewCreated builds the expandable adapter and observes the rating and subscription state, and
 * bindViewModel adds the series, items, sync and row-click subscriptions to compositeDisposable.
 * The first series emitted sends an EntityRequestData through stateSubject, and each filter result
 * sends another one. selectedFilters is shared by that first request, the filter sheet's
 * preselection and the requests that follow a filter choice.
 */
package com.caltavik.android.modules.series.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.basebottomsheet.ExpandableAdapter
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.SeriesDetailsFragmentBinding
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.navigation.SeriesDestination
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.series.SeriesListVO
import com.caltavik.android.database.entities.series.SeriesMilestone
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.caltavik.android.widgets.filter.Filter
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment
import com.splunk.android.R
import timber.log.Timber

/**
 * One series: its modules (grouped by milestone when the company enables milestones), the module
 * count, the filter sheet, rating, pinning and, for a series the learner has not joined, the
 * subscribe dialog. Arguments: the series id and visibility type, and optionally the tag
 * (tagID, tagName) the series was opened from, which preselects the tag filter.
 */
class SeriesDetailsFragment : BaseBindingFragment<SeriesDetailsFragmentBinding, SeriesDetailsFragmentViewModel>() {

    /**
     * bindViewModel subscribes it to the view model's navigation relay and onStop disposes it, so
     * it must be set before bindViewModel runs.
     */
    lateinit var navigator: SeriesDetailsNavigation

    /**
     * initViewModel reads it in onCreateView, so it must be assigned before the view is created or
     * the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built in onViewCreated; the row-click, items and filter code all read it, so any use before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var entityAdapter: ExpandableAdapter<String, RecyclerRowItem<String>>

    /**
     * Always replaced with a new list, never changed in place; it goes into every
     * EntityRequestData and preselects the filter sheet.
     */
    private var selectedFilters: ArrayList<Filter> = arrayListOf()

    /**
     * At most one dialog is held: each render dismisses the previous one before it builds or drops
     * a new one.
     */
    private var subscribeDialog: AlertDialog? = null

    /**
     * Read once, on first use; a missing argument gives an empty string rather than null.
     */
    private val seriesId: String by lazy { requireArguments().getString("com.caltavik:ARG:Series:SERIES_ID") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the pin item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewModel(SeriesDetailsFragmentViewModel::class.java, viewModelFactory)
        // Runs each time the view is recreated, so filters applied earlier are reset to the tag
        // from the arguments.
        selectedFilters = ArrayList(viewModel!!.buildTagFilters(requireArguments()))
        return inflateBinding(inflater, container, savedInstanceState, R.layout.series_detail_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        entityAdapter = ExpandableAdapter(delegatesManager)
        // Rows are matched by type: milestones get the milestone layout and EntityVo rows the
        // module layout.
        delegatesManager.addDelegate(PredicateDelegate({ it is SeriesMilestone }, R.layout.series_milestone_item, null))
        delegatesManager.addDelegate(PredicateDelegate({ it is EntityVo }, R.layout.entity_list_item, null))
        binding.seriesList.layoutManager = LinearLayoutManager(requireContext())
        binding.seriesList.adapter = entityAdapter
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            // Only the learner's own touch is a new rating; setting the stored one is not.
            if (fromUser) viewModel?.submitRating(rating)
        }
        binding.fab.setOnClickListener { showFilters() }
        // A null view model returns here after the listeners are set but before any observer is
        // attached.
        val viewModel = viewModel ?: return
        // Rating opens and pinning flip the same live data; the views are set from the state.
        viewModel.ratingLiveData.observe(viewLifecycleOwner) {
            // Visibility comes from the view model's ratingVisible flag, not from the emitted
            // value.
            binding.ratingGroup.visibility = if (viewModel.ratingVisible) View.VISIBLE else View.GONE
            // Makes onPrepareOptionsMenu run again so the pin checkmark follows isPinned.
            requireActivity().invalidateOptionsMenu()
        }
        viewModel.resetSubscriptionViewState()
        viewModel.viewState.observe(viewLifecycleOwner) { state -> renderSubscription(viewModel, state) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.add(Menu.NONE, MENU_PIN, Menu.NONE, R.string.menu_title_pin).isCheckable = true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // A series that is not loaded yet counts as unpinned.
        menu.findItem(MENU_PIN)?.isChecked = viewModel?.selectedSeries?.isPinned == true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_PIN) {
            viewModel?.togglePinned()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // The navigator is subscribed again only when bindViewModel runs.
        navigator.dispose()
    }

    override fun onDestroyView() {
        // Dismissed with the view so the dialog does not outlive the window it was shown in.
        subscribeDialog?.dismiss()
        subscribeDialog = null
        super.onDestroyView()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        val viewModel = viewModel ?: return
        navigator.subscribe(this, viewModel.navigationRelay)
        // All four streams log errors with Timber; an empty series list is dropped, and only the
        // first series of a list is shown.
        compositeDisposable.addAll(
            viewModel.fetchSeries(seriesId)
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .applyIOMainSchedulers()
                .subscribe({ series -> showSeries(viewModel, series) }, Timber::e),
            viewModel.observeSeriesItems()
                .applyIOMainSchedulers()
                .subscribe({ items ->
                    binding.container.visibility = View.GONE
                    entityAdapter.applyExpandedState(items)
                    // The count comes from countSeriesItems, not from items.size.
                    binding.titleView.text = getString(R.string.module_count, SeriesCountsKt.countSeriesItems(items))
                    // The details group is the empty state: shown only when no rows are left.
                    binding.detailsGroup.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }, Timber::e),
            viewModel.observeSyncStatus(seriesId)
                .applyIOMainSchedulers()
                .subscribe({ binding.container.visibility = View.GONE }, Timber::e),
            binding.seriesList.itemClickObserver
                .map { entityAdapter.getItemAt(it.position) }
                // A milestone row opens or closes its modules.
                .doOnNext { if (it is SeriesMilestone) entityAdapter.toggleExpanded(it) }
                .filter { it is EntityVo }
                .map { it as EntityVo }
                .subscribe({ entityVo ->
                    ModuleEvents.INSTANCE.trackModuleClicked(entityVo, "series page")
                    // The series is marked dirty before the navigation to the module starts.
                    viewModel.markSeriesDirty(entityVo.id)
                    viewModel.navigate(
                        SeriesDestination.EntityDetailSeries(seriesId, entityVo.id, entityVo.entityType, 2)
                    )
                }, Timber::e)
        )
    }

    private fun showSeries(viewModel: SeriesDetailsFragmentViewModel, series: SeriesListVO) {
        // selectedSeries is null only before the first emission; later emissions refresh only the
        // header and rating.
        val firstLoad = viewModel.selectedSeries == null
        viewModel.selectedSeries = series
        binding.series = series
        binding.summaryView.text = series.desc
        // Rating can only be turned off here: true with rating not allowed gives false, and a
        // later emission that allows rating still gives false && true = false.
        viewModel.ratingVisible = viewModel.ratingVisible && viewModel.isRatingAllowed(series)
        binding.ratingGroup.visibility = if (viewModel.ratingVisible) View.VISIBLE else View.GONE
        requireActivity().invalidateOptionsMenu()
        if (firstLoad) {
            // The first copy of the series starts the module list; it may also be a series the
            // learner opened but has not joined, which offers the subscription.
            viewModel.stateSubject.onNext(EntityRequestData(seriesId, series.isAssigned(), true, selectedFilters))
            // A subscription is offered only for a series that is not assigned and not opened from
            // an invite-only bundle.
            if (!series.isAssigned() && viewModel.isInviteOnlyBundle(requireArguments()).not()) {
                viewModel.subscribeOrShowError()
            }
        }
    }

    private fun renderSubscription(viewModel: SeriesDetailsFragmentViewModel, state: SeriesSubscriptionViewState) {
        // The dialog closes when it should not be visible or the subscription succeeded; any other
        // state rebuilds it from that state's messages.
        if (!state.isDialogShouldVisible || state.state == SeriesSubscriptionViewState.SubscriptionStatus.SUCCESS) {
            subscribeDialog?.dismiss()
            subscribeDialog = null
            return
        }
        subscribeDialog?.dismiss()
        // The positive button reads selectedSeries when clicked and does nothing if it is null.
        subscribeDialog = AlertDialog.Builder(requireContext())
            .setTitle(state.primaryMessage)
            .setMessage(state.secondaryMessage)
            .setPositiveButton(R.string.series_details_subscribe) { _, _ ->
                viewModel.selectedSeries?.let { viewModel.subscribeToSeries(it.id, it.name) }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> viewModel.resetSubscriptionViewState() }
            .show()
    }

    private fun showFilters() {
        val viewModel = viewModel ?: return
        // Before the first series arrives, the filter button does nothing.
        val series = viewModel.selectedSeries ?: return
        compositeDisposable.add(
            viewModel.buildFilters(series, entityAdapter.items.filterIsInstance<com.caltavik.android.vos.coaching.Expandable<String>>())
                .subscribe({ filterList ->
                    val filterDialog = FilterBottomSheetFragment().apply {
                        // The sheet receives the available filters, its title and the current
                        // selection as preselection.
                        arguments = bundleOf(
                            "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to true,
                            "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST" to filterList,
                            "com.caltavik:ARGS:FilterBottomSheetFragment:TITLE" to getString(R.string.filter_by),
                            "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to selectedFilters
                        )
                    }
                    // The sheet's result subscription is also held in compositeDisposable, so it
                    // is disposed with the others.
                    compositeDisposable.add(
                        filterDialog.showForResults(childFragmentManager, filterDialog.tag).subscribe({ appliedFilters ->
                            selectedFilters = ArrayList(appliedFilters)
                            // Differs from the first request in showSeries only in its third
                            // argument, false instead of true, and in carrying the filters the
                            // learner applied.
                            viewModel.stateSubject.onNext(
                                EntityRequestData(seriesId, series.isAssigned(), false, selectedFilters)
                            )
                        }, Timber::e)
                    )
                }, Timber::e)
        )
    }

    companion object {
        /**
         * The same id adds, finds and handles the pin item.
         */
        private const val MENU_PIN = 1
    }
}
