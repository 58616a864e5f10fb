/*
 * Drives a performance overview screen that shows a summary with a pie chart and legends, an
 * accreditation header above a paged list, and a certifications block. onViewCreated builds the
 * list and its EntityAdapter. subscribeViewModel then posts a loading state, reports connectivity
 * and collects the view model's Rx streams into viewModelDisposables. Screen pairs go to
 * updateHeader, summary pairs go to the overview binding and showPieChart, and throttled clicks
 * open a dialog or call view-model navigation. itemizedPagedRecyclerAdapter is lateinit and is
 * assigned only inside binding?.apply, so any use before that assignment throws.
 */
package com.caltavik.android.modules.performance.overview

import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.analytics.events.PerformanceEvents
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.support.NetworkUtils as ConnectivityChecker
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.databinding.PerformanceOverviewBinding3
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.ui.fragment.mtViewModels
import com.caltavik.android.state.UiState
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.setVisibleOrGone
import com.caltavik.android.vos.accreditation.AccreditationHeaderVo
import com.caltavik.android.vos.accreditation.AccreditationVo
import com.caltavik.android.widgets.MTPieLegendsView
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.EntityAdapter
import com.splunk.android.R
import androidx.paging.PagedList

/**
 * Takes its view-model factory and navigator through the constructor rather than from arguments.
 */
