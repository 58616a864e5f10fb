package com.caltavik.android.modules.entity.details

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.dialog.BaseBindingFragment
import com.caltavik.android.entity.DashboardLayoutHolder
import com.caltavik.android.entity.EntityFragmentFactory
import com.caltavik.android.vos.entity.EntityVo
import com.splunk.android.R

/**
 * The module details screen: a header with the module's title, type and status, and below it the
 * fragment that EntityFragmentFactory picks for the module's type (or its locked/expired screen).
 * The hosted fragment shares this screen's EntityDetailsFragmentViewModel and puts its bottom
 * actions into the container that DashboardLayoutHolder hands on.
 */
class EntityDetailsFragment(
    private val entityDetailsViewModelFactory: EntityDetailsFragmentViewModel.Factory,
    private val navigator: EntityDetailsNavigator,
    private val entityFragmentFactory: EntityFragmentFactory,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val dashboardLayoutHolder: DashboardLayoutHolder
) : BaseBindingFragment<ViewDataBinding, EntityDetailsFragmentViewModel>(R.layout.entity_details_fragment) {

    override val viewModel: EntityDetailsFragmentViewModel by viewModels {
        SavedStateViewModelFactory(entityDetailsViewModelFactory, this, arguments ?: Bundle.EMPTY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardLayoutHolder.setContainer(view.findViewById<FrameLayout>(R.id.bottomContainerView))
        (view as? SwipeRefreshLayout)?.let { swipeRefreshLayout ->
            dashboardLayoutHolder.bindSwipeRefresh(swipeRefreshLayout)
            swipeRefreshLayout.setOnRefreshListener {
                swipeRefreshLayout.isRefreshing = false
                viewModel.retry()
            }
        }
        view.findViewById<View>(R.id.baseErrorViewRetry)?.setOnClickListener { viewModel.retry() }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        navigator.subscribe(this, viewModel.navigationRelay)
        viewModel.entityLiveData.observe(viewLifecycleOwner, Observer { showEntity(it) })
    }

    /**
     * The hosted fragment is made again only when the module's type, lock or expiry changes, so
     * a plain update of the module keeps the screen the learner is on.
     */
    private fun showEntity(entityVo: EntityVo) {
        // the layout's vo variable
        binding.setVariable(10, entityVo)
        val fragmentTag = "${entityVo.entityType.name}:${entityVo.isEntityLockedValue()}:${entityVo.isExpired2()}"
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val fragment = entityFragmentFactory.createFragment(
                viewModel.seriesId, entityVo, viewModel.nextEntityId, viewModel.viaDeepLink,
                viewModel.viaNotification, viewModel.viaPushNotification,
                viewModel.viaNotificationAction, viewModel.fromScreen
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.entityContainer, fragment, fragmentTag)
                .commit()
        }
    }

    override fun onDestroyView() {
        dashboardLayoutHolder.setContainer(null)
        navigator.dispose()
        super.onDestroyView()
    }
}
