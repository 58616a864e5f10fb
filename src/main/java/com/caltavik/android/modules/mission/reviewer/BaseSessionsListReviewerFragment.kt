/*
 * Shows a reviewer's session list in a vertical RecyclerView and sends user actions to a shared
 * session-list view model. Subclasses supply the title, the adapter delegates and whether
 * filtering is allowed. onViewCreated builds the adapter and feeds it from two view-model flows.
 * subscribeViewModel wires the clicks and then starts the first load. Every helper casts viewModel
 * to BaseSessionsListReviewerViewModel, so VM must be one at runtime or the cast throws. Filter
 * choices live in the view model's selectedFilters list, and each filter sheet result replaces
 * that list.
 */
package com.caltavik.android.modules.mission.reviewer

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.databinding.BadgeListBinding
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl
import com.caltavik.android.reviewer.sessionlist.BaseSessionsListReviewerViewModel
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.state.UiState
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.filter.FilterBottomSheetFragment
import com.splunk.android.R
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.collect
import timber.log.Timber

abstract class BaseSessionsListReviewerFragment<B : BadgeListBinding, VM : BaseViewModel>(
  @LayoutRes layoutRes: Int,
  private val navigator: CoachingFormNavigatorImpl
) : BaseBindingFragment<B, VM>(layoutRes) {
  @StringRes abstract fun getTitleRes(): Int
  abstract fun isFilterEnabled(): Boolean
  /**
   * Called on every onViewCreated, and each returned delegate is registered at the next free view
   * type in list order.
   */
  abstract fun createAdapterItems(): ArrayList<BaseDelegate<String, MinSessionVo>>

  /**
   * Assigned in onViewCreated, so any access before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, MinSessionVo>

  /**
   * Logs errors from the item-click stream at debug level; under RxJava rules the click
   * subscription receives no further taps after an error.
   */
  private object ItemClickErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
      Timber.d(t)
    }
  }

  /**
   * Shows the number of selected filters on the button, so three picks give a badge of 3, then
   * asks the view model to filter again; callers must update selectedFilters first.
   */
  private fun updateFilterBadge() {
    val viewModel = viewModel as BaseSessionsListReviewerViewModel<*>
    binding.filterButton.setBadgeCount(viewModel.selectedFilters.size)
    viewModel.applyFilters()
  }

  /**
   * Hides by default; the button appears only when asked and the subclass enables filtering, so a
   * subclass returning false keeps it hidden in every state.
   */
  private fun setFilterButtonVisible(visible: Boolean = false) {
    if (visible && isFilterEnabled()) binding.filterButton.show() else binding.filterButton.hide()
  }

  /**
   * Only the Idle state can reveal the filter button; loading, error and any other state hide it.
   */
  private fun handleLoadState(state: UiState) {
    when (state) {
      is UiState.Idle -> setFilterButtonVisible(true)
      else -> setFilterButtonVisible()
    }
  }

  /**
   * A null item is ignored, and otherwise the view model decides what selecting a session does.
   */
  private fun selectSession(vo: MinSessionVo?) {
    vo?.let {
      val viewModel = viewModel as BaseSessionsListReviewerViewModel<*>
      viewModel.onSessionSelected(it)
    }
  }

  private fun openFilterSheet() {
    val viewModel = viewModel as BaseSessionsListReviewerViewModel<*>
    val filterSheet = FilterBottomSheetFragment().apply {
      arguments = bundleOf(
        "com.caltavik:ARGS:FilterBottomSheetFragment:SHOW_FILTER" to true,
        "com.caltavik:ARGS:FilterBottomSheetFragment:FILTER_LIST" to viewModel.filters,
        "com.caltavik:ARGS:FilterBottomSheetFragment:TITLE" to this@BaseSessionsListReviewerFragment.getString(R.string.filter_by_mission),
        "com.caltavik:ARGS:FilterBottomSheetFragment:SELECTED_FILTER" to viewModel.selectedFilters
      )
    }
    // The subscription is held in disposables so it is released along with the fragment's other
    // subscriptions.
    disposables.add(
      filterSheet.showForResults(childFragmentManager, filterSheet.tag).subscribe {
        // The sheet's result replaces the whole selection rather than merging with it, so earlier
        // picks that were deselected do not remain.
        viewModel.selectedFilters.clear()
        viewModel.selectedFilters.addAll(it)
        updateFilterBadge()
        filterSheet.dismiss()
      }
    )
  }

  private fun reloadSessions() {
    (viewModel as BaseSessionsListReviewerViewModel<*>).loadSessions()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onStop() {
    super.onStop()
    // Pairs with navigator.subscribe in subscribeViewModel.
    navigator.dispose()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.countText.setText(getTitleRes())
    itemizedPagedRecyclerAdapter = DelegationAdapter<String, MinSessionVo>(
      AdapterDelegatesManager<String, MinSessionVo>().apply {
        createAdapterItems().forEach {
          addDelegateAtFreeViewType(it)
        }
      }
    )
    binding.rvSessions.apply {
      adapter = itemizedPagedRecyclerAdapter
      layoutManager = LinearLayoutManager(this@BaseSessionsListReviewerFragment.context, RecyclerView.VERTICAL, false)
    }
    val viewModel = viewModel as BaseSessionsListReviewerViewModel<*>

    // Collects only while the view is at least started, and null emissions are skipped so the list
    // keeps its last items.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.sessions.collect {
        if (it != null) {
          itemizedPagedRecyclerAdapter.setItems(it)
        }
      }
    }

    viewModel.viewState.observe(viewLifecycleOwner) { liveDataValue ->
      liveDataValue?.let { handleLoadState(it) }
    }

    // Writes into the same adapter as the sessions collector, so whichever flow emits last decides
    // what is shown.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.filteredSessions.collect {
        if (it != null) {
          itemizedPagedRecyclerAdapter.setItems(it)
        }
      }
    }

    val message = getString(R.string.loading_sessions_message)
    viewModel.showMessage(message)
  }

  override fun subscribeViewModel() {
    super.subscribeViewModel()
    // Turns a tapped position into its adapter item; an item that is not a MinSessionVo makes the
    // cast throw, and that error goes to ItemClickErrorLogger.
    val itemClickDisposable = binding.rvSessions.getItemClickObserver()
      .map {
        itemizedPagedRecyclerAdapter.getItemAt(it.position) as MinSessionVo
      }
      .subscribe({ vo -> selectSession(vo) }, ItemClickErrorLogger)

    // throttleViewClick limits bursts of taps, and a close tap posts GoBack onto the relay that
    // the navigator listens to.
    val backDisposable = binding.closeButton.clicks().throttleViewClick()
      .subscribe({ viewModel.navigationRelay.accept(AppTarget.GoBack()) }, CloseClickErrorLogger)

    val filterDisposable = binding.filterButton.clicks().throttleViewClick()
      .subscribe { openFilterSheet() }

    val retryDisposable = binding.errorView.clearButton.clicks().throttleViewClick()
      .subscribe { reloadSessions() }

    disposables.addAll(itemClickDisposable, backDisposable, filterDisposable, retryDisposable)
    // Connects the navigator to navigationRelay, which carries GoBack from the close button and
    // any targets the view model posts.
    navigator.subscribe(this, viewModel.navigationRelay)
    // Starts the first load only after all listeners are attached; the error view's clear button
    // repeats this same call.
    reloadSessions()
  }

  private object CloseClickErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
      Timber.d(t)
    }
  }
}