class PerformanceOverviewFragment(
    val viewModelFactory: ViewModelProvider.Factory,
    private val navigator: PerformanceOverviewNavigator,
) : BaseBindingFragment<PerformanceOverviewBinding3, PerformanceOverviewFragmentViewModel>(
    R.layout.performance_overview
) {
    /**
     * The view model is built through mtViewModels with the injected factory.
     */
    override val viewModel: PerformanceOverviewFragmentViewModel by mtViewModels(factoryProducer = { viewModelFactory })
    /**
     * Holds the paged accreditation rows, and updateHeader, addAccreditation and the item-click
     * handler all read it.
     */
    lateinit var itemizedPagedRecyclerAdapter: EntityAdapter<String, AccreditationVo>

    /**
     * Shows the header and list only when both parts are present; a non-null header with a
     * zero-item list takes the else branch and hides them through showFlag.
     */
    private fun updateHeader(pair: Pair<AccreditationHeaderVo?, PagedList<AccreditationVo>?>) {
        val header = pair.first
        val itemList = pair.second

        if (header != null && !itemList.isNullOrEmpty()) {
            // closeAccreditation runs only while currentList is still null or empty, before submitList hands it the
            // list.
            if (itemizedPagedRecyclerAdapter.currentList.isNullOrEmpty()) {
                viewModel.closeAccreditation()
            }
            binding?.let {
                it.showFlag = true
                it.header = header
            }
            // The list is submitted after the emptiness check above, so that check still sees the
            // previous list.
            itemizedPagedRecyclerAdapter.submitList(itemList)
        } else {
            binding?.showFlag = false
        }
    }

    /**
     * A null summary hides the whole chart layout and leaves the legends untouched.
     */
    private fun showPieChart(data: ModuleSummaryVo?) {
        if (data == null) {
            binding?.chart?.chartLayout?.visibility = View.GONE
            return
        }

        binding?.chart?.chartLayout?.visibility = View.VISIBLE
        // Shows the completed percentage with a percent sign, e.g. 75 becomes "75%".
        binding?.chart?.titleText?.text = "${data.completedPercentage}%"
        binding?.chart?.pieChart?.setDataPoints(data.pieDataList)

        // Legends are added only once
        if ((binding?.chart?.legendLayout?.childCount ?: 0) > 0) return

        // Adds one MTPieLegendsView per data point; later calls refresh the pie slices but keep
        // the legends built on the first call.
        data.pieDataList.forEach { pieData ->
            val pieChartView = MTPieLegendsView(requireContext()).apply {
                setData(pieData)
            }
            binding?.chart?.legendLayout?.addView(pieChartView)
        }
    }

    private fun showInfoDialog() {
        // Opens a bottom sheet whose title is the accreditation title and whose description is the
        // accreditation info text.
        val fragment =
            BaseFormBottomFragment.FACTORY.createWithDescription(
                requireContext(),
                R.string.empty,
                R.string.empty,
                R.string.accreditation_title,
                false,
                description = getString(R.string.accreditation_info)
            )
        // Casts the context to FragmentActivity to reach its fragment manager, and shows the sheet
        // under the tag "Info".
        fragment.show((context as FragmentActivity).supportFragmentManager, "Info")
    }

    /**
     * A null vo is ignored; otherwise the last row is notified with vo as the change payload.
     */
    private fun addAccreditation(vo: AccreditationVo?) {
        vo?.let {
            if (!itemizedPagedRecyclerAdapter.currentList.isNullOrEmpty()) {
                // The index is one less than currentList's size, e.g. 4 when currentList holds 5 items. The
                // emptiness check above keeps it from becoming -1.
                itemizedPagedRecyclerAdapter.notifyItemChanged((itemizedPagedRecyclerAdapter.currentList?.size ?: 0) - 1, vo)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page view is tracked each time the view is created, including re-creation.
        AnalyticsRegistry.track(
            PerformanceEvents.INSTANCE.performanceOverviewPageViewed()
        )
        // The single delegate maps every AccreditationVo item to the accreditation_list_item
        // layout.
        val adapterDelegatesManager = AdapterDelegatesManager<String, AccreditationVo>().apply {
            val emptyLayout = R.layout.accreditation_list_item
            addDelegate(
                PredicateDelegate(
                    { item -> item is AccreditationVo },
                    emptyLayout
                )
            )
        }

        binding?.apply {
            performanceOverviewCardList.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                isNestedScrollingEnabled = false
                // With no item animator, the notifyItemChanged calls from addAccreditation redraw
                // the row without a change animation.
                itemAnimator = null
            }
            viewModel = this@PerformanceOverviewFragment.viewModel
            itemizedPagedRecyclerAdapter = EntityAdapter<String, AccreditationVo>(adapterDelegatesManager)
            itemizedPagedRecyclerAdapter.setHasStableIds(true)
            performanceOverviewCardList.adapter = itemizedPagedRecyclerAdapter
        }

        // The safe call skips observing when accreditationLiveData is null, and the observer is
        // tied to the view lifecycle.
        viewModel.accreditationLiveData?.observe(viewLifecycleOwner, { item ->
            addAccreditation(item)
        })
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Loading is posted before any stream is subscribed.
        viewModel.postViewState(UiState.Loading())
        navigator.subscribe(this, viewModel.getNavigationRelay())
        // Connectivity is sampled once here and sent paired with an empty string; later changes
        // reach the UI only through the network relay below.
        val connectedState = ConnectivityChecker.isConnected(requireContext())
        viewModel.updateNetworkState(Pair(connectedState, ""))

        binding?.apply {
            // Every subscription goes into viewModelDisposables so they can be disposed together.
            viewModelDisposables.addAll(
                this@PerformanceOverviewFragment.viewModel.observeScreen()
                    .applyIOMainSchedulers()
                    .subscribe(this@PerformanceOverviewFragment::updateHeader, ::handleThrowable),
                this@PerformanceOverviewFragment.viewModel.observeSummary()
                    .applyIOMainSchedulers()
                    .subscribe {
                        // The first element of the summary pair binds the overview, and the second
                        // feeds the chart.
                        binding?.overview = it.first
                        showPieChart(it.second)
                    },

                accreditationHeaderView.ivAccInfo.clicks().throttleViewClick()
                    .subscribe {
                        showInfoDialog()
                    },

                certifications.certificationsBlock.clicks().throttleViewClick()
                    .subscribe {
                        this@PerformanceOverviewFragment.viewModel.navigateToCertifications()
                    },

                performanceOverviewCardList.itemClickObserver
                    .throttleViewClick()
                    .subscribe {
                        // openAccreditation is called before navigation when the item is loaded.
                        // Navigation falls back to an empty name and id when the item is null.
                        (itemizedPagedRecyclerAdapter.getItem(it.position) as AccreditationVo?)?.let { vo ->
                            this@PerformanceOverviewFragment.viewModel.openAccreditation(vo)
                        }
                        // getItem is called again for each argument, so a position with no loaded
                        // item navigates with empty strings.
                        this@PerformanceOverviewFragment.viewModel.navigateToAccreditation(
                            (itemizedPagedRecyclerAdapter.getItem(it.position) as AccreditationVo?)?.name ?: "",
                            (itemizedPagedRecyclerAdapter.getItem(it.position) as AccreditationVo?)?.id ?: ""
                        )
                    },

                this@PerformanceOverviewFragment.viewModel.getNetworkConnectedRelay()
                    .applyIOMainSchedulers()
                    .subscribe { showCertifications ->
                        binding?.certifications?.overview = this@PerformanceOverviewFragment.viewModel.counter
                        // Executing pending bindings right away applies the new counter before the
                        // block's visibility changes.
                        binding?.certifications?.executePendingBindings()
                        // Each relay value shows or hides the certifications block.
                        certifications.certificationsBlock.setVisibleOrGone(showCertifications)
                    }
            )
        }
    }
}
