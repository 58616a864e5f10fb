package com.caltavik.android.modules.search

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.database.entities.search.UserType
import com.caltavik.android.databinding.SearchToolbarBinding
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.util.toVisibility
import com.splunk.android.R
import io.reactivex.rxkotlin.addTo

/**
 * The search screen: the toolbar with the query field, the filter button and, below, the learner's
 * or the reviewer's results (by the USER_TYPE argument). The SearchViewModel is this fragment's;
 * the results page takes it as its parent's.
 */
class SearchFragment(
    private val searchViewModelFactory: SearchViewModel.ViewModelFactory,
    private val navigator: SearchDelegate
) : BaseBindingFragment<SearchToolbarBinding, SearchViewModel>(R.layout.search_fragment) {

    override val viewModel: SearchViewModel by viewModels {
        SavedStateViewModelFactory(searchViewModelFactory, this, arguments ?: Bundle.EMPTY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val results = if (viewModel.getUserType() == UserType.REVIEWER) ReviewerSearchFragment::class.java
            else LearnerSearchFragment::class.java
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, results, arguments).commitNow()
        }
        binding.searchInput.setText(viewModel.getSearchQuery())
        binding.searchInput.doAfterTextChanged { viewModel.search(it?.toString() ?: "") }
        // The binding's fields follow the layout's ids in order: logoImage is the close button, closeIcon the back arrow.
        binding.logoImage.setOnClickListener { binding.searchInput.setText("") }
        binding.closeIcon.setOnClickListener { viewModel.navigateBack() }
        // The results page opens the filter sheet of the page that is showing.
        binding.fab.setOnClickListener { viewModel.loadingSubject.onNext(true) }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        navigator.subscribe(this, viewModel.navigationRelay)
        viewModel.actionRelay
            .filter { it is SearchAction.ShowFilterFab || it is SearchAction.HideFilterFab }
            .subscribe({ binding.fab.visibility = (it is SearchAction.ShowFilterFab).toVisibility() }, ::handleThrowable)
            .addTo(viewModelDisposables)
    }

    override fun onStop() {
        super.onStop()
        navigator.dispose()
    }
}
