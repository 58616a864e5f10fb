/*
 * Shows one page of notifications and reloads it after each tap. onCreateView creates the view
 * model, onViewCreated sets up the list adapter, and bindViewModel loads the list and listens for
 * row clicks. A click goes to the view model, which marks the notification read and decides
 * whether the fragment starts the deep link intent; the list is then fetched again. Subscriptions
 * go into compositeDisposable, and the navigator is subscribed in bindViewModel and disposed in
 * onStop.
 */
package com.caltavik.android.modules.notification.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavik.android.databinding.NotificationListBinding
import com.caltavik.android.deeplink.DeeplinkRouter
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.modules.notification.NotificationNavigator
import com.caltavik.android.vos.notification.NotificationRowItem
import com.caltavik.android.vos.notification.NotificationVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.splunk.android.R
import timber.log.Timber

/**
 * One page of the notification pager: the learner's or the reviewer's notifications, by the
 * USER_TYPE argument ("LEARNER" or "REVIEWER"). A tap marks the notification read and opens it.
 */
class NotificationListFragment : BaseBindingFragment<NotificationListBinding, NotificationFragmentViewModel>() {

    /**
     * Must be assigned before onCreateView, which uses it to build the view model. Being lateinit,
     * reading it unassigned throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Subscribed to navigationRelay in bindViewModel and disposed in onStop.
     */
    lateinit var navigator: NotificationNavigator

    /**
     * Builds the intent of a tapped notification.
     */
    lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * Built in onViewCreated; both the load and the click subscriptions read it.
     */
    private lateinit var notificationAdapter: DelegationAdapter<String, NotificationRowItem>

    /**
     * Read on first use. A missing argument gives the learner page.
     */
    private val userType: String by lazy {
        requireArguments().getString("com.caltavik:ARGS:NotificationFragment:USER_TYPE") ?: "LEARNER"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewModel(NotificationFragmentViewModel::class.java, viewModelFactory)
        return inflateBinding(inflater, container, savedInstanceState, R.layout.notification_list_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val delegatesManager = AdapterDelegatesManager<String, NotificationRowItem>()
        delegatesManager.addDelegateAtFreeViewType(NotificationListAdapter())
        notificationAdapter = DelegationAdapter(delegatesManager)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = notificationAdapter
    }

    /**
     * Navigation stops together with the fragment and resumes only if bindViewModel subscribes the
     * navigator again.
     */
    override fun onStop() {
        super.onStop()
        navigator.dispose()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        val viewModel = viewModel ?: return
        navigator.subscribe(this, viewModel.navigationRelay)
        loadNotifications(viewModel)
        // Clicks on rows that are not NotificationVo items are dropped.
        compositeDisposable.add(
            binding.list.itemClickObserver
                .map { notificationAdapter.getItemAt(it.position) }
                .filter { it is NotificationVo }
                .map { it as NotificationVo }
                .subscribe({ notificationVo ->
                    if (viewModel.onNotificationClick(notificationVo)) {
                        // false passes viaPushNotification as false, since the tap came from the
                        // list.
                        startActivity(NotificationNavigationKt.getIntent(notificationVo, false, deeplinkRouter))
                    }
                    // Reloads after every tap, announcement or not, so the list is fetched again
                    // once the click is handled.
                    loadNotifications(viewModel)
                }, Timber::e)
        )
    }

    private fun loadNotifications(viewModel: NotificationFragmentViewModel) {
        // Each call adds a new subscription, and its result is applied through the schedulers set
        // in getNotifications.
        compositeDisposable.add(
            viewModel.getNotifications(userType).subscribe({ notifications ->
                notificationAdapter.setItems(notifications)
                // An empty result shows the empty-state container and hides the list; otherwise
                // the reverse happens.
                binding.container.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
                binding.list.visibility = if (notifications.isEmpty()) View.GONE else View.VISIBLE
            }, Timber::e)
        )
    }
}
