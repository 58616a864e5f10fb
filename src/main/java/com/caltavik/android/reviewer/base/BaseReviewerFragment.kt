/*
 * Base fragment for reviewer screens. It clears the view cache once the view is destroyed. It can
 * also watch the view model's filter state and turn each change into a show or hide filter-button
 * event, which goes out through updateRefreshState.
 */
package com.caltavik.android.reviewer.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.caltavik.android.base.viewmodel.BaseViewModel
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.widgets.filter.Filter

abstract class BaseReviewerFragment<B : ViewDataBinding, VM : BaseViewModel> constructor(@LayoutRes resId: Int) :
        BaseBindingFragment<B, VM>(resId) {

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun observeFilterState() {
        // The cast throws ClassCastException unless viewModel is a BaseReviewerDashboardViewModel,
        // so only such screens should call this.
        with(viewModel as BaseReviewerDashboardViewModel<*>) {
            // The observer is bound to viewLifecycleOwner, so this must be called while the view
            // exists, and observation stops at onDestroyView.
            getFilterState().observe(viewLifecycleOwner, Observer<Pair<Boolean, ArrayList<Filter>?>> { (sortSet, filterSet) ->
                // The filter button is hidden only when no sort is set and no filter is applied
                val state = when {
                    !sortSet && filterSet.isNullOrEmpty() -> {
                        ReviewerUiEvent.HIDE_FILTER_BUTTON
                    }
                    else -> {
                        ReviewerUiEvent.SHOW_FILTER_BUTTON
                    }
                }
                updateRefreshState(state)
            })
        }
    }


}
