/*
 * Shows an aggregated leaderboard as a list of sectional rankings, with opt-in and opt-out
 * controls for the current user. The fragment binds to AggregatedLeaderboardFragmentViewModel:
 * onResume asks it to load by pushing the entity id into its subject, and loadLeaderboard results
 * are rendered through applySections. Opt button clicks call the view model's optIn or optOut, and
 * progress comes back through viewState2 to handleOptEvent. Page-view tracking follows the
 * combined entity and visibility streams, and item clicks are sent to HOFNavigator as routes.
 */
package com.caltavik.android.modules.hof.aggrigated

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.events.LeaderboardEvents.INSTANCE as LeaderboardEvents
import com.caltavik.android.analytics.events.ModuleEvents
import com.caltavik.android.base.viewmodel.errorConsumer
import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.core.base.PagerParent
import com.caltavik.android.core.base.VisibilityState
import com.caltavik.android.core.beans.Result
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.throttleViewClick
import com.caltavik.android.database.enums.OptedState
import com.caltavik.android.databinding.NestedScrollLayoutBinding
import com.caltavik.android.datasource.modules.leaderboard.LeaderboardConfig
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.fragment.base.showErrorToast
import com.caltavik.android.modules.hof.HOFNavigator
import com.caltavik.android.modules.vos.LoadState
import com.caltavik.android.navigation.LeaderboardRoute
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.leaderboard.SectionalRanking
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.ViewTypeDelegate
import com.splunk.android.R
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

class AggregatedLeaderboardFragment : BaseBindingFragment<NestedScrollLayoutBinding, AggregatedLeaderboardFragmentViewModel>(), PageDataProvider, PagerParent {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var leaderboardFragmentNavigator: HOFNavigator

    @Inject
    lateinit var userContext: UserSession

    /**
     * Read once from the fragment arguments; the !! throws if the entity id argument is missing.
     */
    private val entityId: String
            by lazy { requireArguments().getString("com.caltavik:ARG:Course:ENTITY_ID")!! }

    /**
     * The cast throws if the parcelable under this key is absent or is not a LeaderboardConfig.
     */
    private val optStatus: LeaderboardConfig
            by lazy { requireArguments().getParcelable<Parcelable>("com.caltavik:ARGS:AggregatedLeaderboardFragment:OPT_STATUS") as LeaderboardConfig }

    /**
     * Built in onViewCreated, so it must not be touched before the view exists.
     */
    lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, SectionalRanking>
    /**
     * Set only by applySections and read by the item-click handler, so clicks are expected only
     * after a leaderboard has been applied.
     */
    lateinit var sections: List<SectionalRanking>

    /**
     * Chooses the visible opt control from company settings and the user's state. If
     * allowUserToOpt is false, both views hide. A user in OPT_IN sees the opt-out view. Any other
     * state, including a missing aggLBSettings with allowUserToOpt true, shows the opt-in view.
     */
    private fun updateOptViews(setting: CompanySetting, state: OptedState) {

        when {

            setting.aggLBSettings?.allowUserToOpt == false -> hideOptViews()
            state == OptedState.OPT_IN -> {
                binding.optInView.visibility = View.GONE
                binding.optOutView.visibility = View.VISIBLE
            }

            else -> {
                binding.optInView.visibility = View.VISIBLE
                binding.optOutView.visibility = View.GONE
            }
        }
    }

    private fun hideOptViews() {
        binding.optInView.visibility = View.GONE
        binding.optOutView.visibility = View.GONE
    }

