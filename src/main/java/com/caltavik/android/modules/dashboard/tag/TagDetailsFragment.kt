/*
 * Shows a tag's details as a vertical list of a title row and series rows, fed by
 * TagDetailsFragmentViewModel. The view model is built from the injected factory and the fragment
 * arguments. setupRecyclerView creates the adapter in onViewCreated. subscribeViewModel connects
 * the view model's UI items to that adapter and also wires item clicks, the retry button and the
 * toolbar search action. Every navigation request goes through viewModel.navigationRelay, which
 * the navigator subscribes to and disposes in onPause, and all subscriptions are added to
 * viewModelDisposables.
 */
package com.caltavik.android.modules.dashboard.tag

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.rx.observeOnIO
import com.caltavik.android.core.rx.observeOnMainThread
import com.caltavik.android.core.rx.subscribeOnIO
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.navigation.AppRoute
import com.caltavik.android.navigation.SeriesDestination
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.databinding.RecyclerListBinding
import com.caltavik.android.vos.RecyclerRowItem
import com.caltavik.android.vos.series.SeriesListVO
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.PredicateDelegate
import com.splunk.android.R
import io.reactivex.rxkotlin.addTo

class TagDetailsFragment(
    private val viewModelFactory: TagDetailsFragmentViewModel.Factory,
    private val navigator: TagDetailsNavigator
) :
    BaseBindingFragment<RecyclerListBinding, TagDetailsFragmentViewModel>(R.layout.featured_category_fragment) {

    /**
     * This is assigned only in setupRecyclerView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemizedPagedNonPagedRecyclerAdapter: DelegationAdapter<String, RecyclerRowItem<String>>

    override val viewModel: TagDetailsFragmentViewModel by viewModels {
        // Missing arguments fall back to an empty Bundle instead of null.
        SavedStateViewModelFactory(viewModelFactory, this, arguments ?: Bundle.EMPTY)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_tag_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // The search item may have no action view, and then no click stream is set up.
        val searchMenuView = menu
            .findItem(R.id.menuSearchFrmTags)
            .actionView
        if (searchMenuView != null) {
            // Throttled clicks become a SearchRoute pushed into the navigation relay.
            searchMenuView
                .clicks()
                .throttleViewClick()
                .map {
                    AppRoute.SearchRoute()
                }
                .subscribe(viewModel.navigationRelay)
                .addTo(viewModelDisposables)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the navigator subscription made in subscribeViewModel.
        navigator.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The navigator listens on the same relay that every click stream below pushes into.
        navigator.subscribe(this, viewModel.navigationRelay)
        viewModel.refresh()

        // Item lists are delivered on the main thread before they reach the adapter, and errors go
        // to handleThrowable.
        viewModel
            .observeUIItems()
            .subscribeOnIO()
            .observeOnMainThread()
            .subscribe(
                { itemsList ->
                    itemizedPagedNonPagedRecyclerAdapter.setItems(itemsList)
                },
                ::handleThrowable
            )
            .addTo(viewModelDisposables)

        // Only SeriesListVO rows navigate; title rows fail the filter. The item is read again in
        // map, so the position must still point at a series row.
        binding.tagDetailsRv.itemClickObserver
            .throttleViewClick()
            .filter { event ->
                itemizedPagedNonPagedRecyclerAdapter.getItemAt(event.position) is SeriesListVO
            }
            .map { event ->
                itemizedPagedNonPagedRecyclerAdapter.getItemAt(event.position) as SeriesListVO
            }.map { seriesListVO ->
                SeriesDestination.SeriesDetail(
                    seriesListVO.id,
                    seriesListVO.visibilityType,
                    viewModel.tagId,
                    viewModel.tagName
                )
            }.subscribe(viewModel.navigationRelay)
            .addTo(viewModelDisposables)

        // Retry clicks are moved to the IO scheduler before refresh is called.
        binding.errorView.baseErrorViewRetry
            .clicks()
            .throttleViewClick()
            .observeOnIO()
            .subscribe(
                {
                    viewModel.refresh()
                },
                ::handleThrowable
            )
            .addTo(viewModelDisposables)
    }

    private fun setupRecyclerView() {
        // Rows are matched by type: TagDetailsTitleVo uses the title layout and SeriesListVO uses
        // the series list item layout.
        val delegatesManager = AdapterDelegatesManager<String, RecyclerRowItem<String>>()
        itemizedPagedNonPagedRecyclerAdapter = DelegationAdapter(delegatesManager)
        delegatesManager.addDelegate(
            PredicateDelegate(
                { it is TagDetailsTitleVo },
                R.layout.tag_details_title_item
            )
        )
        delegatesManager.addDelegate(
            PredicateDelegate(
                { it is SeriesListVO },
                R.layout.recently_assigned_list_item_series
            )
        )

        binding.tagDetailsRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.tagDetailsRv.run {
            adapter = itemizedPagedNonPagedRecyclerAdapter
        }
    }
}
