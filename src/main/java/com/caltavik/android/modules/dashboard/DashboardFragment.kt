/*
 * Shows the home dashboard as a vertical list fed by the view model and turns taps on list
 * sections and items into navigation events. Items from getDashboardItems go to a
 * DelegationAdapter built around a DashboardItemAdapter. That adapter's events and itemSelections
 * streams are mapped here to ModuleTarget, SeriesDestination or TagDetailsNavEvent values, which
 * are pushed onto navigationRelay. The navigator subscribes to that relay in onStart and is
 * disposed in onStop. A sticky view above the list follows the view model's stateSubject and hides
 * while scrolling down when the web view dashboard is enabled; clicking it in the ONLINE state
 * switches the saved dashboard view type to WEBVIEW.
 */
package com.caltavik.android.modules.dashboard

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.analytics.events.ModuleEvents.INSTANCE as ModuleEvents
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.beans.responses.login.DashboardViewTypeVo
import com.caltavik.android.core.analytics.AnalyticsEvent
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.databinding.DashboardBinding
import com.caltavik.android.modules.dashboard.tag.TagDetailsFragmentArgs
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.navigation.ModuleTarget
import com.caltavik.android.navigation.SeriesDestination
import com.caltavik.android.navigation.TagDetailsNavEvent
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.log
import com.caltavik.android.util.toVisibility
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.series.SeriesListVO
import com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Fragment Class encloses logic for the Home Screen dashboard.
 */