    /**
     * Reacts to the opt request state from viewState2. A null value, which this method writes
     * itself, is ignored.
     */
    private fun handleOptEvent(state: AggregatedFragmentViewState?) {

        if (state == null) return

        when (val netState = state.networkState) {
            is LoadState.LoadingState -> {
                showProgressDialog(R.string.opt_status, R.string.message_updatinng_opt_status)

            }
            is LoadState.FailureState -> {
                dismissProgressDialog()
                // Resetting to null means a later observer will not receive this finished state
                // again, because LiveData replays its current value to new observers.
                viewModel?.viewState2?.value = null
                showErrorToast(netState.error)
            }

            is LoadState.SuccessState -> {
                viewModel?.viewState2?.value = null
                // The dialog closes DELAY_TIME (100 ms) after success, while the toast and view
                // update happen at once.
                Handler().postDelayed({
                    dismissProgressDialog()
                }, DELAY_TIME)

                // The new state is read back from the session's company settings rather than from
                // the response, and a missing value is treated as OPT_OUT.
                val userSettings = userContext.companySettings
                updateOptViews(userSettings, userContext
                        .companySettings
                        .aggLBSettings?.signUpOptIn ?: OptedState.OPT_OUT)
                Toast.makeText(context, R.string.message_opt_status_successfully, Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     * Only logs. The UI reacts to the same request through viewState2 in handleOptEvent.
     */
    private fun logOptResult(result: Result<OptedState>) {
        when (result) {
            is Result.Success -> Timber.d("Status Changes successfully")
            is Result.Error -> Timber.e(result.throwable, "Status Changes Failed")
        }
    }

    /**
     * Refreshes the opt controls, keeps the list for click routing, and replaces the adapter's
     * items.
     */
    private fun applySections(e: SectionData) {
        updateOptViews(e.companySetting, e.optedState)
        val sections = e.sectionList
        this.sections = sections

        itemizedPagedRecyclerAdapter.setItems(sections)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initViewModel(AggregatedLeaderboardFragmentViewModel::class.java, viewModelFactory)
        return inflateBinding(inflater, container, savedInstanceState, R.layout.hof_leaderboard_aggregated_fragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * If the view model holds no leaderboard yet, the entity id is pushed into its subject after
     * 100 ms to start loading. Otherwise the cached data is shown again without a request.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel?.leaderboard == null)
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel?.subject?.onNext(entityId)
            }, DELAY_TIME)
        else
            applySections(viewModel?.leaderboard!!)
    }

    override fun getPageName() = PAGE_NAME

    /**
     * Undoes parts of bindViewModel: the navigator subscription, the viewState2 observer, and
     * tracked events, so nothing keeps firing while paused.
     */
    override fun onPause() {
        super.onPause()
        leaderboardFragmentNavigator.dispose()
        viewModel?.viewState2?.removeObservers(this)
        viewModel?.clearTrackedEvents()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.sectionRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // One delegate on a free view type renders every SectionalRanking with the section list
        // item layout.
        itemizedPagedRecyclerAdapter = DelegationAdapter(AdapterDelegatesManager<String, SectionalRanking>().apply {
            addDelegateAtFreeViewType(ViewTypeDelegate(R.layout.hof_leaderboard_section_list_item,
                    SectionalRanking::class))
        })
        binding.sectionRecyclerView.adapter = itemizedPagedRecyclerAdapter
    }

    /**
     * Until the view model has an entity, page tracking gets an empty map. After that, the
     * module-viewed params are copied and get an extra "stream" entry.
     */
    override fun getValues(): Map<String, String>
        {
            val entity = viewModel?.entity ?: return mapOf()

            return ModuleEvents.INSTANCE.trackModuleViewed(entity).eventParams.toMutableMap().apply {
                put("stream", "Learning Apps")
            }
        }

    override fun bindViewModel() {
        super.bindViewModel()
        val viewModel = viewModel?: return
        leaderboardFragmentNavigator.subscribe(this, viewModel.navigationRelay)
        viewModel.viewState2.observe(this) {
            handleOptEvent(it)
        }

        // Every stream lives in the fragment's compositeDisposable, so all of them end together
        // when it is cleared.
        compositeDisposable.addAll(

                Flowable.combineLatest(
                        viewModel.fetchEntity(entityId),
                        getThrottledState().toFlowable(BackpressureStrategy.LATEST),
                        BiFunction { entity: EntityVo, visibilityState: VisibilityState -> entity to visibilityState }
                ).applyIOMainSchedulers().subscribe(
                        { (entity, visibilityState) ->
                            viewModel.setEntity(entity)
                            // combineLatest emits again on every visibility change once an entity
                            // exists, so each return to visible tracks a page view and each hide
                            // clears pending tracked events.
                            if (visibilityState == VisibilityState.VisibleState.INSTANCE) {
                                viewModel.trackEvent(LeaderboardEvents.trackPageViewed(entity))
                            } else if (visibilityState == VisibilityState.HiddenState.INSTANCE) {
                                this.viewModel?.clearTrackedEvents()
                            }
                        }),

                viewModel.loadLeaderboard()
                        .applyIOMainSchedulers()
                        .subscribe({
                            // Only a Success result is rendered. Non-success results are dropped
                            // here, and stream errors go to the view model's error consumer.
                            if (it is Result.Success)
                                applySections(it.data)

                        }, { viewModel.errorConsumer().accept(it) }),

                binding.optinButton.clicks().throttleViewClick()
                        .flatMap {
                            // flatMap runs one optIn request per throttled click. The result
                            // reaches logOptResult, while UI progress comes through viewState2.
                            viewModel.optIn()
                        }
                        .subscribe(
                                {
                                    // The opt click is tracked only when the entity has loaded,
                                    // but the result is logged either way.
                                    viewModel.entity?.let { entity ->

                                        LeaderboardEvents.trackOptClicked(OptedState.OPT_IN.name, entity)
                                    }
                                    logOptResult(it)
                                }, {}),

                binding.optoutButton.clicks().throttleViewClick().flatMap {
                    viewModel.optOut()
                }
                        .subscribe(
                                {
                                    viewModel.entity?.let { entity ->
                                        LeaderboardEvents.trackOptClicked(OptedState.OPT_OUT.name, entity)
                                    }

                                    logOptResult(it)
                                },
                                {}
                        ),


                // Sections open only when the company signs users up opted in
                binding.sectionRecyclerView.getItemClickObserver().filter {
                    // Elvis binds tighter than ==, so a missing signUpOptIn counts as OPT_OUT and
                    // filters the click out.
                    userContext.companySettings.aggLBSettings?.signUpOptIn
                            ?: OptedState.OPT_OUT == OptedState.OPT_IN
                }.subscribe {

                    // The route carries the whole section list, the clicked position, and both
                    // flags from optStatus, each flag defaulting to false when its settings object
                    // is null.
                    viewModel.navigationRelay.accept(LeaderboardRoute.SectionalLeaderboardRoute(
                            sections, entityId, optStatus.leaderboardSettings?.isHallOfFame
                            ?: false,
                            it.position,
                            optStatus.aggLeaderBoardSettings?.enabled ?: false
                    ))
                }
        )

    }

    companion object {
        /**
         * Delay in milliseconds before starting the leaderboard load in onResume and before
         * dismissing the opt progress dialog.
         */
        const val DELAY_TIME: Long = 100
        const val PAGE_NAME = "module_peers_page"

    }

}
