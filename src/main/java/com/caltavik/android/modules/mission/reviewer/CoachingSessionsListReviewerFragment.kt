/*
 * Reviewer screen that lists coaching sessions to select, built on the shared session-list base
 * with one submission-row delegate and with filtering turned on. Its view model is created lazily
 * in the store of the owner given by FragmentOwnerProvider, through a factory that wraps the
 * injected view model factory together with the fragment's arguments. The same view model supplies
 * the session id for the adapter and the ids reported as page-tracking values. Errors go to the
 * base handler first and are then shown as a toast.
 */
package com.caltavik.android.modules.mission.reviewer

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.caltavik.android.UserSession
import com.caltavik.android.base.viewmodel.factory.SavedStateViewModelFactory
import com.caltavik.android.core.pagetracking.PageDataProvider
import com.caltavik.android.databinding.BadgeListBinding
import com.caltavik.android.error.ScreenError
import com.caltavik.android.fragment.base.FragmentOwnerProvider
import com.caltavik.android.fragment.base.showErrorToast
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl
import com.caltavik.android.reviewer.mission.details.SessionSubmissionAdapter
import com.caltavik.android.reviewer.sessionlist.BaseSessionsListReviewerViewModel
import com.caltavik.android.reviewer.sessionlist.CoachingSessionsListReviewerViewModel
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.splunk.android.R

class CoachingSessionsListReviewerFragment(val viewModelFactory: CoachingSessionsListReviewerViewModel.CoachingSessionsListReviewerViewModelFactory,
                                           userContext: UserSession,
                                           navigator: CoachingFormNavigatorImpl) :
        BaseSessionsListReviewerFragment<BadgeListBinding, CoachingSessionsListReviewerViewModel>(R.layout.mission_session_list_fragment, navigator), PageDataProvider {

    /**
     * Passed as the factory producer, so the factory is built only when the lazy view model is
     * first read, using the arguments present at that moment. Missing arguments become an empty
     * bundle.
     */
    class CoachingViewModelFactoryProvider(private val fragment: Fragment,
                                           private val reviewerFragment: CoachingSessionsListReviewerFragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return SavedStateViewModelFactory(reviewerFragment.viewModelFactory, fragment, fragment.arguments
                    ?: Bundle.EMPTY)
        }
    }

    override val viewModel: CoachingSessionsListReviewerViewModel by FragmentOwnerProvider(this).let { ownerProducer ->
        createViewModelLazy(CoachingSessionsListReviewerViewModel::class, { ownerProducer().viewModelStore }, CoachingViewModelFactoryProvider(this, this))
    }

    override fun createAdapterItems(): ArrayList<BaseDelegate<String, MinSessionVo>> {
        // Reading viewModel here triggers its lazy creation if that has not happened yet.
        return arrayListOf(SessionSubmissionAdapter(viewModel.sessionId))
    }

    override fun getTitleRes(): Int {
        return R.string.select_sessions
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun isFilterEnabled(): Boolean {
        return true
    }

    override fun handleError(error: ScreenError) {
        super.handleError(error)
        showErrorToast(error)
    }

    override fun getPageName() = "coaching reviews page"

    override fun getValues(): Map<String, String> {
        // The cast exposes the id fields used below. session_number is the session id turned into
        // text through a string template.
        val model = viewModel as BaseSessionsListReviewerViewModel<*>
        return hashMapOf(
                "stream" to "coaching",
                "module_id" to model.entityId,
                "session_number" to "${model.sessionId}",
                "learner_id" to model.learnerId,
                "reviewer_id" to model.reviewerId
        )
    }

    override fun getScreenName() = CoachingSessionsListReviewerFragment::class.java.simpleName
}