internal open class DashboardFragment(
    private val factory: ViewModelProvider.Factory,
    private val viewModelFactory: DashboardFragmentViewModel.Factory,
    private val navigator: DashboardComponent
) : BaseBindingFragment<DashboardBinding, DashboardFragmentViewModel>(
    R.layout.dashboard_fragment
), PageDataProvider {

    /**
     * Built through SavedStateViewModelFactory with the fragment's arguments, falling back to
     * Bundle.EMPTY so the factory never receives a null bundle.
     */
    override val viewModel: DashboardFragmentViewModel by viewModels {
        SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY)
    }

    /**
     * Created in onViewCreated from the screen metrics and null before that; subscribeViewModel
     * skips wiring the click streams while it is null.
     */
    private var dashboardSource: DashboardItemAdapter? = null
    /**
     * Wraps dashboardSource and receives the item list from getDashboardItems; the setItems call
     * is skipped while this is still null.
     */
    private var adapter: DelegationAdapter<String, DashboardItemData>? = null
    /**
     * Handed to DashboardItemAdapter and cleared, not disposed, in onDestroyView, so the same
     * container can take new subscriptions when the view is created again.
     */
    private val disposables2 = CompositeDisposable()

    /**
     * Page name reported through PageDataProvider; getValues supplies the extra attributes for the
     * same page.
     */
    override fun getPageName(): String {
        return "mobileapp_home_page"
    }

    override fun onDestroyView() {
        // Detaches the adapter before the base class tears the view down, so the RecyclerView no
        // longer references it.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
        // Drops the subscriptions the item adapter made for the view that is going away.
        disposables2.clear()
    }

    override fun onPause() {
        super.onPause()
        viewModel.enableWebviewDashboard()
    }

    override fun onResume() {
        super.onResume()
        viewModel.toggleWebviewDashboard()
    }

    override fun onStart() {
        super.onStart()
        // The navigator is attached to navigationRelay only between onStart and onStop, and every
        // click handler in subscribeViewModel delivers its navigation through this relay.
        navigator.subscribe(this, viewModel.navigationRelay)
    }

    override fun onStop() {
        super.onStop()
        navigator.dispose()
        // Tracked events are cleared each time the fragment stops.
        viewModel.clearTrackedEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            DisplayMetrics().apply {
                // Fills the metrics from the activity's default display, and these screen
                // measurements are passed to the item adapter.
                requireActivity().windowManager.defaultDisplay.getMetrics(this)
            }.also {
                dashboardSource = DashboardItemAdapter(it, disposables2)
                // The non-null assertion holds because dashboardSource was assigned on the line
                // above.
                adapter =
                    DelegationAdapter(AdapterDelegatesManager(dashboardSource!!))

                val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.recyclerView.layoutManager = linearLayoutManager
                binding.recyclerView.adapter = adapter

                // Acts only while the web view dashboard is enabled: scrolling down hides the
                // sticky view, and any other change shows it again unless the state is HIDE. For
                // example, scrollY 300 after 200 sets GONE, while scrollY 150 after 300 sets
                // VISIBLE when stateSubject holds ONLINE. Equal values also take the show branch.
                binding.recyclerView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    if (viewModel.isWebviewDashboardEnabled()) {
                        if (scrollY > oldScrollY) {
                            binding.stickyWebView.visibility = View.GONE
                        } else if (viewModel.stateSubject.value != NetworkState.HIDE) {
                            binding.stickyWebView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the sticky view for every state except HIDE and stores the state in the view's tag so
     * the click handler can check it later. OFFLINE gets the failure background and no action
     * button. ONLINE gets the success background and a visible action. Other states change only
     * the visibility and tag, leaving the earlier texts in place.
     */
    private fun handleDashboardStickyView(networkState: NetworkState) {
        binding?.apply {
            stickyWebView.visibility = (networkState != NetworkState.HIDE).toVisibility()
            stickyWebView.tag = networkState
            when (networkState) {
                NetworkState.OFFLINE -> {
                    stickyWebView.setBackgroundResource(R.drawable.rectangle_fail)
                    stickyWebView.setDescriptionText(getString(R.string.db_view_offline_home_page))
                    stickyWebView.setActionVisibility(View.GONE)
                }
                NetworkState.ONLINE -> {
                    stickyWebView.setBackgroundResource(R.drawable.rectangle_success)
                    stickyWebView.setActionTitle(getString(R.string.db_two_go_to_online_page))
                    stickyWebView.setDescriptionText(getString(R.string.db_two_back_online))
                    stickyWebView.setActionVisibility(View.VISIBLE)
                }
                else -> {
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Resolved once per view model instance and scoped to the parent fragment, so it is shared
        // with other users of that scope; requireParentFragment throws if this fragment has no
        // parent.
        if (viewModel.homeFragmentViewModel == null) {
            viewModel.homeFragmentViewModel = ViewModelProvider(
                requireParentFragment(),
                factory
            )[DashboardHomeFragmentViewModel::class.java]
        }
        binding?.let { binding ->
            val safeViewModel = viewModel.apply {
                // The click streams are wired only if onViewCreated has already created
                // dashboardSource; otherwise no navigation is set up in this pass.
                dashboardSource?.let { adapter ->
                    viewModelDisposables.addAll(
                        adapter.events.subscribe { buttonType ->
                            when (buttonType) {
                                // Section header clicks map to module targets, and any other
                                // section is only logged.
                                DashboardSection.DUE_OVERDUE -> {
                                    navigationRelay.accept(ModuleTarget.DueModule())
                                }
                                DashboardSection.RECENTLY_VIEWED -> {
                                    navigationRelay.accept(ModuleTarget.RecentlyViewedModule())
                                }
                                DashboardSection.RECENTLY_ASSIGNED -> {
                                    navigationRelay.accept(ModuleTarget.RecentlyAssignedModule())
                                }
                                else -> log(
                                    "DashboardFragment",
                                    "Unhandled click $buttonType"
                                )
                            }
                        },
                        adapter.itemSelections.applyIOSchedulers()
                            .subscribe { (item, sectionType) ->
                                val seriesDestination = when (sectionType) {
                                    // Each branch casts item to the type its section delivers,
                                    // sends a module-clicked analytics event and builds a
                                    // destination. The last EntityDetailSeries argument is a
                                    // constant that differs per section.
                                    DashboardSection.RECENTLY_VIEWED -> {
                                        (item as EntityVo).apply {
                                            ModuleEvents.trackModuleClicked(
                                                this,
                                                "recently viewed"
                                            )
                                        }.run {
                                            SeriesDestination.EntityDetailSeries(
                                                seriesId,
                                                id,
                                                entityType,
                                                3
                                            )
                                        }
                                    }

                                    // Recently assigned rows can be entities or series. Entities
                                    // are tracked and open entity details, series open
                                    // SeriesDetail without tracking, and any other type returns
                                    // without navigating.
                                    DashboardSection.RECENTLY_ASSIGNED -> {
                                        when (item) {
                                            is EntityVo -> item.run {
                                                ModuleEvents.trackModuleClicked(
                                                    this,
                                                    "recently assigned"
                                                )
                                                SeriesDestination.EntityDetailSeries(
                                                    seriesId,
                                                    id,
                                                    entityType,
                                                    5
                                                )
                                            }
                                            is SeriesListVO -> SeriesDestination.SeriesDetail(
                                                item.itemId,
                                                item.visibilityType
                                            )
                                            else -> return@subscribe
                                        }
                                    }
                                    DashboardSection.DUE_OVERDUE -> {
                                        (item as EntityVo).apply {
                                            ModuleEvents.trackModuleClicked(
                                                this,
                                                "due/overdue"
                                            )
                                        }.run {
                                            SeriesDestination.EntityDetailSeries(
                                                seriesId,
                                                id,
                                                entityType,
                                                4
                                            )
                                        }
                                    }
                                    // Featured tags navigate through a TagDetailsNavEvent that
                                    // carries TagDetailsFragmentArgs as a bundle. It is sent
                                    // directly and followed by an early return, so the shared
                                    // accept at the end does not run for it.
                                    DashboardSection.FEATURED_CATEGORY -> {
                                        with(item as FeaturedCategoryTagVo) {
                                            TagDetailsNavEvent(
                                                TagDetailsFragmentArgs(
                                                    id,
                                                    categoryId,
                                                    categoryName,
                                                    tagName,
                                                true
                                                ).toBundle()
                                            )
                                        }.run {
                                            navigationRelay.accept(this)
                                            return@subscribe
                                        }
                                    }
                                    else -> {
                                        // Unknown sections return after logging, so nothing is
                                        // navigated.
                                        log("DashboardFragment", "Unhandled click $sectionType")
                                        return@subscribe
                                    }
                                }

                                // Reached only by the entity and series branches, each of which
                                // has produced a SeriesDestination.
                                navigationRelay.accept(seriesDestination)
                            }
                    )
                }
            }

            // Each emitted list sends the home page viewed analytics event and replaces the
            // adapter's items. An error is only logged at debug level, and this stream then ends.
            safeViewModel.getDashboardItems().applyIOMainSchedulers().subscribe({
                safeViewModel.trackEvent(AnalyticsEvent("mobileapp_home_page_viewed"))
                adapter?.setItems(it)
            }, {
                Timber.d(it)
            }).addTo(viewModelDisposables)

            // Every state change redraws the sticky view on the main thread, which also keeps its
            // tag current for the click handler below.
            safeViewModel.stateSubject.observeOnMainThread().subscribe({
                handleDashboardStickyView(it)
            }, {
                handleThrowable(it)
            }).addTo(viewModelDisposables)

            // Throttled clicks act only when the tag set by handleDashboardStickyView is ONLINE:
            // they save WEBVIEW as the dashboard view type and then tell the view model about the
            // change.
            binding.stickyWebView.clicks().throttleViewClick().subscribe({
                if (binding.stickyWebView.tag == NetworkState.ONLINE) {
                    DashboardViewTypeVo.WEBVIEW.let {
                        viewModel.saveDashboardViewType(it)
                        viewModel.onDashboardViewTypeChanged(it)
                    }
                }
            }, {
                handleThrowable(it)
            }).addTo(viewModelDisposables)
        }
    }

    /**
     * Fixed page-tracking attributes; every call returns the same single entry.
     */
    override fun getValues(): Map<String, String> {
        return mapOf("stream" to "Readiness")
    }
}
