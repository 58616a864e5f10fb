/*
 * Shows a reviewer's list of coaching sessions for one learner and module; subclasses supply the
 * row delegates, the empty-text title, the navigator and the flags for filtering and analytics.
 * onCreateView creates the CoachingFormViewModel, and onViewCreated reads the ids from the
 * arguments and builds the adapter. bindViewModel then loads the sorted sessions into that adapter
 * and subscribes analytics, row clicks and the close button. Navigation targets go through the
 * view model's navigationRelay, which formController subscribes to and which onDestroyView
 * disposes.
 */
package com.caltavik.android.reviewer.sessionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.caltavik.android.UserSession
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.core.result.getOptionValue
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.databinding.ReviewerListFragmentBinding
import com.caltavik.android.di.component.activity.CreatorViewModelFactory
import com.caltavik.android.fragment.base.BaseBindingFragment
import com.caltavik.android.navigation.AppTarget
import com.caltavik.android.modules.home.HomeActivityViewModel
import com.caltavik.android.reviewer.form.CoachingFormNavigator
import com.caltavik.android.reviewer.form.CoachingFormViewModel
import com.caltavik.android.vos.coaching.LearnerSessionQueryVo
import com.caltavik.android.vos.coaching.analytics.CoachingAnalyticsLogger
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.android.widgets.adapter.AdapterDelegatesManager
import com.caltavik.android.widgets.adapter.DelegationAdapter
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.jakewharton.rxbinding3.view.clicks
import com.splunk.android.R
import javax.inject.Inject

abstract class ReviewerSessionListFragment<B : ViewDataBinding> :
    BaseBindingFragment<B, CoachingFormViewModel>(),
    PageDataProvider {

    /**
     * Subscribed in bindViewModel and disposed in onDestroyView, so each view lifetime pairs one
     * subscribe with one dispose.
     */
    abstract val formController: CoachingFormNavigator
    /**
     * Each delegate is registered at the next free view type in onViewCreated, so the list's order
     * decides the view type numbers.
     */
    abstract val adapterItems: ArrayList<BaseDelegate<String, MinSessionVo>>

    abstract val titleResId: Int

    protected lateinit var entityId: String
    protected lateinit var sessionId: String
    protected lateinit var learnerId: String
    protected lateinit var reviewerId: String
    /**
     * Stays 0 until readArguments sets it, and 0 is then sent in the session query.
     */
    private var entityVersion: Int = 0

    @Inject
    lateinit var userContext: UserSession

    @Inject
    lateinit var factory: CreatorViewModelFactory

    /**
     * Only assigned in onViewCreated; recreated with each new view, so rows from an earlier view
     * are not kept.
     */
    lateinit var itemizedPagedRecyclerAdapter: DelegationAdapter<String, MinSessionVo>

    /**
     * Never assigned here, so it stays null unless a subclass sets it.
     */
    protected var homeViewModel: HomeActivityViewModel? = null

    /**
     * Needs the adapter created in onViewCreated first, or the lateinit read throws.
     */
    fun submitSessions(sessions: List<MinSessionVo>) {
        itemizedPagedRecyclerAdapter.setItems(filterSessionsForReviewer(sessions))
    }

    abstract fun onSessionSelected(vm: CoachingFormViewModel, vo: MinSessionVo)

    // Only the ids that have already been read from the arguments are reported
    override fun getValues(): Map<String, String>
        {
            val map = HashMap<String, String>()
            map["stream"] = "coaching"
            if (this::entityId.isInitialized) {
                map["module_id"] = entityId
            }
            if (this::sessionId.isInitialized) {
                map["session_number"] = sessionId
            }
            if (this::learnerId.isInitialized) {
                map["learner_id"] = learnerId
            }
            if (this::reviewerId.isInitialized) {
                map["reviewer_id"] = reviewerId
            }
            return map
        }

    abstract val isShowingAllSessions: Boolean

    // Unless all sessions are shown, keep only those reviewed by the current user
    private fun filterSessionsForReviewer(list: List<MinSessionVo>) = if (isShowingAllSessions)
        /**
         * For example, with userId "u1" and sessions reviewed by "u1" and "u2", only the "u1"
         * session is kept when isShowingAllSessions is false.
         */
        list
    else
        list.filter { it.reviewerId == userContext.userId }

    private fun readArguments() {
        // With no arguments nothing is set, and the lateinit ids then throw when bindViewModel
        // reads them.
        arguments?.run {
            // A missing string key throws at the !! here, leaving the later fields unset.
            entityId = getString("com.caltavik:ARG:Course:ENTITY_ID")!!
            // Bundle.getInt gives 0 for a missing key, so a missing session id becomes "0" rather
            // than failing.
            sessionId = getInt("sessionId").toString()
            learnerId = getString("learnerId")!!
            reviewerId = getString("reviewerId")!!
            entityVersion = getInt("entityVersion")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewModel(CoachingFormViewModel::class.java, factory)
        return inflateBinding(inflater, container, savedInstanceState, R.layout.reviewer_list_fragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the base class tears down the view first; this ends the navigation
        // subscription made in bindViewModel.
        formController.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes every subclass's binding type B is ReviewerListFragmentBinding, or it
        // throws ClassCastException.
        val binding = (binding as ReviewerListFragmentBinding).apply {
            emptyText.setText(titleResId)
        }
        // Must run before bindViewModel, which reads entityId, learnerId and sessionId.
        readArguments()
        val delegatesManager = AdapterDelegatesManager<String, MinSessionVo>()
        adapterItems.forEach { delegatesManager.addDelegateAtFreeViewType(it) }
        itemizedPagedRecyclerAdapter = DelegationAdapter(delegatesManager)
        binding.rvSessions.adapter = itemizedPagedRecyclerAdapter
        binding.rvSessions.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                requireContext(),
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
                false
            )
    }

    override fun bindViewModel() {
        super.bindViewModel()
        val binding = (binding as ReviewerListFragmentBinding)
        viewModel?.let { vm ->
            compositeDisposable.addAll(
                vm.getCoachingAnalytics(entityId, learnerId, sessionId.toInt())
                    .filter { isAnalyticsEnabled }
                    .filter { it.isDefined() }
                    .subscribe(
                        {
                            CoachingAnalyticsLogger.logMobileappReviewerLearnerAllSessionsViewed(it.getOptionValue())
                        },
                        {
                            timber.log.Timber.d(it)
                        }
                    ),

                vm.getSortedSessions(LearnerSessionQueryVo(learnerId, entityId, entityVersion)).applyIOMainSchedulers().subscribe(
                    { submitSessions(it) },
                    { timber.log.Timber.d(it) }
                ),

                binding.rvSessions.itemClickObserver
                    .map { itemizedPagedRecyclerAdapter.getItemAt(it.position)!! }
                    .subscribe(
                        {
                            vm.onSessionClicked(it)
                            // The view model is told about the click before the subclass handles
                            // the selection.
                            onSessionSelected(vm, it)
                        },
                        { timber.log.Timber.d(it) }
                    ),

                binding.closeButton.clicks().subscribe({
                    // Pushing GoBack into navigationRelay hands the back navigation to
                    // formController instead of popping the fragment here.
                    vm.navigationRelay.accept(AppTarget.GoBack())
                }, {
                    timber.log.Timber.d(it)
                })
            )

            // The subscription ends when onDestroyView disposes formController.
            formController.subscribe(this, vm.navigationRelay)
        }
    }

    /**
     * Checked inside the analytics filter, so a subclass can change it while the view is alive.
     */
    abstract val isAnalyticsEnabled: Boolean
}
